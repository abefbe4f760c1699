/*
 * Defines how a must-order dish is put into the cart, added by default or after the customer
 * confirms, with both a string code and an integer code per constant; the two of overloads map
 * either form back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 必点菜品加购规则
 */
public enum AddCartRuleEnum implements BaseEnum<String> {

    DEFAULT_ADD("DEFAULT_ADD", 1, "默认加购"),
    CONFIRM_ADD("CONFIRM_ADD", 0, "顾客确认加购"),
    ;


    private String code;
    /**
     * Integer form of the rule: 1 for DEFAULT_ADD and 0 for CONFIRM_ADD; it is private, so within
     * this code only of(Integer) reads it.
     */
    private Integer intCode;
    private String desc;


    AddCartRuleEnum(String code, Integer intCode, String desc) {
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
     * Null returns early; passing a literal null to of does not compile because both overloads
     * fit, so cast it to String or Integer.
     */
    public static AddCartRuleEnum of(String code) {
        if (code == null) {
            return null;
        }
        for (AddCartRuleEnum mustOrderRule : AddCartRuleEnum.values()) {
            if (mustOrderRule.code.equals(code)) {
                return mustOrderRule;
            }
        }
        return null;
    }

    /**
     * Matches with Objects.equals so boxed values compare by value, e.g. of(1) gives DEFAULT_ADD
     * and of(2) gives null.
     */
    public static AddCartRuleEnum of(Integer intCode) {
        if (intCode == null) {
            return null;
        }
        for (AddCartRuleEnum mustOrderRule : AddCartRuleEnum.values()) {
            if (Objects.equals(mustOrderRule.intCode, intCode)) {
                return mustOrderRule;
            }
        }
        return null;
    }



}
