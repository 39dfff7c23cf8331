/*
 * CartMapper's insert binds uid through cpic by name and puts 0 where cid would go. cprice is held
 * as a String.
 */
package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 购物车实体类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Cart {
    private Integer cid;
    private Integer uid; //用户id
    private Integer gid; //商品id
    private String cgname;//商品名称
    private String cprice;//商品单价
    private Integer cnum; //商品数量
    private String cpic; //商品图片
}
