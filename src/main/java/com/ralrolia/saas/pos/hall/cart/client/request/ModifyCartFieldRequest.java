/*
 * Carries a full cart info object for writing into a cart, plus a calculate flag that defaults to
 * the N code of YesOrNoEnum.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

public class ModifyCartFieldRequest extends CartBaseRequest {

    /**
     * Null until set; the setter stores the given object itself, not a copy.
     */
    private CartCompleteInfo cartCompleteInfo;

    /**
     * Starts as the N code, so a caller must set a different code to ask for calculation.
     */
    private String calculateFlag = YesOrNoEnum.N.getCode();

    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }
}
