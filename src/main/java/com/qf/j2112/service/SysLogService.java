/*
 * Contract for recording one SysLog entry, returning an int result.
 */
package com.qf.j2112.service;

import com.qf.j2112.po.SysLog;

public interface SysLogService {
    int addSysLog(SysLog sysLog);
}
