/*
 * Enumerates the two sources an accepted order can come from, each pairing a code string with a
 * Chinese label, with a reverse lookup from code to constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum AcceptOrderSourceEnum implements BaseEnum<String> {

    THIRD_PARTY("THIRD_PARTY", "第三方"),
    MOBILE_STORE("MOBILE_STORE", "移动门店");

    private String code;
    private String desc;

    AcceptOrderSourceEnum(String type, String desc) {
        this.code = type;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Linear, case-sensitive match on the code; a null or unmatched code falls through to null, so
     * callers must handle a missing result.
     */
    public static AcceptOrderSourceEnum getByCode(String code) {
        AcceptOrderSourceEnum[] values = values();
        for (AcceptOrderSourceEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
