/*
 * Holds the order values that AlipayTool.pay copies into the page-pay business content, all kept
 * as strings.
 */
package com.qf.j2112.alipay;

import lombok.Data;

import java.io.Serializable;

/*
支付宝下单参数的封装
 */
@Data
public class AlipayOrder implements Serializable {
    private String out_trade_no;//商户订单号
    private String subject;//订单名称
    private String total_amount;//付款金额
    private String description;//商品描述
}
