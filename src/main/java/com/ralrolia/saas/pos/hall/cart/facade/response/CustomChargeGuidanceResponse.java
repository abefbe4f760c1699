/*
 * Returns one piece of charge guidance text; the field has no default, so it is null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class CustomChargeGuidanceResponse {

    /**
     * 收费引导文案
     */
    private String chargeGuidanceText;

    public String getChargeGuidanceText() {
        return chargeGuidanceText;
    }

    public void setChargeGuidanceText(String chargeGuidanceText) {
        this.chargeGuidanceText = chargeGuidanceText;
    }
}
