/*
 * Lists the order-side event types. Each constant carries a code, a description and an
 * EventLevelEnum, and the EventMessageType getters return them unchanged. Most constants use the
 * ORDER level. ORDER_KITCHEN, ORDER_TEMP_CHANGE and TABLE_REFRESH use their own levels, so a new
 * constant's level decides how it is classed apart from its code.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum OrderEventMsgTypeEnum implements EventMessageType {

    /**
     * Every code string here equals its constant's name, so code and name() give the same text for
     * all fifteen constants.
     */
    ORDER_FLOW("ORDER_FLOW","订单变动消息", EventLevelEnum.ORDER),
    ORDER_TASK("ORDER_TASK","订单任务", EventLevelEnum.ORDER),
    TAKE_AWAY_CONFIRM("TAKE_AWAY_CONFIRM","外卖接单成功", EventLevelEnum.ORDER),
    POS_SWITCH_SYNC("POS_SWITCH_SYNC","主从切换", EventLevelEnum.ORDER),
    ORDER_KITCHEN("ORDER_KITCHEN","订单履约消息", EventLevelEnum.ORDER_KITCHEN),
    ORDER_TEMP_CHANGE("ORDER_TEMP_CHANGE","订单临时表变化消息", EventLevelEnum.TEMP_SYN),
    ORDER_SYN_CLOUD("ORDER_SYN_CLOUD","订单同步云端", EventLevelEnum.ORDER),
    ORDER_FULL_SYN_LOCAL("ORDER_FULL_SYN_LOCAL","订单全量同步本地", EventLevelEnum.ORDER),
    ORDER_INC_SYN_LOCAL("ORDER_INC_SYN_LOCAL","订单增量同步本地", EventLevelEnum.ORDER),
    /**
     * 全单退兜底，监听支付状态变更
     */
    FULL_ORDER_REFUND_PAY_REFUND_STATUS("FULL_ORDER_REFUND_PAY_REFUND_STATUS","全单退兜底监听支付状态变更", EventLevelEnum.ORDER),

    TABLE_REFRESH("TABLE_REFRESH","桌台重新刷新", EventLevelEnum.TABLE),
    TEST("TEST","测试消息类型", EventLevelEnum.ORDER),
    ORDER_STATUS_CHANGE("ORDER_STATUS_CHANGE", "订单状态变化开放", EventLevelEnum.ORDER),
    ORDER_SYN_CLOUD_FINISH("ORDER_SYN_CLOUD_FINISH", "订单同步云端完成", EventLevelEnum.ORDER),
    ORDER_DISCOUNT_LIMIT_END("ORDER_DISCOUNT_LIMIT_END","订单折扣限制结束", EventLevelEnum.ORDER),


    /**
     * Each constant ends with a comma, so a new entry can go just above this semicolon without
     * editing the line before it.
     */
    ;

    /**
     * The Lombok constructor assigns code, desc and level from the constant arguments in this
     * field order.
     */
    private String code;
    private String desc;
    private EventLevelEnum level;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return this.level;
    }
}
