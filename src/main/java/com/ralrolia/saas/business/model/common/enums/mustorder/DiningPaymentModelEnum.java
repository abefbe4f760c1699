/*
 * Names the dining payment models, paying before or after the meal, each with a string code, an
 * integer code and a Chinese label; the two of overloads map either code back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 就餐支付模式
 */
public enum DiningPaymentModelEnum implements BaseEnum<String> {

    PAY_FIRST("PAY_FIRST", 1, "先付"),
    PAY_LATER("PAY_LATER", 2, "后付"),
    ;


    private String code;
    /**
     * Numbering starts at 1: PAY_FIRST is 1 and PAY_LATER 2, so 0 maps to no constant here.
     */
    private Integer intCode;
    private String desc;


    DiningPaymentModelEnum(String code, Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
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
     * An exact match on the string code; anything else, including null, which is returned early,
     * gives null.
     */
    public static DiningPaymentModelEnum of(String code) {
        if (code == null) {
            return null;
        }
        for (DiningPaymentModelEnum mustOrderRule : DiningPaymentModelEnum.values()) {
            if (mustOrderRule.code.equals(code)) {
                return mustOrderRule;
            }
        }
        return null;
    }

    /**
     * Value comparison via Objects.equals, e.g. of(2) gives PAY_LATER and of(0) gives null; a
     * literal null argument must be cast because of is overloaded.
     */
    public static DiningPaymentModelEnum of(Integer intCode) {
        if (intCode == null) {
            return null;
        }
        for (DiningPaymentModelEnum mustOrderRule : DiningPaymentModelEnum.values()) {
            if (Objects.equals(mustOrderRule.intCode, intCode)) {
                return mustOrderRule;
            }
        }
        return null;
    }



}
