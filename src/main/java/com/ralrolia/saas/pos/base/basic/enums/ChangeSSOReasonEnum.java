/*
 * Two reasons for changing SSO state, marking the start and the end of a handover day-end close,
 * with a lookup from code to constant.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ChangeSSOReasonEnum {
    HANDOVER_ON("HANDOVER_ON", "开始交班日结"),
    HANDOVER_OFF("HANDOVER_OFF", "结束交班日结");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private ChangeSSOReasonEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the matching constant itself, not its code; null input or an unmatched code returns
     * null.
     */
    public static ChangeSSOReasonEnum getCodeByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ChangeSSOReasonEnum type : values()) {
            if (StringUtil.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }
}
