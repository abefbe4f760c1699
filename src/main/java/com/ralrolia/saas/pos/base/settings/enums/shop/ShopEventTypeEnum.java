/*
 * Defines shop-level event types for the EventMessageType contract, covering the business-close
 * time event, the job that schedules it, resetting that job, and the delayed jobs linking dishes
 * to ticket outlets. Each constant carries a code, a level and a description, and all five use
 * COMMON level.
 */
package com.ralrolia.saas.pos.base.settings.enums.shop;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * @Description 店铺事件类型枚举
 **/

public enum ShopEventTypeEnum implements EventMessageType {
    // 到达歇业时间事件
    BUSINESS_CLOSE_TIME("BUSINESS_CLOSE_TIME", EventLevelEnum.COMMON, "到达歇业时间"),
    // 设置到达歇业时间定时任务
    BUSINESS_CLOSE_TIME_JOB("BUSINESS_CLOSE_TIME_JOB", EventLevelEnum.COMMON, "到达歇业时间任务"),
    // 重置到达歇业时间定时任务
    RESET_BUSINESS_CLOSE_TIME_JOB("RESET_BUSINESS_CLOSE_TIME_JOB", EventLevelEnum.COMMON, "重置到达歇业时间任务"),

    // 菜品初始化关联出票口延时任务
    DISH_RELATE_TICKET_REMINDER_INIT_JOB("DISH_RELATE_TICKET_REMINDER_INIT_JOB", EventLevelEnum.COMMON, "菜品初始化关联出票口延时任务"),
    // 菜品关联出票口延时任务
    DISH_RELATE_TICKET_REMINDER_JOB("DISH_RELATE_TICKET_REMINDER_JOB", EventLevelEnum.COMMON, "菜品关联出票口延时任务"),
    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it with a
     * trailing comma and no other edit.
     */
    ;

    /**
     * 事件类型编码
     */
    private final String code;

    /**
     * 事件类型描述
     */
    private final String desc;

    /**
     * 事件级别
     */
    private final EventLevelEnum level;


    /**
     * The parameter order is code, level, desc, which differs from the field order, so new
     * constants must pass their arguments in this order.
     */
    ShopEventTypeEnum(String code, EventLevelEnum level, String desc) {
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
