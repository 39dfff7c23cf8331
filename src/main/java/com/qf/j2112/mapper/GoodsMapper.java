/*
 * Maps the ds_goods table to Goods objects, and every select aliases the columns to Goods property
 * names. The three list queries differ only in their g_info filter: no filter, g_info=1 and
 * g_info=0. The boolean writes rely on MyBatis turning the affected-row count into a boolean,
 * which is true when at least one row changed.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.Goods;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface GoodsMapper {

    @Select("select g_id gid,g_name gname,g_price gprice,g_pubdate gpubdate ,g_publish gpublish, g_info ginfo,pic1,pic2,pic3,pic4,pic5 ,g_num gnum,g_statu gstatu from ds_goods")
    List<Goods> findAllGoods();
    @Select("select g_id gid,g_name gname,g_price gprice,g_pubdate gpubdate ,g_publish gpublish, g_info ginfo,pic1,pic2,pic3,pic4,pic5 ,g_num gnum,g_statu gstatu from ds_goods where g_info=1")
    List<Goods> findAllGoods1();
    @Select("select g_id gid,g_name gname,g_price gprice,g_pubdate gpubdate ,g_publish gpublish, g_info ginfo,pic1,pic2,pic3,pic4,pic5 ,g_num gnum,g_statu gstatu from ds_goods where g_info=0")
    List<Goods> findAllGoods2();
    /**
     * Rewrites only name, price, info and the two publish fields; the pictures, g_num and g_statu
     * stay as they are.
     */
    @Update("UPDATE ds_goods set g_name=#{gname},g_price=#{gprice},g_info=#{ginfo},g_pubdate=#{gpubdate},g_publish=#{gpublish} where g_id=#{gid}")
    boolean updateGoods(Goods goods);
    /**
     * The caller supplies gid, all five picture columns start as null, and g_statu is always 1.
     */
    @Insert("insert into ds_goods values" +
            " ( #{gid},#{gname},#{gprice},#{gpubdate},#{gpublish},#{ginfo},null,null,null,null,null,#{gnum}, 1 )")
    boolean addGoods(Goods goods);
    /**
     * Returns false when no row has that g_id.
     */
    @Delete("delete from ds_goods where g_id=#{gid}")
    boolean delGoods(int gid);
    @Select("select g_id gid,g_name gname,g_price gprice,g_pubdate gpubdate ,g_publish gpublish, g_info ginfo,pic1,pic2,pic3,pic4,pic5 ,g_num gnum,g_statu gstatu from ds_goods where g_id=#{gid}")
    Goods findOneGoods(Integer gid);
    /**
     * Matches on exact equality, so a total of 19.9 finds only goods whose g_price is exactly
     * 19.9.
     */
    @Select("select g_id gid,g_name gname,g_price gprice,g_pubdate gpubdate ,g_publish gpublish, g_info ginfo,pic1,pic2,pic3,pic4,pic5 ,g_num gnum,g_statu gstatu from ds_goods where g_price=#{total}")
    List<Goods> findGoodsByPrice(Double total);
}
