/*
 * One entry in a manual discount's item list: the cart line it targets and a number of items to
 * give. Plain bean with hand-written accessors and identity equality.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

import java.math.BigDecimal;

public class ManualDiscountsItemDTO {

    private String cartItemId;

    private BigDecimal giveItemNum;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public BigDecimal getGiveItemNum() {
        return giveItemNum;
    }

    public void setGiveItemNum(BigDecimal giveItemNum) {
        this.giveItemNum = giveItemNum;
    }
}
