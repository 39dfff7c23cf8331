/*
 * Lombok generates accessors and both constructors; the tests read statusCode, msg, data and
 * mytoken from its JSON.
 */
package com.qf.j2112.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一响应结果：每个controller都返回它的JSON
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ActionResult {
    private Integer statusCode; //状态码
    private String msg; //提示信息
    private Object data; //返回的数据
    private String mytoken; //登录后的token
}
