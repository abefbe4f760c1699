/*
 * Defines kitchen event message types. Each implements EventMessageType by returning its own code,
 * description and EventLevelEnum level. All three use the COMMON level, and each code equals its
 * constant name.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

public enum KitchenEventTypeEnum implements EventMessageType {
    /**
     * KitchenQueueEventTypeEnum also declares the code PRINTER_CHECK, so a bare code string does
     * not show which of the two types produced it.
     */
    PRINTER_CHECK("PRINTER_CHECK","打印机检测", EventLevelEnum.COMMON),
    ORDER_ITEM_FULFILL_FAILED_DELAY_TASK("ORDER_ITEM_FULFILL_FAILED_DELAY_TASK","打印中心打印失败通知处理订单更新的延迟消息", EventLevelEnum.COMMON),
    FULFILL_DELIVERY_MEAL_SYNC("FULFILL_DELIVERY_MEAL_SYNC","上翻送餐任务", EventLevelEnum.COMMON),
    ;

    private final String code;
    private final String desc;
    private final EventLevelEnum level;

    KitchenEventTypeEnum(String code, String desc, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }

}
