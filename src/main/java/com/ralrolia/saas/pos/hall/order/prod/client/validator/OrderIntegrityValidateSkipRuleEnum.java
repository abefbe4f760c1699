/*
 * Names the integrity check rules a caller may skip; each constant holds a string code equal to
 * its own name and a description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

/**
 * 订单完整性校验可跳过的规则
 */
public enum OrderIntegrityValidateSkipRuleEnum {
    SKIP_ITEM_BASIC_INFO("SKIP_ITEM_BASIC_INFO", "跳过商品基础信息校验");

    /**
     * Matches name(), so code-based and valueOf lookups return the same constant.
     */
    private final String code;

    private final String desc;

    OrderIntegrityValidateSkipRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
