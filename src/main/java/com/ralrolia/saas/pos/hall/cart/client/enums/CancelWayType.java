/*
 * Distinguishes synchronous from asynchronous cancellation and converts a string code back to its
 * constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CancelWayType {

    NORM_CANCEL("NORM_CANCEL", "同步撤销"),
    ASYNC_CANCEL("ASYNC_CANCEL", "异步撤销");
    private String code;
    private String desc;

    CancelWayType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order comparing codes with StringUtil.equals; a blank code or
     * one matching no constant gives null, e.g. "ASYNC_CANCEL" gives ASYNC_CANCEL and "NORM" gives
     * null.
     */
    public static CancelWayType toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (CancelWayType value : CancelWayType.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

}
