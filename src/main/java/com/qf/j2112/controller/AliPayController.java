/*
 * Starts Alipay payments and handles Alipay's return redirect. The alipay method loads the stored
 * order by its numeric id and requires the submitted amount to match the stored total. It then
 * builds an AlipayOrder and returns whatever string AliPayService.aliPay produces. The /call
 * handler checks the signature first, then the bound bean, then the trade status. It writes a
 * plain-text acknowledgement, or nothing, depending on which check decides.
 */
package com.qf.j2112.controller;

import com.alipay.api.AlipayApiException;
import com.qf.j2112.alipay.AliReturnPayBean;
import com.qf.j2112.alipay.AlipayOrder;
import com.qf.j2112.mapper.OederMapper;
import com.qf.j2112.po.Oeder;
import com.qf.j2112.service.AliPayService;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@CrossOrigin
public class AliPayController {
    private static final Logger log = LoggerFactory.getLogger(AliPayController.class);

    @Autowired
    private AliPayService aliPayService;

    @Resource
    private OederMapper oederMapper;

    @PostMapping("/order/alipay")
    public String alipay(String outTradeNo, String subject,
                         String totalAmount, String description) throws AlipayApiException {
        //支付金额须与订单中保存的总价一致
        Oeder stored = oederMapper.findoneorder(Integer.valueOf(outTradeNo));
        // The submitted amount is parsed with Double.valueOf, so "99.90" and "99.9" give the same
        // value, and equals then compares it exactly with the stored total, with no tolerance; an
        // unknown order also gives 400.
        if (stored == null || !Double.valueOf(totalAmount).equals(stored.getOtotal())) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "订单金额不符");
        }

        AlipayOrder order = new AlipayOrder();
        order.setOut_trade_no(outTradeNo);
        order.setSubject(subject);
        order.setTotal_amount(totalAmount);
        order.setDescription(description);
        System.out.println(order);
        //调用service方法
        return aliPayService.aliPay(order);
    }

    /*
    同步跳转路由对应方法
     */
    @RequestMapping("/call")
    public void notify(HttpServletRequest request, HttpServletResponse response,
                       AliReturnPayBean returnPay) throws IOException {
        log.info("支付宝的回调函数被调用");
        response.setContentType("text/html;charset=UTF-8");

        System.out.println("return pay:" + returnPay);

        //第一步 验证签名
        if (!aliPayService.checkSign(request)) {
            log.info("===验签失败===");
            response.getWriter().write("failtrue");
            return;
        }
        //第二部 判断返回的参数是否为空
        if (returnPay == null) {
            log.info("支付宝returnPay返回为空");
            response.getWriter().write("success");
            return;
        }
        //第三步 支付成功后进行其他的业务处理
        if ("TRADE_SUCCESS".equals(returnPay.getTrade_status())) {
            log.info("======支付成功====");
            response.getWriter().write("success");
        }
    }

}
