/*
 * Reads merchants by username or all at once, and updates a merchant by m_id. The selects alias
 * m_address to mdress and m_number to mtype.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Merchant;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface MerchantMapper {

    /**
     * Returns null when no row matches; if two rows share the username, MyBatis throws
     * TooManyResultsException.
     */
    @Select("select m_id mid, m_username musername,m_password mpassword, m_realname mrealname ,m_tel mtel ,m_address mdress,m_number mtype from ds_merchant where m_username=#{username}")
    Merchant findOneMerchant(String username);
    @Select("select m_id mid,m_username musername,m_password mpassword ,m_realname mrealname,m_tel mtel,m_address mdress ,m_number mtype from ds_merchant")
    List<Merchant> findAllMerchant();
    /**
     * Overwrites every column, password included, so the caller must pass a fully filled Merchant.
     */
    @Update("update ds_merchant set m_username=#{musername},m_password=#{mpassword},m_realname=#{mrealname},m_tel=#{mtel},m_address=#{mdress},m_number=#{mtype} where m_id=#{mid}")
    int update(Merchant merchant);
}
