/*
 * Error codes for printing through the KPOS host, each with a message and a monitor level. The
 * single code reports a POS host version too old to print, and it is raised at WARN rather than
 * ERROR.
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

/**
 * KPOS代打印错误编码. Each code repeats its constant name.
 */
public enum KposPrintErrorCode implements LevelErrorCode {
    KPOS_PRINT_LOW_VERSION("KPOS_PRINT_LOW_VERSION", "当前POS主机版本过低，不支持打印，请升级POS主机", MonitorLevelEnum.WARN);

    private final String code;
    private final String msg;
    /**
     * Fixed for each constant and returned unchanged by getLevel.
     */
    private final MonitorLevelEnum level;

    KposPrintErrorCode(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
