/*
 * Names the goods-module initialization flags. Each constant pairs a config name with the value
 * that marks initialization as complete.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 菜品模块 - 初始化标识
 */
public enum GoodsInitConfigEnum {
    DISH_STOCK_INIT("DISH_STOCK_INIT_STATE", "DISH_STOCK_INIT_DONE", "沽清初始化标识"),
    /**
     * This flag has no completion value, so getInitCompleteValue returns null here. Callers that
     * compare against it must handle that case.
     */
    DISH_STOCK_INIT_NEW("DISH_STOCK_INIT_NEW_STATE", null, "沽清初始化标识"),
    SYNC_DOWN_INIT("SYNC_DOWN_INIT_STATE", "SYNC_DOWN_INIT_DONE", "同步下行初始化标识");

    private final String configName;
    private final String initCompleteValue;
    private String desc;

    GoodsInitConfigEnum(String configName, String initCompleteValue, String desc) {
        this.configName = configName;
        this.initCompleteValue = initCompleteValue;
        this.desc = desc;
    }

    public String getConfigName() {
        return configName;
    }

    /**
     * Returns null only for DISH_STOCK_INIT_NEW.
     */
    public String getInitCompleteValue() {
        return initCompleteValue;
    }
}
