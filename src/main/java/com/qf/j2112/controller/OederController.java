/*
 * Exposes order endpoints under /api that create, read, update and delete orders and order info
 * through the mappers and services injected below. Each endpoint wraps its outcome in an
 * ActionResult: 200 means success, and failure is -200, except the status update, which uses 400.
 * Listing all orders has a side effect: it cancels unpaid orders older than thirty minutes. The
 * unpaid-goods query links orders to goods by passing each order's total to the goods price
 * lookup. The controller keeps no state of its own beyond these injected dependencies.
 */
package com.qf.j2112.controller;

import com.qf.j2112.annotation.Jwt;
import com.qf.j2112.mapper.GoodsMapper;
import com.qf.j2112.mapper.OederMapper;
import com.qf.j2112.mapper.OrderInfoMapper;
import com.qf.j2112.po.Goods;
import com.qf.j2112.po.Oeder;
import com.qf.j2112.po.OrderInfo;
import com.qf.j2112.po.SysUser;
import com.qf.j2112.service.OederService;
import com.qf.j2112.service.OrderInfoService;
import com.qf.j2112.vo.ActionResult;
import com.qf.j2112.vo.ActionSelect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api")
@RestController
@CrossOrigin
public class OederController {
    /**
     * Both mappers and services are injected, and some endpoints call a mapper directly while
     * others go through a service, so a change to one path does not reach the other.
     */
    @Resource
    OederMapper oederMapper;

    @Resource
    OrderInfoMapper orderInfoMapper;

    @Autowired
    OederService oederService;

    @Autowired
    OrderInfoService orderInfoService;

    @Resource
    GoodsMapper goodsMapper;

    //添加数据
    @PostMapping("/addorder")
    public ActionResult addorder(@RequestBody Oeder oeder) {
        // The server fills in the creation time and the sent flag, so whatever the client put in
        // these fields of the body is overwritten before the insert.
        oeder.setOcreatetime(new Date());
        //是否发货，默认为0，未发货
        oeder.setOsendgoods(0);
        System.out.println(oeder);
        int i = oederMapper.addOeder(oeder);
        ActionResult result = new ActionResult();
        // Any non-negative count counts as success, including 0 rows, and the response data is the
        // request object with the server-set fields filled in.
        if (i > -1) {
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(oeder);
        } else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

    //查询单个订单信息通过oid
    @GetMapping("/findoneorder")
    public ActionResult findoneorder(Integer oid) {
        // oid is an Integer, so a missing query parameter arrives as null and is passed to the
        // mapper unchanged.
        Oeder order = oederMapper.findoneorder(oid);
        ActionResult result = new ActionResult();
        if (order != null) {
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(order);
        } else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

    //根据oid修改订单状态
    @PutMapping("/updateorderno1")
    public ActionResult updateOrderNo1(int oid) {
        int i = oederMapper.updateOrderNo1(oid);
        ActionResult actionResult = new ActionResult();
        // Only a positive row count is success, so an unknown oid fails, and the failure code here
        // is 400 rather than the -200 used by the other endpoints.
        if (i > 0) {
            actionResult.setMsg("修改成功");
            actionResult.setStatusCode(200);
            return actionResult;
        } else {
            actionResult.setMsg("修改失败");
            actionResult.setStatusCode(400);
            return actionResult;
        }
    }

    //查询所有订单
    @GetMapping("/oeders")
    public ActionResult findOeders() throws ParseException {
        ActionResult result = new ActionResult();
        // Every listed order is checked for expiry. The current time and each creation time both
        // go through format then parse with the same pattern, which drops milliseconds, so the
        // difference is measured in whole seconds.
        List<Oeder> oeders = oederService.findOeders();
        //设置时间格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //定义时间差
        long timeIntervals = 0;
        //当当前时间转化成为指定的时间格式
        Date d1 = df.parse(df.format(new Date()));
        //遍历订单
        for (int i = 0; i < oeders.size(); i++) {
            //将订单创建时间转化成指定格式
            Date d2 = df.parse(df.format(oeders.get(i).getOcreatetime()));
            //设置时间差
             timeIntervals = d1.getTime() - d2.getTime();
             // Integer division truncates. An order created at 10:00:00 and checked at 10:31:00
             // gives 1,860,000 ms, which is 31 minutes; that is over 30, so with ostatus 0 the
             // order goes to updateOrderNo. At 10:30:59 the result is 30 minutes and the order is
             // left alone.
             long minutes = timeIntervals / 1000 / 60;
             //如果订单未支付的时间大于三十分钟
            if (oeders.get(i).getOstatus() == 0 && minutes > 30){
                //取消超时未支付的订单
                oederService.updateOrderNo(oeders.get(i));
            }
        }

        // The list reported here is the one read before the loop, not a fresh read taken after any
        // cancellations.
        if (oeders != null) {
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(oeders);
        } else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

    //根据uid查询订单的用户信息
    @GetMapping("/orderUser")
    @Jwt(name = "查询订单的用户信息")
    public ActionResult findUserByUid(int uid) {
        SysUser user = oederService.findUserByuid(uid);
        ActionResult result = new ActionResult();
        if (user != null) {
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(user);
        } else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

    //通过订单的支付状态查询订单
    @GetMapping("/oederStatus")
    public ActionResult findOederStatus(int Ostatus) {
        // The status value is passed to the service as given. Only a null list counts as failure,
        // so a filter that matches nothing still returns 200 with an empty list, and the same
        // holds for the send filter below.
        List<Oeder> oeders = oederService.findOederStatus(Ostatus);
        ActionResult result = new ActionResult();
        if (oeders != null) {
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(oeders);
        } else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

    //通过是否发货来查询订单
    @GetMapping("/oederIfSend")
    public ActionResult findOederIfSend(int osendgoods) {
        List<Oeder> oeders = oederService.findOederIfsend(osendgoods);
        ActionResult result = new ActionResult();
        if (oeders != null) {
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(oeders);
        } else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

    //通过订单oid 修改支付信息
    @PutMapping("/oeder")
    public ActionResult updateOeder(@RequestBody Oeder oeder) {
        // The whole body goes to the service, and success needs at least one updated row, so a
        // body whose oid matches no order gets -200.
        int i = oederService.updateOeder(oeder);
        ActionResult result = new ActionResult();
        if (i > 0) {
            result.setStatusCode(200);
            result.setMsg("update ok");
            result.setData(null);
        } else {
            result.setStatusCode(-200);
            result.setMsg("update no");
            result.setData(null);
        }
        return result;
    }

    //通过订单oid 修改发货信息
    @PutMapping("/oederSendGoods")
    public ActionResult updateOederSendGoods(@RequestBody Oeder oeder) {
        // Same rule as the payment update: the full body is passed on and only a positive row
        // count is success.
        int i = oederService.updateSendGoods(oeder);
        ActionResult result = new ActionResult();
        if (i > 0) {
            result.setStatusCode(200);
            result.setMsg("update ok");
            result.setData(null);
        } else {
            result.setStatusCode(-200);
            result.setMsg("update no");
            result.setData(null);
        }
        return result;
    }

    //通过订单oid删除订单
    @DeleteMapping("/oeder")
    public ActionResult deleteOeder(int oid) {
        // Deleting an oid that does not exist removes no rows and therefore reports -200.
        int i = oederService.deleteOeder(oid);
        ActionResult result = new ActionResult();
        if (i > 0) {
            result.setStatusCode(200);
            result.setMsg("delete ok");
            result.setData(null);
        } else {
            result.setStatusCode(-200);
            result.setMsg("delete no");
            result.setData(null);
        }
        return result;
    }

    //添加订单信息
    @PostMapping("/addInfo")
    public ActionResult addOrderInfo(@RequestBody OrderInfo info) {
        System.out.println("info:" + info);
        ActionResult result = new ActionResult();
        int i = orderInfoService.addOrderInfo(info);
        // As with addorder, any non-negative count, including 0, is treated as success.
        if (i > -1) {
            result.setMsg("add ok");
            result.setStatusCode(200);
            result.setData(null);

        } else {
            result.setMsg("add no");
            result.setStatusCode(-200);
            result.setData(null);
        }
        return result;
    }

    //查询未支付订单对应的商品
    @GetMapping("/findAllNoPay")
    @CrossOrigin
    public ActionResult findAllNoPay() {
        ActionResult result = new ActionResult();
        List<Oeder> allNoPay = orderInfoMapper.findAllNoPay();
        List<Goods> nopaygood = new ArrayList<>();
        // Each unpaid order's ototal is passed to the price lookup and every match is appended, so
        // the lookup runs once per order and its results are added once per order.
        for (Oeder noPay : allNoPay) {
            Double ototal = noPay.getOtotal();
            nopaygood.addAll(goodsMapper.findGoodsByPrice(ototal));
        }
        System.out.println(nopaygood);
        // Success depends on whether any unpaid order exists, not on whether goods were found, so
        // the reply can be 200 with an empty goods list.
        if (!allNoPay.isEmpty()) {
            result.setMsg("select ok");
            result.setStatusCode(200);
            result.setData(nopaygood);
        } else {
            result.setMsg("select no");
            result.setStatusCode(-200);
            result.setData(null);
        }
        return result;
    }

    //根据用户uid查询订单详情
    @GetMapping("/orderInfo")
    @CrossOrigin
    public ActionResult findOrderInfo(Integer uid) {
        System.out.println("***********" + uid);
        ActionResult result = new ActionResult();
        // uid is an Integer, so a request without it passes null to the service. As elsewhere,
        // only a null list is reported as failure.
        List<OrderInfo> orderInfo = orderInfoService.findOrderInfo(uid);
        System.out.println(orderInfo);
        if (orderInfo != null) {
            result.setMsg("select ok");
            result.setStatusCode(200);
            result.setData(orderInfo);
        } else {
            result.setMsg("select no");
            result.setStatusCode(-200);
            result.setData(null);
        }
        return result;
    }

    //查询订单
    @PostMapping("/orderAction")
    public ActionResult findOrderAction(@RequestBody ActionSelect actionSelect){
        System.out.println(actionSelect);
        ActionResult result = new ActionResult();
        // The whole ActionSelect body is handed to the service, which builds the query from it,
        // and only a null result counts as failure.
        List<Oeder> action = oederService.findAction(actionSelect);
        if (action != null){
            result.setStatusCode(200);
            result.setMsg("select ok");
            result.setData(action);
        }else {
            result.setStatusCode(-200);
            result.setMsg("select no");
            result.setData(null);
        }
        return result;
    }

}
