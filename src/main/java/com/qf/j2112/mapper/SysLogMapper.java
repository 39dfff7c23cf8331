package com.qf.j2112.mapper;

import com.qf.j2112.po.SysLog;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;

/**
 * 操作日志
 */
@Mapper
public interface SysLogMapper {
    /**
     * -新增日志
     */
    @Insert("insert into sys_log values(#{lid},#{userId},#{userAction},#{createTime},#{userIp})")
    int addSysLog(SysLog sysLog);
}
