/*
 * Five alarm levels, each pairing a code equal to its constant name with a Chinese display label,
 * plus lookup by code.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

/**
 *告警级别
 */
public enum AlarmLevelEnum {
    /**
     * 严重
     */
    SEVERITY("SEVERITY", "严重"),
    /**
     * 高级
     */
    HIGH("HIGH", "高级"),
    /**
     * 中级
     */
    MIDDLE("MIDDLE", "中级"),
    /**
     * 低级
     */
    LOW("LOW", "低级"),
    /**
     * 通知
     */
    REPORT("REPORT", "通知");
    private final String code;
    private final String desc;

    AlarmLevelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match over values(): "HIGH" gives HIGH, while "high", null, blank or
     * unknown codes all fall back to LOW.
     */
    public static AlarmLevelEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (AlarmLevelEnum value : values()) {
                if (StringUtils.equals(value.code, code)) {
                    return value;
                }
            }
        }
        return LOW;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
