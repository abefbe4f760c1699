/*
 * Declares three module labels, each carrying a Chinese description.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum ModuleEnum {
    FULFILL_EVENT("事件履约"),
    ORDER_FULFILL_EVENT("订单事件履约"),
    PRINT("打印模块"),
    ;
    private String desc;

    ModuleEnum(String des) {
        desc = des;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Enum constants are single shared instances, so setDesc changes the description that every
     * user of that constant sees for the life of the JVM.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
