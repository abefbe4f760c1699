/*
 * Defines the monitor module's business error codes, each pairing a code string with a readable
 * message that callers read through the IotErrorCode getters.
 */
package com.ralrolia.saas.kposops.client.monitor.enums;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

/**
 * 监控错误枚举
 *
 */
public enum MonitorErrEnum implements IotErrorCode {

    // 业务错误
    ERR_APP_NOT_EXIST("ERR_APP_NOT_EXIST", "应用不存在"),
    ERR_INST_EXIST("ERR_INST_EXIST", "预警实例不存在"),
    //专门用于系统规则
    ERR_SYS_RULE_CANNOT_CREATE("ERR_SYS_RULE_CANNOT_CREATE", "不允许创建系统规则"),;

    /**
     * Each constant passes its own name as the code, so getCode() returns the same text as name()
     * for every entry listed here.
     */
    MonitorErrEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    private final String code;
    private final String msg;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
