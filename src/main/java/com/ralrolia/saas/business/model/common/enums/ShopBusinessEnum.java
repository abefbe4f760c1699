/*
 * Lists the shop business kinds KPOS and COMMISSION. Each has a code equal to its constant name
 * and a description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ShopBusinessEnum implements BaseEnum<String> {

    KPOS("KPOS", "KPOS业务"),

    COMMISSION("COMMISSION", "绩效提成业务"),

    ;

    private String code;
    private String desc;

    ShopBusinessEnum(String code, String desc) {
        this.code = code;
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
     * Does a linear exact match over both constants. Null or an unknown code such as "kpos"
     * returns null rather than throwing.
     */
    public static ShopBusinessEnum getByCode(String code) {
        ShopBusinessEnum[] enums = ShopBusinessEnum.values();
        for (ShopBusinessEnum businessEnum : enums) {
            if (businessEnum.code().equals(code)) {
                return businessEnum;
            }
        }
        return null;
    }
}
