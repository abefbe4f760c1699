/*
 * Maps the module names used by the order sync API to the four parts of a fulfillment order. These
 * are the order, its extra properties, its dishes, and the dishes' extra properties.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

public enum SyncModuleEnum {
    // 对应订单同步API的moduleName
    ORDER("order", "订单同步"),
    ORDER_PROP("orderProp", "履约单附加属性"),
    ORDER_ITEM("orderItem", "履约单菜品信息"),
    ORDER_ITEM_PROP("orderItemProp", "履约单菜品附加属性");

    private final String moduleName;
    private final String desc;

    SyncModuleEnum(String moduleName, String desc){
        this.moduleName = moduleName;
        this.desc = desc;
    }

    /**
     * Matches the moduleName exactly and case-sensitively, so "Order" finds nothing and returns
     * null. A null name also returns null, because equals never matches null.
     */
    public static SyncModuleEnum getModuleByModuleName(String moduleName){
        for(SyncModuleEnum value : values()){
            if(value.getModuleName().equals(moduleName)){
                return value;
            }
        }
        return null;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getDesc() {
        return desc;
    }

}
