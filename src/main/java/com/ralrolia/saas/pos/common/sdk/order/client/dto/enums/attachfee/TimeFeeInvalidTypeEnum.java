/*
 * Types of invalid periods for timed fees, each with a code and a description; getByCode maps a
 * code string back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.attachfee;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 计时服务费无效时段类型
 */
public enum TimeFeeInvalidTypeEnum {
    PAUSE("PAUSE", "暂停计时"),
    PAUSE_BY_TIMER("PAUSE_BY_TIMER", "定时暂停");

    private final String code;

    private final String desc;

    TimeFeeInvalidTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static TimeFeeInvalidTypeEnum getByCode(String code) {
        // Codes that StringUtil.isBlank rejects return null before any comparison is made.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        // Linear scan with exact, case-sensitive matching: "PAUSE" gives PAUSE, while "pause" or
        // an unknown code falls through to null, which callers must handle.
        for (TimeFeeInvalidTypeEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
