/*
 * Ranking types for the alarm leaderboard, each with a code equal to its constant name and a
 * Chinese title for the ranking.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 告警排行类型
 */
public enum AlarmRankTypeEnum {
    /**
     * 全部
     */
    ALL("ALL", "商户风险等级排行"),
    /**
     * 初始化和登录
     */
    INIT_LOGIN("INIT_LOGIN", "初始化&登录异常排行"),
    /**
     * 下单
     */
    ORDER("ORDER", "开台下单异常排行"),
    /**
     * 结算
     */
    SETTLE("SETTLE", "结账收银异常排行"),
    /**
     * 打印
     */
    PRINT("PRINT", "打印异常排行");
    private final String code;
    private final String desc;

    AlarmRankTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Declared as an instance method, so it is called through a constant, e.g.
     * ALL.getByCode("PRINT") gives PRINT; blank or unmatched codes return null, so callers must
     * check for null.
     */
    public AlarmRankTypeEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (AlarmRankTypeEnum value : values()) {
                if (StringUtils.equals(code, value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
