/*
 * Lists cart and preview-order event message types. Through the EventMessageType interface, each
 * one binds a string code, a description and an event level. Cart modification, cart flow and
 * save-order events use the ORDER level. History cleanup and the preview-order modify, backup and
 * recover events use COMMON.
 */
package com.ralrolia.saas.pos.hall.cart.msg;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

public enum CartEventMsgTypeEnum implements EventMessageType {

    //购物车修改消息
    MODIFY_CART_SUCCESS("MODIFY_CART_SUCCESS","购物车变动消息", EventLevelEnum.ORDER),
    //购物状态变更
    CART_FLOW("CART_FLOW","购物车变更消息", EventLevelEnum.ORDER),
    //购物车保存订单
    CART_SAVE_ORDER("CART_SAVE_ORDER","购物车触发保存订单消息", EventLevelEnum.ORDER),
    //购物车历史数据清理
    CART_HISTORY_CLEAN("CART_HISTORY_CLEAN","购物车历史数据清理", EventLevelEnum.COMMON),
    /**
     * 预点单信息发生变更
     */
    CART_PREVIEW_ORDER_MODIFY("CART_PREVIEW_ORDER_MODIFY", "预点单信息发生变更", EventLevelEnum.COMMON),
    /**
     * 已清理的预点单历史数据
     */
    CART_PREVIEW_ORDER_HISTORY_CLEAN("CART_PREVIEW_ORDER_HISTORY_CLEAN",
            "购物车排菜预点单历史数据清理", EventLevelEnum.COMMON),
    /**
     * 当预点单恢复信息
     */
    CART_PREVIEW_ORDER_RECOVER_RETRY("CART_PREVIEW_ORDER_RECOVER_RETRY",
            "购物车排菜预点单还原重试", EventLevelEnum.COMMON),
    /**
     * 当预点单恢复信息成功
     */
    CART_PREVIEW_ORDER_RECOVER_SUC("CART_PREVIEW_ORDER_RECOVER_SUC",
            "购物车排菜预点单还原重试成功", EventLevelEnum.COMMON),

    /**
     * 预点单备份重试
     */
    CART_PREVIEW_ORDER_BACKUP_RETRY("CART_PREVIEW_ORDER_BACKUP_RETRY",
            "购物车排菜预点单备份重试", EventLevelEnum.COMMON);

    /**
     * In every constant the code string equals the constant's name. For example, CART_FLOW returns
     * "CART_FLOW" from both name() and getCode().
     */
    private String code;
    private String desc;
    /**
     * The level is fixed per constant. Only the first three constants use EventLevelEnum.ORDER.
     */
    private EventLevelEnum level;

    /**
     * Runs once for each constant when the enum class loads. Nothing in this enum reassigns the
     * fields afterwards, even though they are not declared final.
     */
    CartEventMsgTypeEnum(String code, String desc, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }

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
