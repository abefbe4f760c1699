/*
 * Read-only view of an order line; PosOrderItemDTO meets it through its Lombok getters plus
 * hand-written boolean methods, so callers can depend on this interface instead of the DTO.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import java.math.BigDecimal;

/**
 * 订单商品行的公共读取接口，供操作日志等按商品行生成文案
 */
public interface IPosOrderItem {

    Integer getDeleted();

    String getItemName();

    String getWaitCallState();

    /**
     * 是否双单位称重菜
     */
    boolean isDoubleUnitWeighDish();

    BigDecimal getOrderUnitNum();

    String getOrderUnitName();

    BigDecimal getItemNum();

    String getUnitName();

    /**
     * 是否时段菜
     */
    boolean isTimePeriod();

    /**
     * PosOrderItemDTO keeps this unit price in fen (分) as a Long, so it may be null.
     */
    Long getItemPrice();

    /**
     * 是否餐标
     */
    boolean isBuffetMealVoucher();

    String getJoinItemType();

    String getOfflineTemporaryFlag();
}
