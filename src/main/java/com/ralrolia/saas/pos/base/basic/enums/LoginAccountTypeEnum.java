/*
 * Ways a user can log in (phone number, account ID, QR scan, short account), each with a code
 * equal to its constant name, plus a code-to-constant lookup.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum LoginAccountTypeEnum {
    PHONE("PHONE", "手机号登录"),
    ACCOUNT_ID("ACCOUNT_ID", "账号ID登录"),
    SCAN_QR("SCAN_QR", "扫码登录"),
    WORK_NO("WORK_NO", "短账号登录");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private LoginAccountTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over values(); null is rejected up front, and an unknown code such as "EMAIL"
     * returns null.
     */
    public static LoginAccountTypeEnum getCodeByCode(String code) {
        if (code == null) {
            return null;
        }
        for (LoginAccountTypeEnum type : values()) {
            if (StringUtil.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }
}
