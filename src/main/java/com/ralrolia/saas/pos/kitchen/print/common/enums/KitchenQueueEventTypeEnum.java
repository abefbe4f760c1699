/*
 * Defines the local queue message types for kitchen printing. Each constant carries a code, a
 * description, an EventLevelEnum level and a MessageChannelStrategy, exposed through the
 * LQueueMessageType methods. FULFILL_PRINT_BACKFLOW and KITCHEN_PRINT_TASK_SYNC use the FILE
 * channel and all the others use MEMORY. Levels are COMMON, KITCHEN_PRINT_ASYNC, or KITCHEN_PRINT
 * for the retry event only.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.pos.common.lqueue.client.LQueueMessageType;
import com.ralrolia.pos.common.lqueue.client.MessageChannelStrategy;
import com.ralrolia.saas.pos.common.event.EventLevelEnum;

public enum KitchenQueueEventTypeEnum implements LQueueMessageType {

    /**
     * 打印机检测
     */
    PRINTER_CHECK("PRINTER_CHECK","打印机检测", EventLevelEnum.COMMON,MessageChannelStrategy.MEMORY),

    /**
     * 订单菜品【任务处理】回执
     */
    FULFILL_PRINT_BACKFLOW("FULFILL_PRINT_BACKFLOW","任务回执", EventLevelEnum.KITCHEN_PRINT_ASYNC,MessageChannelStrategy.FILE),

    /**
     * 异步任务持久化
     */
    KITCHEN_PRINT_TASK_SYNC("KITCHEN_PRINT_TASK_SYNC","异步任务持久化",EventLevelEnum.KITCHEN_PRINT_ASYNC,MessageChannelStrategy.FILE),

    /**
     * 履约打印数据清理
     */
    FULFILL_PRINT_CLEAR_DATA_TASK("FULFILL_PRINT_CLEAR_DATA_TASK","履约打印数据清理", EventLevelEnum.COMMON,MessageChannelStrategy.MEMORY),

    /**
     * 履约打印异常任务处理
     * */
    FULFILL_ABNORMAL_TASK("FULFILL_ABNORMAL_TASK","履约打印异常任务处理",EventLevelEnum.KITCHEN_PRINT_ASYNC,MessageChannelStrategy.MEMORY),
    /**
     * 履约任务重试
     */
    FULFILL_PRINT_RETRY_EVENT("FULFILL_PRINT_RETRY_EVENT","履约任务重试",EventLevelEnum.KITCHEN_PRINT,MessageChannelStrategy.MEMORY),

    /**
     * 履约打印通知
     */
    FULFILL_PRINT_NOTIFY_EVENT("FULFILL_PRINT_NOTIFY_EVENT","履约打印通知",EventLevelEnum.KITCHEN_PRINT_ASYNC,MessageChannelStrategy.MEMORY),

    /**
     * 上翻送餐任务
     */
    FULFILL_DELIVERY_MEAL_SYNC_TASK("FULFILL_DELIVERY_MEAL_SYNC_TASK","履约送餐任务上翻", EventLevelEnum.COMMON,MessageChannelStrategy.MEMORY),
    /**
     * Every code here equals its constant name. A new constant should keep that pattern if codes
     * are matched against names.
     */
    ;


    private final String code;
    private final String desc;
    private final EventLevelEnum level;
    private final MessageChannelStrategy messageChannelStrategy;

    /**
     * Arguments come in the order code, description, level, channel strategy. Swapping the two
     * Strings would compile but mix up code and description.
     */
    KitchenQueueEventTypeEnum(String code, String desc, EventLevelEnum level, MessageChannelStrategy messageChannelStrategy) {
        this.code = code;
        this.desc = desc;
        this.level = level;
        this.messageChannelStrategy = messageChannelStrategy;
    }

    /**
     * Returns the channel fixed for each constant, so the queue client gets the same strategy for
     * every message of that type.
     */
    @Override
    public MessageChannelStrategy messageChannelStrategy() {
        return messageChannelStrategy;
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
