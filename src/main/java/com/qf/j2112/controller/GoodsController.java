/*
 * Serves product listing, lookup, create, update and delete under /api through GoodsService. Every
 * method wraps the service result in an ActionResult with status, message and data. Reads and
 * deletes report failure with 400, while create and update use -200. Create and update echo the
 * submitted goods back in both outcomes.
 */
package com.qf.j2112.controller;

import com.qf.j2112.mapper.GoodsMapper;
import com.qf.j2112.po.Goods;
import com.qf.j2112.service.GoodsService;
import com.qf.j2112.vo.ActionResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
@CrossOrigin
public class GoodsController {
    @Autowired
    GoodsService goodsService;
    @Resource
    GoodsMapper goodsMapper;

    @GetMapping("/findAllGoods")
    public ActionResult findAllGoods() {
        List<Goods> goods = goodsService.findAllGoods();
        ActionResult actionResult = new ActionResult();
        // An empty product list still counts as success; only a null result returns 400.
        if (goods != null) {
            actionResult.setStatusCode(200);
            actionResult.setMsg("查找商品成功");
            actionResult.setData(goods);
            return actionResult;
        }
        actionResult.setStatusCode(400);
        actionResult.setMsg("查找商品失败");
        actionResult.setData(null);
        return actionResult;
    }

    @CrossOrigin
    @GetMapping("/findOneGoods")
    public ActionResult findOneGoods(Integer gid) {
        ActionResult actionResult = new ActionResult();
        Goods goods=goodsService.findOneGoods(gid);
        // A missing product, or a null id the service cannot match, gives 400 with null data.
        if(goods!=null){
            actionResult.setStatusCode(200);
            actionResult.setMsg("查找商品成功");
            actionResult.setData(goods);
            return actionResult;
        }
        actionResult.setStatusCode(400);
        actionResult.setMsg("查找商品失败");
        actionResult.setData(null);
        return actionResult;
    }
    /**
     * Same envelope as findAllGoods; only the service method called differs.
     */
    @GetMapping("/findAllGoods1")
    public ActionResult findAllGoods1() {
        List<Goods> goods = goodsService.findAllGoods1();
        ActionResult actionResult = new ActionResult();
        if (goods != null) {
            actionResult.setStatusCode(200);
            actionResult.setMsg("查找商品成功");
            actionResult.setData(goods);
            return actionResult;
        }
        actionResult.setStatusCode(400);
        actionResult.setMsg("查找商品失败");
        actionResult.setData(null);
        return actionResult;
    }
    /**
     * Same envelope again, backed by findAllGoods2.
     */
    @GetMapping("/findAllGoods2")
    public ActionResult findAllGoods2() {
        List<Goods> goods = goodsService.findAllGoods2();
        ActionResult actionResult = new ActionResult();
        if (goods != null) {
            actionResult.setStatusCode(200);
            actionResult.setMsg("查找商品成功");
            actionResult.setData(goods);
            return actionResult;
        }
        actionResult.setStatusCode(400);
        actionResult.setMsg("查找商品失败");
        actionResult.setData(null);
        return actionResult;
    }
    /**
     * The registgoods path runs an update, and success is taken only from the service's boolean.
     */
    @PostMapping("registgoods")
    public ActionResult updateGoods(@RequestBody Goods good){
        boolean b = goodsService.updateGoods(good);
        ActionResult actionResult = new ActionResult();
        if(b){
            actionResult.setStatusCode(200);
            actionResult.setMsg("修改商品成功");
            // The request body is returned as data, so the client sees what it sent, not a
            // reloaded record.
            actionResult.setData(good);
            return actionResult;
        }
        actionResult.setStatusCode(-200);
        actionResult.setMsg("修改商品失败");
        actionResult.setData(good);
        return actionResult;
    }
    /**
     * Failure still returns the submitted goods, so callers must check statusCode rather than
     * data.
     */
    @PostMapping("addGoods")
    public ActionResult addGoods(@RequestBody Goods goods){
        boolean b = goodsService.addGoods(goods);
        ActionResult actionResult = new ActionResult();
        if(b){
            actionResult.setStatusCode(200);
            actionResult.setMsg("添加商品成功");
            actionResult.setData(goods);
            return actionResult;
        }
        actionResult.setStatusCode(-200);
        actionResult.setMsg("添加商品失败");
        actionResult.setData(goods);
        return actionResult;
    }
    @GetMapping("/delGoods")
    public ActionResult delGoods(int gid) {
        boolean b = goodsService.delGoods(gid);
        ActionResult actionResult = new ActionResult();
        if(b){
            actionResult.setStatusCode(200);
            actionResult.setMsg("删除商品成功");
            actionResult.setData(null);
            return actionResult;
        }
        actionResult.setStatusCode(400);
        actionResult.setMsg("删除商品失败");
        actionResult.setData(null);
        return actionResult;
    }

}
