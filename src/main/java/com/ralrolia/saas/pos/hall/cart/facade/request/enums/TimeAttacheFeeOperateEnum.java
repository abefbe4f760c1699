/*
 * Lists the operations on a time-based fee timer: start, pause by schedule or by hand, resume, and
 * change the start time. A lookup returns the operation for its code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 计时费操作：开始/暂停/恢复计时、修改开始时间
 */
public enum TimeAttacheFeeOperateEnum {
    START_TIME("START_TIME", "开始计时"),
    PAUSE_BY_TIMER("PAUSE_BY_TIMER", "定时暂停"),
    PAUSE("PAUSE", "暂停计时"),
    RENEW("RENEW", "恢复计时"),
    MODIFY_START_TIME("MODIFY_START_TIME", "修改开始时间"),
    ;

    private String code;
    private String desc;

    /**
     * Each code equals its constant name; blank input or an unlisted code returns null, so
     * getByCode("PAUSE") gives PAUSE but "pause" gives null.
     */
    public static TimeAttacheFeeOperateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (TimeAttacheFeeOperateEnum anEnum : TimeAttacheFeeOperateEnum.values()) {
            if (anEnum.getCode().equals(code)) {
                return anEnum;
            }
        }

        return null;
    }

    TimeAttacheFeeOperateEnum(String code, String desc) {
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
