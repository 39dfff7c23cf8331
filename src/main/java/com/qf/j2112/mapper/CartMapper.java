/*
 * Lists a user's cart rows and inserts new ones.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Cart;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CartMapper {
    /**
     * Has no annotation, so MyBatis needs an XML statement for it.
     */
    List<Cart>findAllByUid(Integer uid);
    /**
     * The values are positional, so their order must match ds_cart's column order.
     */
    @Insert("insert into ds_cart values(0,#{uid},#{gid},#{cgname},#{cprice},#{cnum},#{cpic})")
    int addGoodsInCart(Cart cart);
}
