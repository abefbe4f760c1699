/*
 * Holds an integer-coded yes/no flag with lookup and boolean conversion. Unlike the other enums
 * here it does not implement BaseEnum, because its code is an Integer.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * -1 否，1 是
 */
public enum YesOrNoCodeEnum {

    Y(1, "是"),

    N(-1, "否"),

    ;

    private final Integer code;
    private final String desc;

    YesOrNoCodeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    public static YesOrNoCodeEnum getByCode(Integer code) {
        YesOrNoCodeEnum[] enums = YesOrNoCodeEnum.values();
        for (YesOrNoCodeEnum yesOrNoEnum : enums) {
            if (yesOrNoEnum.code().equals(code)) {
                return yesOrNoEnum;
            }
        }
        return null;
    }

    /**
     * Only code 1 gives true. 0, -1, null and any other value give false, because getByCode
     * returns N or null and Y.equals is false for both.
     */
    public static boolean convertToBool(Integer code) {
        YesOrNoCodeEnum codeEnum = YesOrNoCodeEnum.getByCode(code);
        if (Y.equals(codeEnum)) {
            return true;
        }
        return false;
    }
}
