/*
 * Contract for starting an Alipay payment for an order and verifying a callback request's
 * signature.
 */
package com.qf.j2112.service;

import com.alipay.api.AlipayApiException;
import com.qf.j2112.alipay.AlipayOrder;

import javax.servlet.http.HttpServletRequest;

public interface AliPayService {


    String aliPay(AlipayOrder order) throws AlipayApiException;

    //回调验签
    boolean checkSign(HttpServletRequest request);
}
