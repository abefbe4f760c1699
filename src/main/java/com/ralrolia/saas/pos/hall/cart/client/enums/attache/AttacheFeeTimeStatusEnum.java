/*
 * Lists the states of an attache fee timer: waiting to start, running, paused by a timer, paused
 * and abolished. Each state carries a code and a description, and getByCode looks a stored code up
 * again.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums.attache;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum AttacheFeeTimeStatusEnum {

    /**
     * 等待计时
     */
    WAIT_START("WAIT_START", "等待计时"),
    /**
     * 计时中
     */
    ON_CLOCK("ON_CLOCK", "计时中"),
    /**
     * 计时暂停（定时）
     */
    PAUSE_BY_TIMER("PAUSE_BY_TIMER", "计时暂停（定时）"),
    /**
     * 计时暂停
     */
    PAUSE("PAUSE", "计时暂停"),
    /**
     * 计时作废
     */
    ABOLISH("ABOLISH", "计时作废");

    private String code;

    private String desc;

    /**
     * Matches with String.equals, which is exact and case-sensitive, so "PAUSE" gives PAUSE,
     * "pause" gives null, and a blank code also gives null.
     */
    public static AttacheFeeTimeStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (AttacheFeeTimeStatusEnum timeStatusEnum : AttacheFeeTimeStatusEnum.values()) {
            if (timeStatusEnum.getCode().equals(code)) {
                return timeStatusEnum;
            }
        }
        return null;
    }

    AttacheFeeTimeStatusEnum(String code, String desc) {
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
