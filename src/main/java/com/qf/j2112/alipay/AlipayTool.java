/*
 * Turns an AlipayOrder into the signed HTML form of a page-pay request, and checks the signature
 * on parameters that come back from Alipay. pay builds a new client on each call from the injected
 * properties. It then serialises the order plus a fixed product code to JSON and returns the form
 * body. checkSign reads the request parameters into a flat map and verifies them against the
 * Alipay public key.
 */
package com.qf.j2112.alipay;

import com.alipay.api.AlipayApiException;
import com.alipay.api.DefaultAlipayClient;
import com.alipay.api.internal.util.AlipaySignature;
import com.alipay.api.request.AlipayTradePagePayRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/*
支付宝电脑网站支付：生成表单与回调验签，均在本地完成，不访问网关
 */
@Component
public class AlipayTool {
    @Value("${alipay.app-id}")
    private String appId;
    @Value("${alipay.gateway-url}")
    private String gatewayUrl;
    @Value("${alipay.private-key}")
    private String privateKey;
    @Value("${alipay.alipay-public-key}")
    private String alipayPublicKey;
    @Value("${alipay.return-url}")
    private String returnUrl;
    @Value("${alipay.notify-url}")
    private String notifyUrl;
    @Value("${alipay.charset}")
    private String charset;
    @Value("${alipay.sign-type}")
    private String signType;

    //生成提交到支付宝网关的HTML表单
    public String pay(AlipayOrder order) throws AlipayApiException {
        DefaultAlipayClient client = new DefaultAlipayClient(gatewayUrl, appId, privateKey, "json",
                charset, alipayPublicKey, signType);
        AlipayTradePagePayRequest request = new AlipayTradePagePayRequest();
        request.setReturnUrl(returnUrl);
        request.setNotifyUrl(notifyUrl);
        // LinkedHashMap keeps insertion order, so the JSON lists the keys in the order they are
        // put here.
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", order.getOut_trade_no());
        biz.put("total_amount", order.getTotal_amount());
        biz.put("subject", order.getSubject());
        biz.put("description", order.getDescription());
        biz.put("product_code", "FAST_INSTANT_TRADE_PAY");
        try {
            // A Jackson error is rethrown as AlipayApiException, the one checked exception pay
            // declares.
            request.setBizContent(new ObjectMapper().writeValueAsString(biz));
        } catch (JsonProcessingException e) {
            throw new AlipayApiException(e);
        }
        return client.pageExecute(request).getBody();
    }

    //回调验签
    public boolean checkSign(HttpServletRequest request) {
        Map<String, String> params = new HashMap<>();
        // Each name with several values becomes one comma-joined string, since the signature check
        // takes one string per name.
        request.getParameterMap().forEach((name, values) -> params.put(name, String.join(",", values)));
        try {
            return AlipaySignature.rsaCheckV1(params, alipayPublicKey, charset, signType);
        } catch (AlipayApiException e) {
            // Any AlipayApiException during the check, such as one from an unreadable key, counts
            // as a failed signature rather than an error.
            return false;
        }
    }
}
