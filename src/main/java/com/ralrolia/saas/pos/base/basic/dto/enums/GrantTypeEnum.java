/*
 * Lists the ways a grant can be authorized: password, SMS code or QR scan. Each way has a code
 * equal to its name and a description.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public enum GrantTypeEnum {
    PWD("PWD", "密码授权"),
    SMS("SMS", "短信验证码授权"),
    QR_CODE("QR_CODE", "扫码授权"),
    ;

    private final String code;
    private final String desc;

    /**
     * Case-sensitive match on code; null or unknown codes return null.
     */
    public static GrantTypeEnum getByCode(String code) {
        for (GrantTypeEnum gt : GrantTypeEnum.values()) {
            if (gt.getCode().equals(code)) {
                return gt;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    GrantTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
