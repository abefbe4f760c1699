/*
 * Names three store types, each with a code and a label, and looks one up by its code string.
 */
package com.ralrolia.pos.client.enums;

/**
 * pos商户类型
 */
public enum BohTypeEnum {
    BOH_V1("BOH_V1","ONPOS门店"),
    BOH_V2("BOH_V2","老KPOS门店"),
    BOH_V3("BOH_V3","智享版门店"),
    ;

    private String code;

    private String desc;

    BohTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for an unknown or null code; the match is exact and case-sensitive.
     */
    public static BohTypeEnum getByCode(String code) {
        for (BohTypeEnum bohEnum : values()) {
            if (bohEnum.getCode().equals(code)) {
                return bohEnum;
            }
        }
        return null;
    }
}
