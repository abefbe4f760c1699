/*
 * Defines two cluster error codes for the LevelErrorCode interface. Each code string matches its
 * constant name, its message is Chinese text about the backup machine, and its monitor level is
 * IGNORE.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum ClusterErrCodes implements LevelErrorCode {
    ELETED_DEVICE_NOT_EQ("ELETED_DEVICE_NOT_EQ", "备份机器不是当前机器", MonitorLevelEnum.IGNORE),
    NO_ELETED_DEVICE("NO_ELETED_DEVICE", "没有备份机器", MonitorLevelEnum.IGNORE);

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    ClusterErrCodes(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Reads the same field as getMsg, so both getters always return the same text.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
