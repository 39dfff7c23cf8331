package com.qf.j2112.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/*
 * 操作日志表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysLog {
    /** 日志ID**/
    private Integer lid;
    /** 操作人(商家)ID**/
    private Integer userId;
    /** 操作名称**/
    private String userAction;
    /** 操作时间**/
    private Date createTime;
    /** 操作人IP**/
    private String userIp;
}
