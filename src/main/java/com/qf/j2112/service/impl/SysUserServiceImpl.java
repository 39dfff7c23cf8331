/*
 * Spring service that forwards each user operation to the injected SysUserMapper and returns its
 * result unchanged: lookup by name, update, listing and deletion.
 */
package com.qf.j2112.service.impl;

import com.qf.j2112.mapper.SysUserMapper;
import com.qf.j2112.po.SysUser;
import com.qf.j2112.service.SysUserService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SysUserServiceImpl implements SysUserService {
    @Resource
    SysUserMapper sysUserMapper;

    @Override
    public SysUser findOneUser(String uname) {
        return sysUserMapper.findOneUser(uname);
    }

    @Override
    public int updateOne(SysUser sysUser) {
        return sysUserMapper.updateOne(sysUser);
    }

    @Override
    public List<SysUser> findAllUser() {
        return sysUserMapper.findAllUser();
    }

    /**
     * The id is a String here and reaches the mapper unconverted.
     */
    @Override
    public int deleteuser(String uid) {
        return sysUserMapper.deleteuser(uid);
    }
}
