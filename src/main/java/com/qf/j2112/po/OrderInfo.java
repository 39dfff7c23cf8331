/*
 * Serializable data holder for one order line; Lombok generates accessors, equals, hashCode,
 * toString and both constructors, with field order setting the all-args parameter order.
 */
package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/*
* 订单详情表
* */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderInfo  implements Serializable {
    /** 订单详情编号**/
    private Integer infoid;
    /** 用户编号**/
    private Integer uid;
    /** 订单编号**/
    private Integer oid;
    /** 商品图片**/
    private String infopic;
    /** 商品单价**/
    private Double infoprice;
    /** 商品数量**/
    private String infonum;
    /** 商品名称**/
    private String infoname;
    /** 收件人**/
    private  String lname;

    /**
     * Kept as a String, like infonum, so nothing here checks that it holds digits.
     */
    private String lnumber;
}
