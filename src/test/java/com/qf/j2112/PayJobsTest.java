/*
 * Drives /order/alipay and the /call return handler. The pay test expects the form to carry the
 * order number and amount as HTML-escaped JSON, and a 400 answer when the amount differs from the
 * stored total. The return test signs its own parameters with the private key and expects success
 * only while they stay as signed.
 */
package com.qf.j2112;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alipay.api.internal.util.AlipaySignature;

import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Alipay page payment and its return, both made and checked locally with the shipped key pair. */
class PayJobsTest extends JobTest {
    @Value("${alipay.private-key}")
    String privateKey;

    @Test
    void payGivesSignedFormForTheOrder() throws Exception {
        // Fills only the columns the pay path needs; o_total 3.5 is what totalAmount is compared
        // with.
        int oid = insert("insert into ds_order(u_id,o_total,o_status,o_sendgoods) values(1,3.5,0,0)");
        // 3.50 matches the stored 3.5 as a number, and the JSON quotes appear escaped as &quot;
        // inside the form.
        mvc.perform(post("/order/alipay").param("outTradeNo", "" + oid).param("subject", "Pen")
                        .param("totalAmount", "3.50").param("description", "desc"))
                .andExpect(content().string(allOf(containsString("<form"), containsString("&quot;out_trade_no&quot;:&quot;" + oid + "&quot;"),
                        containsString("&quot;total_amount&quot;:&quot;3.50&quot;"), containsString("sign="))));
        // 0.01 differs from 3.5, so the answer is 400 with an empty body.
        mvc.perform(post("/order/alipay").param("outTradeNo", "" + oid).param("subject", "Pen")
                        .param("totalAmount", "0.01").param("description", "desc"))
                .andExpect(status().isBadRequest()).andExpect(content().string(""));
    }

    @Test
    void returnChecksTheSignature() throws Exception {
        Map<String, String> params = new TreeMap<>(Map.of("app_id", "2021000000000000", "out_trade_no", "T123",
                "total_amount", "3.50", "trade_no", "2026121722001", "trade_status", "TRADE_SUCCESS", "charset", "utf-8"));
        // Signs the sorted content before sign and sign_type are added, since the V1 check leaves
        // those two out when it rebuilds the content.
        String sign = AlipaySignature.rsaSign(AlipaySignature.getSignCheckContentV1(params), privateKey, "utf-8", "RSA2");
        params.put("sign", sign);
        params.put("sign_type", "RSA2");
        mvc.perform(withParams(get("/call"), params)).andExpect(content().string("success"));
        // Changing a signed value after signing makes the check fail, whether the request is GET
        // or POST.
        params.put("total_amount", "0.01");
        mvc.perform(withParams(post("/call"), params)).andExpect(content().string("failtrue"));
    }

    /**
     * Adds each map entry as a request parameter, in key order.
     */
    private MockHttpServletRequestBuilder withParams(MockHttpServletRequestBuilder request, Map<String, String> params) {
        params.forEach(request::param);
        return request;
    }
}
