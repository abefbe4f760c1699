/*
 * Separates screen number-calling for dine-in orders from calling for takeout orders.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum TakeMealScreenCallTypeEnum {
    EAT_IN("堂食叫号"),

    TAKE_OUT("外卖叫号");

    String desc;

    TakeMealScreenCallTypeEnum(String desc) {
        this.desc = desc;
    }
}
