/*
 * Two ticket printing modes for auto-accepted orders, print now or print at a set time. Each has a
 * code equal to its constant name and a description. getByCode maps a code string back to its
 * constant, and the code getter is the only accessor shown.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum AutoAcceptPrintTypeEnum {
    /**
     * 立即打印票据
     */
    PRINT_TICKET_NOW("PRINT_TICKET_NOW", "立即打印票据"),
    /**
     * 指定时间打印票据
     */
    TIMED_PRINT_TICKET("TIMED_PRINT_TICKET", "指定时间打印票据");

    AutoAcceptPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;

    /**
     * Returns null early for input that ObjectUtil.isNull flags. Otherwise it scans values() for
     * an exact, case-sensitive match, so "print_ticket_now" yields null and callers must handle a
     * null result.
     */
    public static AutoAcceptPrintTypeEnum getByCode(String code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (AutoAcceptPrintTypeEnum value : AutoAcceptPrintTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
