/*
 * Spring service for orders that splits work across two injected mappers: findAction goes to
 * OrderActionMapper with the ActionSelect filter, and every other method forwards to OederMapper.
 * Each method passes its arguments through unchanged and returns the mapper's result, with no
 * validation and no combining of calls, so any needed order of calls is left to the caller.
 */
package com.qf.j2112.service.impl;

import com.qf.j2112.mapper.OederMapper;
import com.qf.j2112.mapper.OrderActionMapper;
import com.qf.j2112.po.Oeder;
import com.qf.j2112.po.SysUser;
import com.qf.j2112.service.OederService;
import com.qf.j2112.vo.ActionSelect;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OederServiceImpl implements OederService {

    @Resource
    OederMapper oederMapper;

    /**
     * Used only by findAction; all other methods go through oederMapper.
     */
    @Resource
    OrderActionMapper orderActionMapper;

    @Override
    public List<Oeder> findOeders() {
        return oederMapper.findOeders();
    }

    @Override
    public int addOeder(Oeder oeder) {
        return oederMapper.addOeder(oeder);
    }

    @Override
    public int updateOeder(Oeder oeder) {
        return oederMapper.updateOeder(oeder);
    }

    @Override
    public int deleteOeder(int oid) {
        return oederMapper.deleteOeder(oid);
    }


    @Override
    public List<Oeder> findOederStatus(int ostatus) {
        return oederMapper.findOederStatus(ostatus);
    }

    @Override
    public SysUser findUserByuid(int uid) {
        // The user lookup is served by the order mapper rather than a separate user mapper.
        return oederMapper.findUserByuid(uid);
    }

    @Override
    public List<Oeder> findOederIfsend(int osendgoods) {
        return oederMapper.findOederIfsend(osendgoods);
    }

    @Override
    public int updateSendGoods(Oeder oeder) {
        return oederMapper.updateSendGoods(oeder);
    }

    @Override
    public List<Oeder> findAction(ActionSelect actionSelect) {
        return orderActionMapper.findAction(actionSelect);
    }

    /**
     * Status and send-goods flag each have their own update statement, and updateOrderNo sets
     * status 2, so changing one does not touch the others.
     */
    @Override
    public int updateStatus(Oeder oeder) {
        return oederMapper.updateStatus(oeder);
    }

    @Override
    public int updateOrderNo(Oeder oeder) {
        // Forwards the whole Oeder to its own mapper statement, separate from updateStatus and
        // updateOeder.
        return oederMapper.updateOrderNo(oeder);
    }


}
