package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/*
 * 注意：
 * 传统的Bean对象，POJO
 */
@Data//自动生成getter/setter、equals、hashCode、toString
@AllArgsConstructor//全参构造
@NoArgsConstructor//无参构造
public class Oeder {
    /** 订单编号 **/
    private Integer oid;
    /** 用户编号 **/
    private Integer uid;
    /** 创建时间 **/
    private Date ocreatetime;
    /** 总价 **/
    private Double ototal;
    /** 收件人姓名 **/
    private String oname;
    /** 收件人联系电话 **/
    private String otel;
     /** 收件人地址 **/
    private String oaddr;
     /** 状态 **/
    private Integer ostatus;
     /** 送货方式 **/
    private Integer osendgoods;

}
