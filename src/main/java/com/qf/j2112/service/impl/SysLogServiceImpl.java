/*
 * Spring service that writes a SysLog by handing it unchanged to the injected SysLogMapper and
 * returning the mapper's int result.
 */
package com.qf.j2112.service.impl;

import com.qf.j2112.mapper.SysLogMapper;
import com.qf.j2112.po.SysLog;
import com.qf.j2112.service.SysLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SysLogServiceImpl implements SysLogService {
    @Resource
    SysLogMapper sysLogMapper;
    @Override
    public int addSysLog(SysLog sysLog) {
        return sysLogMapper.addSysLog(sysLog);
    }
}
