/*
 * Reads and changes ds_order rows as Oeder objects and fetches one ds_user row for an order's uid.
 * The status writers differ: updateOrderNo always sets o_status 2, updateOrderNo1 sets 1,
 * updateStatus sets any value, and updateSendGoods changes only o_sendgoods. Each update and
 * delete returns its affected-row count, which is 0 when the oid does not exist.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Oeder;
import com.qf.j2112.po.SysUser;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface OederMapper {

    /**
     * Returns every order with no filter.
     */
    @Select("select o_id oid,u_id uid,o_createtime ocreatetime,o_total ototal,o_name oname,o_addr oaddr,o_tel otel,o_status ostatus,o_status,o_sendgoods osendgoods from ds_order")
    List<Oeder> findOeders();

    /**
     * Has no annotation, so its insert SQL must come from an XML mapped statement.
     */
    int addOeder(Oeder oeder);

    /**
     * Changes only the address; the other fields of the passed Oeder are ignored apart from oid.
     */
    @Update("update ds_order set o_addr=#{oaddr} where o_id=#{oid}")
    int updateOeder(Oeder oeder);

    @Delete("delete from ds_order where o_id=#{oid}")
    int deleteOeder(int oid);

    //根据订单状态查询订单
    @Select("select o_id oid,u_id uid,o_createtime ocreatetime,o_total ototal,o_name oname,o_addr oaddr,o_tel otel,o_status ostatus,o_sendgoods osendgoods from ds_order where o_status=#{oststus}")
    List<Oeder> findOederStatus(int oststus);

    //查询用户名字
    @Select("select u_id uid,u_name uname,u_pass upass,u_realname urealname,u_gender ugender,u_tel utel from ds_user where u_id=#{uid}")
    SysUser findUserByuid(@Param("uid") int uid);

    //根据发货信息查询订单
    @Select("select o_id oid,u_id uid,o_createtime ocreatetime,o_total ototal,o_name oname,o_addr oaddr,o_tel otel,o_status ostatus,o_sendgoods osendgoods from ds_order where o_sendgoods=#{osendgoods}")
    List<Oeder> findOederIfsend(int osendgoods);

    //发货
    @Update("update ds_order set  o_sendgoods=#{osendgoods} where o_id=#{oid}")
    int updateSendGoods(Oeder oeder);

    //查询具体订单信息
    @Select("select o_id oid,u_id uid,o_createtime ocreatetime,o_total ototal,o_name oname,o_addr oaddr,o_tel otel,o_status ostatus,o_status,o_sendgoods osendgoods from ds_order where o_id=#{oid}")
    Oeder findoneorder(Integer oid);
    //申请退货
    @Update("update ds_order set  o_status=2 where o_id=#{oid}")
    int updateOrderNo(Oeder oeder);

    //退货成功
    @Update("update ds_order set  o_status=1 where o_id=#{oid}")
    int updateOrderNo1(Integer oid);

    //更改订单状态
    @Update("update ds_order set  o_status=#{ostatus} where o_id=#{oid}")
    int updateStatus(Oeder oeder);

}
