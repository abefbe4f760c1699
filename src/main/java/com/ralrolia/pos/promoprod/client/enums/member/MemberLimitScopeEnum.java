/*
 * Three restriction scopes with codes equal to their names and Chinese descriptions; getByCode
 * turns a stored code back into a constant.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

/**
 * 限制范围
 *
 */
public enum MemberLimitScopeEnum {

    GIFT_ONLY("GIFT_ONLY", "仅限制赠储"),
    REAL_ONLY("REAL_ONLY", "仅限制实储"),
    REAL_AND_GIFT("REAL_AND_GIFT", "限制实储和赠储");

    private String code;
    private String desc;

    MemberLimitScopeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    public static MemberLimitScopeEnum getByCode(String code) {
        MemberLimitScopeEnum[] values = MemberLimitScopeEnum.values();
        for(MemberLimitScopeEnum enums : values) {
            // equals runs on the constant's code, so a null argument matches nothing and the
            // method returns null instead of throwing; "real_only" also gives null.
            if(enums.getCode().equals(code)) {
                return enums;
            }
        }
        return null;
    }
}
