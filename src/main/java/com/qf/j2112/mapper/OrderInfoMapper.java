/*
 * Inserts order-detail rows into ds_order_info and lists them by u_id, with 0 in the leading
 * column of each inserted row. It also reads ds_order rows whose o_status is 0. That query's alias
 * list leaves out o_status, so the ostatus property of each returned Oeder is never set by it.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Oeder;
import com.qf.j2112.po.OrderInfo;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface OrderInfoMapper {

    /*
        新增订单详情表
     */
    @Insert("insert into ds_order_info values(0,#{uid},#{oid},#{infopic},#{infoprice},#{infonum},#{infoname},#{lname},#{lnumber})")
    int addOrderInfo(OrderInfo orderInfo);

    /*
        根据uid
        查询订单详情表
     */
    @Select("select info_id infoid,u_id uid,o_id oid,info_pic infopic,info_price infoprice,info_num infonum," +
            "info_name infoname,l_name lname,l_number lnumber from ds_order_info where u_id=#{uid}")
    List<OrderInfo> findOrderInfo(int uid);

    //查询未付款订单
    @Select("select o_id oid,u_id uid,o_createtime ocreatetime,o_total ototal,o_name oname,o_addr oaddr,o_tel otel,o_sendgoods osendgoods from ds_order where o_status=0")
    List<Oeder> findAllNoPay();

}
