/*
 * Lombok adds accessors and constructors; the field names equal AddrMapper's column aliases, so
 * MyBatis fills them.
 */
package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Addr {
    private Integer addrid;
    private Integer uid;
    private String addrcontent;
    private String addrname;
    private String addrtel;
    private String addrdft;
}
