/*
 * Contract for reading goods in three separate listings, plus single lookup, insert, update and
 * delete by id.
 */
package com.qf.j2112.service;

import com.qf.j2112.po.Goods;

import java.util.List;

public interface GoodsService {

    List<Goods> findAllGoods();

    List<Goods> findAllGoods1();

    List<Goods> findAllGoods2();

    boolean updateGoods(Goods goods);

    boolean addGoods(Goods goods);

    boolean delGoods(int g_id);

    Goods findOneGoods(Integer gid);


}
