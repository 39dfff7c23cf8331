/*
 * Lists merchants, updates a merchant and reports the merchant held in LoginMerchant's static
 * state. The update is audited by MyAspect through @Anno, and a successful update overwrites the
 * stored login merchant with the request body. findloginmerchant then returns that stored object
 * without querying the database.
 */
package com.qf.j2112.controller;

import com.qf.j2112.annotation.Anno;
import com.qf.j2112.annotation.Jwt;
import com.qf.j2112.po.Merchant;
import com.qf.j2112.service.MerchantService;
import com.qf.j2112.vo.ActionResult;
import com.qf.j2112.vo.LoginMerchant;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/")
@RestController
@CrossOrigin
public class MerchantController {
@Autowired
    MerchantService merchantService;
@GetMapping("findAll")
    public ActionResult findAll(){
    List<Merchant> merchants = merchantService.findAllMerchant();
    ActionResult actionResult = new ActionResult();
    if(merchants!=null){
        actionResult.setStatusCode(200);
        actionResult.setMsg("查询成功");
        actionResult.setData(merchants);
        return actionResult;
    }
    actionResult.setStatusCode(400);
    actionResult.setMsg("查询失败");
    actionResult.setData(null);
    return actionResult;
    }
    /**
     * MyAspect logs before the update runs, so the recorded user id belongs to the merchant stored
     * before this change.
     */
    @Anno(name = "修改Merchant信息")
    @PutMapping("updatemerchant")
    public ActionResult updateMerchant(@RequestBody Merchant merchant){
    System.out.println(merchant);
    int i = merchantService.update(merchant);
    ActionResult actionResult = new ActionResult();
    // Only a positive affected-row count is success; zero rows, such as an unknown id, returns
    // 400.
    if(i>0){
        actionResult.setStatusCode(200);
        actionResult.setData(merchant);
        actionResult.setMsg("修改成功");
        // The stored merchant becomes exactly the request body, including any fields it left null.
        LoginMerchant.setMerchant(merchant);
        return actionResult;
    }
    actionResult.setStatusCode(400);
    actionResult.setData(null);
    actionResult.setMsg("修改失败");
    return actionResult;
    }
    @GetMapping("findloginmerchant")
    @Jwt(name = "查找已登录用户")
    public ActionResult findloginmerchant(){
ActionResult actionResult = new ActionResult();
    // Reads shared static state, so the answer reflects the last login or update rather than the
    // caller's own session.
    if(LoginMerchant.getMerchant()!=null){
        actionResult.setData(LoginMerchant.getMerchant());
        actionResult.setStatusCode(200);
        actionResult.setMsg("查找成功");
        return actionResult;
    }
    actionResult.setMsg("用户未登录");
    actionResult.setStatusCode(400);
    actionResult.setData(null);
    return actionResult;
    }
}
