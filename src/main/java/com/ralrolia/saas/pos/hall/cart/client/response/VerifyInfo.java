/*
 * Reports a validation outcome: whether the check passed, a message, and whether a no-dinner-time
 * item was found.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

public class VerifyInfo extends ToString {
    /**
     * Primitive boolean, so a new instance reads as not valid until setIfValid(true) is called.
     */
    private boolean ifValid;
    private String verifyMsg;

    /**
     * 是否是无用餐时间商品
     */
    private boolean hasNoDinnerItem;

    public boolean isIfValid() {
        return ifValid;
    }

    public void setIfValid(boolean ifValid) {
        this.ifValid = ifValid;
    }

    public String getVerifyMsg() {
        return verifyMsg;
    }

    public void setVerifyMsg(String verifyMsg) {
        this.verifyMsg = verifyMsg;
    }

    public boolean isHasNoDinnerItem() {
        return hasNoDinnerItem;
    }

    public void setHasNoDinnerItem(boolean hasNoDinnerItem) {
        this.hasNoDinnerItem = hasNoDinnerItem;
    }
}
