/*
 * Mutable holder recording one order item id with its price before and after a change; no field is
 * derived from another.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

public class ModifyOrderItemPriceLogExt {

    private String orderItemId;

    /**
     * 改价后的金额
     */
    private Long changePrice;

    /**
     * 改价前的金额
     */
    private Long beforeChangePrice;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * Both prices are boxed Longs and may be null; unboxing a null one in arithmetic throws
     * NullPointerException.
     */
    public Long getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(Long changePrice) {
        this.changePrice = changePrice;
    }

    public Long getBeforeChangePrice() {
        return beforeChangePrice;
    }

    public void setBeforeChangePrice(Long beforeChangePrice) {
        this.beforeChangePrice = beforeChangePrice;
    }
}
