/*
 * Spring service that forwards every goods operation to the injected GoodsMapper, passing
 * arguments through unchanged and returning the mapper's result with no checks, caching or extra
 * logic.
 */
package com.qf.j2112.service.impl;

import com.qf.j2112.mapper.GoodsMapper;
import com.qf.j2112.po.Goods;
import com.qf.j2112.service.GoodsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class GoodsServiceImpl implements GoodsService {
    @Resource
    GoodsMapper goodsMapper;
    @Override
    public List<Goods> findAllGoods() {
        return goodsMapper.findAllGoods();
    }

    @Override
    public List<Goods> findAllGoods1() {
        return goodsMapper.findAllGoods1();
    }

    @Override
    public List<Goods> findAllGoods2() {
        return goodsMapper.findAllGoods2();
    }



    /**
     * updateGoods edits an existing row and addGoods inserts a new one, through separate mapper
     * statements.
     */
    @Override
    public boolean updateGoods(Goods goods) {
        return goodsMapper.updateGoods(goods);
    }

    @Override
    public boolean addGoods(Goods goods) {
        return goodsMapper.addGoods(goods);
    }

    @Override
    public boolean delGoods(int g_id) {
        // g_id is a primitive int, so callers cannot pass null here.
        return goodsMapper.delGoods(g_id);
    }

    @Override
    public Goods findOneGoods(Integer gid) {
        // gid is an Integer, so a null id reaches the mapper as is.
        return goodsMapper.findOneGoods(gid);
    }


}
