/*
 * Names the two rules for required ordering, fixed dishes or free choice. Each has a code equal to
 * its constant name and a description.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 要求点餐方式
 */
public enum MustOrderRuleEnum implements BaseEnum<String> {
    /**
     * 固定菜品
     */
    FIXED("FIXED", "固定菜品"),
    /**
     * 自选模式
     */
    MULTI_CHOICE_ONE("MULTI_CHOICE_ONE", "自选模式");

    private String code;
    private String desc;

    MustOrderRuleEnum(String code, String desc) {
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
     * Returns null at once for null input. Otherwise it returns the constant whose code matches
     * exactly, or null if none does; for example "FIXED" gives FIXED, while "fixed" gives null
     * because matching is case-sensitive.
     */
    public static MustOrderRuleEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (MustOrderRuleEnum mustOrderRule : MustOrderRuleEnum.values()) {
            if (mustOrderRule.code.equals(code)) {
                return mustOrderRule;
            }
        }
        return null;

    }
}
