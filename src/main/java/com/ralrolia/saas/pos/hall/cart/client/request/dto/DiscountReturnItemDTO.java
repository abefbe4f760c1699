/*
 * Plain bean naming a cart line, its parent line and a quantity to return. It has hand-written
 * getters and setters and no equals or hashCode, so instances compare by identity.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

import java.math.BigDecimal;

/**
 * 总价折扣
 */
public class DiscountReturnItemDTO {
    private String parentCartItemId;
    private String cartItemId;
    /**
     * Held as a BigDecimal, so a fractional count such as 0.5 fits.
     */
    private BigDecimal returnItemNum;

    public String getParentCartItemId() {
        return parentCartItemId;
    }

    public void setParentCartItemId(String parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public BigDecimal getReturnItemNum() {
        return returnItemNum;
    }

    public void setReturnItemNum(BigDecimal returnItemNum) {
        this.returnItemNum = returnItemNum;
    }
}
