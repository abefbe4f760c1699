/*
 * Two constants let takeout orders be accepted automatically either in every case or except for
 * high-priced orders, which then need manual handling. Each rule is keyed by a code equal to its
 * constant name and can be looked up by that code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 自动接单规则
 */
public enum TakeoutAutoAcceptRuleEnum implements BaseEnum<String> {

    ALL_AUTO_ACCEPT_ORDER("ALL_AUTO_ACCEPT_ORDER","全部自动接单"),

    HIGH_PRICE_ORDER_MANUAL("HIGH_PRICE_ORDER_MANUAL", "高价订单手动接单");

    private String code;
    private String desc;

    TakeoutAutoAcceptRuleEnum(String code, String desc) {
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
     * The null check returns early. Otherwise each constant's code is compared exactly, and no
     * match (for example "ALL") yields null.
     */
    public static TakeoutAutoAcceptRuleEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (TakeoutAutoAcceptRuleEnum businessChainType : TakeoutAutoAcceptRuleEnum.values()) {
            if (businessChainType.code.equals(code)) {
                return businessChainType;
            }
        }
        return null;
    }
}
