/*
 * Spring service that hands Alipay work to an injected AlipayTool: aliPay returns whatever pay
 * produces for the order and lets its AlipayApiException propagate, while checkSign returns the
 * tool's verdict on the request.
 */
package com.qf.j2112.service.impl;

import com.alipay.api.AlipayApiException;
import com.qf.j2112.alipay.AlipayOrder;
import com.qf.j2112.alipay.AlipayTool;
import com.qf.j2112.service.AliPayService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AliPayServiceImpl implements AliPayService {

    /**
     * Injected by type; the class holds no other state.
     */
    @Autowired
    private AlipayTool alipay;

    @Override
    public String aliPay(AlipayOrder order) throws AlipayApiException {

        return  alipay.pay(order);
    }

    @Override
    public boolean checkSign(HttpServletRequest request) {
       return alipay.checkSign(request);
    }
}
