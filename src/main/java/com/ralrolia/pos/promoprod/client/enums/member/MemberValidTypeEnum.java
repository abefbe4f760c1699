/*
 * Lists the member verification methods with codes equal to their names and Chinese descriptions;
 * getByCode maps a code back to a constant.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

/**
 * 会员验证类型
 *
 */
public enum MemberValidTypeEnum {

    PASSWORD("PASSWORD", "密码验证"),
    PASSWORD_OR_MOBILE_CODE("PASSWORD_OR_MOBILE_CODE", "密码或者手机验证码验证"),
    MOBILE_CODE("MOBILE_CODE", "手机验证码验证");

    private String code;
    private String desc;


    MemberValidTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    public static MemberValidTypeEnum getByCode(String code) {
        MemberValidTypeEnum[] values = MemberValidTypeEnum.values();
        // Scans constants in declaration order; since equals runs on the constant's code, null
        // input gives null rather than an exception, as does any unmatched or differently cased
        // code.
        for (MemberValidTypeEnum enums : values) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        return null;
    }
}
