/*
 * Pairs an order sub-item id with a quantity. The quantity is a BigDecimal, so fractional amounts
 * such as 0.5 can be carried, and it stays null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

import java.math.BigDecimal;

public class ModifyOrderItemInfo {

    /**
     * 子订单ID
     */
    private String orderItemId;

    /**
     * 商品数量
     */
    private BigDecimal itemNum;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }
}
