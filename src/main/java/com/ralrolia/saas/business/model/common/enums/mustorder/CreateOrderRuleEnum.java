/*
 * Defines whether a must-order dish has to be picked with every order or is optional within three
 * hours, keyed by a string code and an integer code; the of overloads translate either back to a
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 必点菜品独立下单规则
 */
public enum CreateOrderRuleEnum implements BaseEnum<String> {

    MUST_SELECT("MUST_SELECT", 0, "每次下单必选"),
    THREE_HOURS_OPT("THREE_HOURS_OPT", 1, "3小时内可选"),
    ;


    private String code;
    /**
     * 0 means MUST_SELECT and 1 THREE_HOURS_OPT; these numbers belong to this enum alone and
     * differ from what 0 and 1 mean in AddCartRuleEnum.
     */
    private Integer intCode;
    private String desc;


    CreateOrderRuleEnum(String code, Integer intCode, String desc) {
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
     * Null or unknown codes return null; the match is exact, so "must_select" finds nothing.
     */
    public static CreateOrderRuleEnum of(String code) {
        if (code == null) {
            return null;
        }
        for (CreateOrderRuleEnum mustOrderRule : CreateOrderRuleEnum.values()) {
            if (mustOrderRule.code.equals(code)) {
                return mustOrderRule;
            }
        }
        return null;
    }

    /**
     * Compares by value, so of(0) returns MUST_SELECT, of(1) THREE_HOURS_OPT and any other integer
     * null.
     */
    public static CreateOrderRuleEnum of(Integer intCode) {
        if (intCode == null) {
            return null;
        }
        for (CreateOrderRuleEnum mustOrderRule : CreateOrderRuleEnum.values()) {
            if (Objects.equals(mustOrderRule.intCode, intCode)) {
                return mustOrderRule;
            }
        }
        return null;
    }



}
