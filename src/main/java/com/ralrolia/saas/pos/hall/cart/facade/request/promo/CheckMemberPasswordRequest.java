/*
 * Request body for checking a member's payment password for a customer id, with a flag saying
 * whether the password string is already encrypted.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CheckMemberPasswordRequest extends CartBaseRequest {
    private String customerId;
    private String payPwd;
    /**
     * Boxed Boolean starting as false; the setter can still make it null, so readers may see three
     * states.
     */
    private Boolean hasEncrypted = false;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public Boolean getHasEncrypted() {
        return hasEncrypted;
    }

    public void setHasEncrypted(Boolean hasEncrypted) {
        this.hasEncrypted = hasEncrypted;
    }
}
