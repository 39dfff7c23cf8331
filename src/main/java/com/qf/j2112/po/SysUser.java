/*
 * Plain data holder for a system user; Lombok generates accessors, equals, hashCode, toString and
 * both constructors.
 */
package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysUser {
    private Integer uid;
    private String uname;
    private String upass;
    private String urealname;
    private String ugender;
    private String utel;



}
