/*
 * Contract for order records: listing, adding, updating and deleting them, filtering by status or
 * send-goods flag, querying through an ActionSelect filter, and resolving the SysUser for a user
 * id.
 */
package com.qf.j2112.service;

import com.qf.j2112.po.Oeder;
import com.qf.j2112.po.SysUser;
import com.qf.j2112.vo.ActionSelect;

import java.util.List;

/**
 * Order operations.
 */
public interface OederService {
    List<Oeder> findOeders();

    int addOeder(Oeder oeder);

    int updateOeder(Oeder oeder);

    int deleteOeder(int oid);



    List<Oeder> findOederStatus(int ostatus);

    SysUser findUserByuid(int uid);

    List<Oeder> findOederIfsend(int osendgoods);

    int updateSendGoods(Oeder oeder);

    List<Oeder> findAction(ActionSelect actionSelect);

    int updateStatus(Oeder oeder);

    int updateOrderNo(Oeder oeder);
}
