/*
 * Numbers the channels involved in meal pickup (POS, mobile, handset and third party) with codes 1
 * to 4. getTakeMealChannel maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum TakeMealChannelEnum {
    POS(1, "POS"),

    MOBILE(2, ""),

    HANDSET(3, "手持"),

    THIRD(4, "第三方");

    Integer code;

    String desc;

    TakeMealChannelEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null code returns null at once. Otherwise Integer.equals compares by value, so 4 gives
     * THIRD and 5 gives null.
     */
    public static TakeMealChannelEnum getTakeMealChannel(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeMealChannelEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
