/*
 * Holds a single nullable flag choosing whether a full refund also prints to the kitchen.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

public class FullRefundPrintChoiceMsg {
    private Boolean printKitchen;

    public Boolean getPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(Boolean printKitchen) {
        this.printKitchen = printKitchen;
    }
}
