/*
 * Identifies the delivery platforms by the Integer codes 16 and 18 and looks a platform up by that
 * code.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 外卖类型
 */
public enum TakeOutTypeEnum implements BaseEnum<Integer> {
    /**
     * 饿了么
     */
    ELEME(16, "饿了么"),
    /**
     * 美团
     */
    MEITUAN(18, "美团"),

    ;

    private Integer code;
    private String desc;

    TakeOutTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Uses Integer.equals, so boxed values match by value and not by identity. getByCode(16)
     * returns ELEME, while null or 17 returns null.
     */
    public static TakeOutTypeEnum getByCode(Integer code) {
        TakeOutTypeEnum[] enums = TakeOutTypeEnum.values();
        for (TakeOutTypeEnum takeOutTypeEnum : enums) {
            if (takeOutTypeEnum.code().equals(code)) {
                return takeOutTypeEnum;
            }
        }
        return null;
    }
}
