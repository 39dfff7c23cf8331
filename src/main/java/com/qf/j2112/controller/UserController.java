/*
 * Handles user and merchant login plus user listing, update and deletion under /api/, wrapping
 * each answer in an ActionResult with 200 for success and -200 for failure. Both logins look the
 * account up by the submitted username and compare the stored password to the submitted one with
 * equals. On a match they return a token built by JwtUtils from the account's name. Merchant login
 * also records the merchant and the caller's address through LoginMerchant.
 */
package com.qf.j2112.controller;

import com.qf.j2112.annotation.Anno;
import com.qf.j2112.annotation.Jwt;
import com.qf.j2112.po.Merchant;
import com.qf.j2112.po.SysUser;
import com.qf.j2112.service.MerchantService;
import com.qf.j2112.service.SysUserService;
import com.qf.j2112.utils.JwtUtils;
import com.qf.j2112.vo.ActionResult;
import com.qf.j2112.vo.LoginMerchant;
import com.qf.j2112.vo.UserVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path ends in a slash and the method paths have none, so for example loginuser is served
 * at /api/loginuser.
 */
@RequestMapping("/api/")
@RestController
@CrossOrigin
public class UserController {
    @Autowired
    SysUserService sysUserService;

    @Autowired
    MerchantService merchantService;

    @PostMapping("loginuser")
    public ActionResult loginUser(@RequestBody UserVo userVo){
        ActionResult actionResult = new ActionResult();
        SysUser oneUser = sysUserService.findOneUser(userVo.getUsername());
        // A missing user makes the && stop before getUpass is called, so an unknown name and a
        // wrong password get the same failure reply.
        if (oneUser != null && oneUser.getUpass().equals(userVo.getPassword())){
            actionResult.setMsg("登陆成功");
            //将token放入到vo对象，在将vo响应给客户端
            String token = JwtUtils.getToken(oneUser.getUname());
            actionResult.setMytoken(token);
            // Only the uid goes back as data here, whereas merchant login returns the whole
            // Merchant object.
            actionResult.setData(oneUser.getUid());
            actionResult.setStatusCode(200);
        }else {
            actionResult.setMsg("账户或密码错误");
            actionResult.setData(null);
            actionResult.setStatusCode(-200);
        }
        return actionResult;
    }

    @PostMapping("loginmerchant")
    public ActionResult loginMerchant(@RequestBody UserVo userVo, HttpServletRequest request){
        // The address is read before the lookup but used only when the password matches.
        String remoteAddr = request.getRemoteAddr();
        ActionResult actionResult = new ActionResult();
        Merchant merchant = merchantService.findOneMerchant(userVo.getUsername());

        if (merchant != null && merchant.getMpassword().equals(userVo.getPassword())){
            // These are static calls on LoginMerchant, so what they hold is not tied to this
            // response. They run before the token is built.
            LoginMerchant.setMerchant(merchant);
            LoginMerchant.setRemoteAddr(remoteAddr);
            //在此设置token
            String token = JwtUtils.getToken(merchant.getMusername());
            actionResult.setMytoken(token);
            actionResult.setMsg("登陆成功");
            actionResult.setData(merchant);
            actionResult.setStatusCode(200);
        }else {
            actionResult.setMsg("账户或密码错误");
            actionResult.setData(null);
            actionResult.setStatusCode(-200);
        }
        return actionResult;
    }

    //查看所有用户信息
    @GetMapping("userlist")
    @Jwt(name = "查看所有用户信息")
    public ActionResult userlist(){
        List<SysUser> allUser = sysUserService.findAllUser();
        ActionResult actionResult = new ActionResult();
        // Only a null list is failure, so an empty user table still returns 200.
        if (allUser != null){
            actionResult.setMsg("查询成功");
            actionResult.setData(allUser);
            actionResult.setStatusCode(200);
        }else {
            actionResult.setMsg("查询失败");
            actionResult.setData(null);
            actionResult.setStatusCode(-200);
        }
        return actionResult;
    }

    //修改用户信息
    @PutMapping("updateuser")
    @Anno(name = "修改user信息")
    @Jwt(name = "修改用户信息")
    public ActionResult updateuser(@RequestBody SysUser sysUser){
        int i = sysUserService.updateOne(sysUser);
        ActionResult actionResult = new ActionResult();
        if (i > 0){
            actionResult.setMsg("修改成功了");
            // On success the reply echoes the request body rather than a record reloaded after the
            // update.
            actionResult.setData(sysUser);
            actionResult.setStatusCode(200);
        }else {
            actionResult.setMsg("修改失败");
            actionResult.setData(null);
            actionResult.setStatusCode(-200);
        }
        return actionResult;
    }

    //删除用户
    @Anno(name = "删除用户")
    @Jwt(name = "删除用户")
    @DeleteMapping("deluser")
    public ActionResult deluser(String uid){
        ActionResult actionResult = new ActionResult();
        // uid is passed on as the raw String from the request. Neither branch sets data, so the
        // response carries whatever ActionResult holds by default.
        int i = sysUserService.deleteuser(uid);
        if (i > 0){
            actionResult.setMsg("删除成功");
            actionResult.setStatusCode(200);
        }else {
            actionResult.setMsg("修改失败");
            actionResult.setStatusCode(-200);
        }
        return actionResult;
    }

}
