package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/*
* 商家信息
* */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Merchant {
    /** 商家ID**/
    private Integer mid;
    /** 商家用户名**/
    private String musername;
    /** 商家密码**/
    private String mpassword;
    /** 商家名姓名**/
    private String mrealname;
    /** 商家电话**/
    private String mtel;
    /** 商家地址**/
    private String mdress;
    /** 商家发布的商品类型**/
    private String mtype;
}
