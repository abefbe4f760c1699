/*
 * Describes one cart line to be checked: its cart item id, its quantity and a changed price held
 * as a string, all null until set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.math.BigDecimal;

public class CheckItemInfo {
    private  String cartItemId;
    /**
     * The quantity is a BigDecimal, so fractional amounts pass through unchanged; no method here
     * checks its sign or scale.
     */
    private BigDecimal itemNum;
    private String changePriceStr;

    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }
}
