/*
 * Adds items to a cart and lists a user's cart through CartMapper, wrapping each outcome in an
 * ActionResult. The JSON body becomes a Cart directly, and both routes report failure with status
 * -200.
 */
package com.qf.j2112.controller;

import com.qf.j2112.mapper.CartMapper;
import com.qf.j2112.po.Cart;
import com.qf.j2112.vo.ActionResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/")
@RestController
@CrossOrigin
public class CartController {
    @Resource
    CartMapper cartMapper;
    @CrossOrigin
    @PostMapping("addCart")
    public ActionResult addCart(@RequestBody Cart cart){
        ActionResult actionResult = new ActionResult();
        int i = cartMapper.addGoodsInCart(cart);
        // Any count above -1 is success, so an insert that affected zero rows still reports 200.
        if(i>-1){
            actionResult.setStatusCode(200);
            actionResult.setMsg("添加购物车成功");
            actionResult.setData(null);
            return actionResult;
        }
        actionResult.setStatusCode(-200);
        actionResult.setMsg("添加购物车失败");
        actionResult.setData(null);
        return actionResult;
    }
    @GetMapping("findAllByUid")
    public ActionResult findAllByUid(Integer uid){
        ActionResult actionResult = new ActionResult();
        List<Cart> all = cartMapper.findAllByUid(uid);
        // As with addresses, an empty list is success and only null is failure.
        if(all!=null){
            actionResult.setStatusCode(200);
            actionResult.setMsg("查找购物车成功");
            actionResult.setData(all);
            return actionResult;
        }
            actionResult.setStatusCode(-200);
            actionResult.setMsg("查找购物车失败");
            actionResult.setData(null);
            return actionResult;
    }

}
