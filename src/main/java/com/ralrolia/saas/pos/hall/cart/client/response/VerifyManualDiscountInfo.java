/*
 * Reports whether a manual discount is allowed, with a message to go with the result.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

public class VerifyManualDiscountInfo extends ToString {
    /**
     * Defaults to false, so an unset instance denies the manual discount; verifyMsg stays null
     * until set.
     */
    private boolean canManualDiscount;
    private String verifyMsg;

    public boolean isCanManualDiscount() {
        return canManualDiscount;
    }

    public void setCanManualDiscount(boolean canManualDiscount) {
        this.canManualDiscount = canManualDiscount;
    }

    public String getVerifyMsg() {
        return verifyMsg;
    }

    public void setVerifyMsg(String verifyMsg) {
        this.verifyMsg = verifyMsg;
    }
}
