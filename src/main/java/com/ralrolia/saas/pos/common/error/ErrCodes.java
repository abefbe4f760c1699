/*
 * Basic error codes implementing ErrorCode without a monitor level; each constant's code equals
 * its name, and Lombok builds the constructor from code and message in field order.
 */
package com.ralrolia.saas.pos.common.error;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum ErrCodes implements ErrorCode {
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误"),
    SYSTEM_NOT_SUPPORTED("SYSTEM_NOT_SUPPORTED", "系统不支持"),
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数"),
    INVALID_STATE("INVALID_STATE", "状态无效"),
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用失败");

    private final String code;

    private final String message;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }
}
