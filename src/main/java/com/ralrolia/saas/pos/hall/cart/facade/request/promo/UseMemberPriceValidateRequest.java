/*
 * Request body for validating member-price use on a cart, carrying cartId, erpModeId and a print
 * pre-check flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class UseMemberPriceValidateRequest extends CartBaseRequest {
    private String cartId;
    private String erpModeId;
    /**
     * 判断打印预结请求
     */
    private boolean printPreCheck;

    /**
     * Primitive boolean, so it is false unless set and never reads as null.
     */
    public boolean isPrintPreCheck() {
        return printPreCheck;
    }

    public void setPrintPreCheck(boolean printPreCheck) {
        this.printPreCheck = printPreCheck;
    }

    public String getErpModeId() {
        return erpModeId;
    }

    public void setErpModeId(String erpModeId) {
        this.erpModeId = erpModeId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
