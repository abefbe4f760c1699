/*
 * Lists the channels used for meal-pickup notification: POS voice, IVR phone call, CDS voice
 * broadcast and mini program. Each has an integer code from 1 to 4 and a label, and
 * getNotifyChannelEnum resolves a stored code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum TakeMealNotifyChannelEnum {
    POS(1, "POS语音"),
    IVR(2, "IVR电话"),
    CDS(3, "CDS语音播报"),
    /**
     * 小程序
     */
    APPLET(4, "小程序");

    Integer code;
    String desc;

    TakeMealNotifyChannelEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null code returns null before the loop. Otherwise codes compare by value with
     * Integer.equals, so 2 gives IVR and 0 gives null.
     */
    public static TakeMealNotifyChannelEnum getNotifyChannelEnum(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeMealNotifyChannelEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
