/*
 * Spring service that forwards order detail inserts and per-user lookups straight to the injected
 * OrderInfoMapper, returning its results unchanged.
 */
package com.qf.j2112.service.impl;

import com.qf.j2112.mapper.OrderInfoMapper;
import com.qf.j2112.po.OrderInfo;
import com.qf.j2112.service.OrderInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderInfoServiceImpl implements OrderInfoService {
    @Resource
    OrderInfoMapper orderInfoMapper;

    @Override
    public int addOrderInfo(OrderInfo info) {
        return orderInfoMapper.addOrderInfo(info);
    }

    @Override
    public List<OrderInfo> findOrderInfo(int uid) {
        // The uid is a primitive int, passed on as the filter.
        return orderInfoMapper.findOrderInfo(uid);
    }
}
