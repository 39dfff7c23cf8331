/*
 * Finds orders that match an ActionSelect filter; its SQL must come from an XML mapper.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Oeder;
import com.qf.j2112.vo.ActionSelect;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
  根据时间和特点信息查询有没有交易
 */
@Mapper
public interface OrderActionMapper {

    List<Oeder> findAction(ActionSelect actionSelect);
}
