/*
 * Names the two stock-keeping modes; each code equals its constant name and each description is a
 * Chinese label, read through plain getters.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 库存管理模式: stock kept by the POS, or by the supply chain.
 */
public enum StockManageModeEnum {
    POS_MANAGE("POS_MANAGE", "POS管理库存"),
    SUPPLY_CHAIN_MANAGE("SUPPLY_CHAIN_MANAGE", "供应链管理库存");

    private final String code;
    private final String desc;

    StockManageModeEnum(String code, String desc) {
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
