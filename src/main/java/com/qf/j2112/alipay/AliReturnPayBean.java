/*
 * Holds the parameters Alipay sends with its synchronous return redirect, bound by Spring when the
 * /call route is hit.
 */
package com.qf.j2112.alipay;

import lombok.Data;

import java.io.Serializable;

/*
对应支付宝同步跳转时参数的封装
 */
@Data
public class AliReturnPayBean implements Serializable {
    private String out_trade_no;//商户订单号
    private String app_id;//支付宝分配给开发者的应用Id
    private String sign;//签名
    private String total_amount;//订单支付金额
    private String trade_no;//支付宝交易号
    private String trade_status;//交易状态TRADE_SUCCESS
}
