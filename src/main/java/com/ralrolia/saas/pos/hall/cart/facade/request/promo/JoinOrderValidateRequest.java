/*
 * Adds one validation type string to the fields inherited from JoinPromoValidateRequest and
 * changes nothing else.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

public class JoinOrderValidateRequest extends JoinPromoValidateRequest {
    private String validateType;

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }
}
