/*
 * Lists the two ways a prepayment amount can be set, by shop configuration or custom, each with a
 * code string and a description.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

public enum PrepaymentCalcWayEnum {
    SHOP_CONFIG("SHOP_CONFIG", "门店配置"),
    CUSTOM("CUSTOM", "自定义");

    private String code;
    private String desc;

    PrepaymentCalcWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant whose code equals the argument, or null when none does; it is declared
     * without static, so it is called on an existing constant.
     */
    public PrepaymentCalcWayEnum getByCode(String code) {
        for (PrepaymentCalcWayEnum prepaymenTypeEnum : PrepaymentCalcWayEnum.values()) {
            if (prepaymenTypeEnum.getCode().equals(code)) {
                return prepaymenTypeEnum;
            }
        }
        return null;
    }
}
