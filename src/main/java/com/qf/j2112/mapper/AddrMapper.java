/*
 * Reads every ds_addr row into Addr objects, aliasing each column to the matching lowercase
 * property.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Addr;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface AddrMapper {

    @Select("select addr_id addrid,u_id uid, addr_content addrcontent,addr_name addrname,addr_tel addrtel,addr_dft addrdft from ds_addr")
    List<Addr> findAllAddr();
}
