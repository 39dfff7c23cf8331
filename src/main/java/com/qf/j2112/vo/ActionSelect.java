package com.qf.j2112.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

//融合查询各个实体类的字段
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ActionSelect {
    /**
     * Search criteria for one order query: order fields to match and a start and end time for the
     * creation time; Lombok generates accessors and both constructors.
     */
    private Integer oid; //订单表的订单id
    private Integer uid; //用户的id
    private Date startTime; //活动的开始时间
    private Date endTime; //活动的结束时间
    private Double ototal; // 订单表的总钱数
    private String oname; //订单的收货人姓名
    private String otel; //订单的收获人电话
    private String oaddr; //订单的收获人地址
    private Integer ostatus; //订单的状态
    private Integer osendgoods; //订单的派送方式
}
