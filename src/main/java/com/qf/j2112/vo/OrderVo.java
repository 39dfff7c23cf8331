/*
 * Carries one order's display data: courier and tracking number, customer contact and address, and
 * one service item's picture, name, price and quantity.
 */
package com.qf.j2112.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, from oid first to infonum last.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderVo {

    //订单的id
    private Integer oid;
    //快递公司的字段
    private String lname;
    //快递公司的单号
    private String lnumber;
    //用户的名字
    private String uname;
    //用户的电话
    private String utel;
    //订单的收货地址
    private String oaddr;
    //服务项目的封面路径
    private String infopic;
    //服务项目的名字字段
    private String infoname;
    //服务项目的价格字段
    private Double infoprice;
    //服务项目的数量
    private Integer infonum;


}
