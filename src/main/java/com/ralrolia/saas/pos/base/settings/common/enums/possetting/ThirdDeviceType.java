/*
 * Lists third-party device types by code. The getDeviceTypeByCode method resolves a constant from
 * its exact code string.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ThirdDeviceType {

    CDS("CDS", "CDS"),

    CDS_QUEUE("CDS_QUEUE","cds排队叫号"),

    CDS_CALL("CDS_CALL","cds取餐叫号")
    ;


    private String code;

    private String desc;

    ThirdDeviceType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for an empty code and for any code that matches no constant exactly. For
     * example, "CDS_CALL" resolves, but "cds_call" does not.
     */
    public static ThirdDeviceType getDeviceTypeByCode(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (ThirdDeviceType value : values()) {
            if(value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
