/*
 * Exposes address lookups under /api/ and wraps mapper results in an ActionResult envelope with a
 * status code, message and data. A separate route returns a fixed string.
 */
package com.qf.j2112.controller;

import com.qf.j2112.mapper.AddrMapper;
import com.qf.j2112.po.Addr;
import com.qf.j2112.vo.ActionResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/")
@RestController
@CrossOrigin
public class AddrController {
    @Resource
    AddrMapper addrMapper;
    /**
     * Returns a constant string without touching the database.
     */
    @RequestMapping("natapp")
    public String natapp(){
        return "hello natapp";
    }

    @GetMapping("findAddr")
    @CrossOrigin
    public ActionResult findAddr(){
        ActionResult actionResult = new ActionResult();
        List<Addr> all = addrMapper.findAllAddr();
        // Only a null list counts as failure, so an empty address table still answers 200 with an
        // empty list.
        if(all!=null){
            actionResult.setStatusCode(200);
            actionResult.setMsg("查找成功");
            actionResult.setData(all);
            return actionResult;
        }
        actionResult.setStatusCode(-200);
        actionResult.setMsg("查找失败");
        actionResult.setData(null);
        return actionResult;
    }


}
