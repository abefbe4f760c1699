/*
 * Tracks how far a task flow's time-out announcement has gone, declared in the order NONE, WARN,
 * OUT_TIME; each code equals its constant name.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 超时语音播报状态 of a task flow: not yet announced, warning announced, time-out announced.
 */
public enum OutTimeSpeechStatusEnum {
    NONE("NONE", "未播报"),
    WARN("WARN", "已播报预警"),
    OUT_TIME("OUT_TIME", "已播报超时");

    private final String code;
    private final String desc;

    OutTimeSpeechStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
