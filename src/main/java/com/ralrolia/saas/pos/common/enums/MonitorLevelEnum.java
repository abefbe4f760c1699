/*
 * Monitoring levels, with a lookup that maps a level name string to its constant.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * <strong>功能描述</strong>：监控等级<br>
 */
public enum MonitorLevelEnum {
    ERROR,
    WARN,
    DEFAULT,
    IGNORE;

    /**
     * Compares against toString, which for these constants is the declared name. The match is
     * case-sensitive and untrimmed, so "WARN" gives WARN, while "warn", "", or null gives null.
     */
    public static MonitorLevelEnum getByLevelStr(String levelStr) {
        if (levelStr == null || "".equals(levelStr)) {
            return null;
        }
        for (MonitorLevelEnum levelEnum : values()) {
            if (levelStr.equals(levelEnum.toString())) {
                return levelEnum;
            }
        }
        return null;
    }
}
