/*
 * Daily settlement type with one constant: settlement by business day, code plus Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum DailySettlementTypeEnum {

    DAILY_SETTLEMENT_BY_BUSINESS_DAY("DAILY_SETTLEMENT_BY_BUSINESS_DAY", "按营业日日结");

    /**
     * The code equals the constant name, so Enum.valueOf(code) finds it.
     */
    private final String code;
    private final String desc;

    DailySettlementTypeEnum(String code, String desc) {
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
