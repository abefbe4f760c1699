/*
 * Mutable holder for one returned entry: an order item id, a cart item id and two return
 * quantities. AbolishOrderLogExt uses it as the element type of its list.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.optext;

import java.math.BigDecimal;

public class ReturnItemLogExt {


    private String orderItemId;

    /**
     * Set separately from returnNum; no code here relates the two amounts, so either may be null
     * or they may differ.
     */
    private BigDecimal returnInventoryNum;

    private BigDecimal returnNum;

    private String cartItemId;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public BigDecimal getReturnInventoryNum() {
        return returnInventoryNum;
    }

    public void setReturnInventoryNum(BigDecimal returnInventoryNum) {
        this.returnInventoryNum = returnInventoryNum;
    }

    public BigDecimal getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(BigDecimal returnNum) {
        this.returnNum = returnNum;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

}
