package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/*
 * 商品表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Goods {
    /** 商品ID**/
    private int gid;
    /** 商品名称**/
    private String gname;
    /** 商品原价格**/
    private double gprice;
    /** 日期**/
    private Date gpubdate;
    /** 发布者商家 ID**/
    private String gpublish;
    /** 商品详情**/
    private String ginfo;
    /** 图片地址1**/
    private String pic1;
    /** 图片地址2**/
    private String pic2;
    /** 图片地址3**/
    private String pic3;
    /** 图片地址4**/
    private String pic4;
    /** 图片地址5**/
    private String pic5;
    /** 商品库存**/
    private int gnum;
    /** 商品状态**/
    private int gstatu;
}
