package com.qf.j2112.service;

import com.qf.j2112.po.OrderInfo;

import java.util.List;

public interface OrderInfoService {
    int addOrderInfo(OrderInfo info);

    /**
     * Lists the detail rows belonging to one user id.
     */
    List<OrderInfo> findOrderInfo(int uid);
}
