/*
 * Contract for SysUser lookup by name, update, full listing and deletion by id.
 */
package com.qf.j2112.service;

import com.qf.j2112.po.SysUser;

import java.util.List;

public interface SysUserService {
    SysUser findOneUser(String uname);

    int updateOne(SysUser sysUser);

    List<SysUser> findAllUser();

    int deleteuser(String uid);
}
