/*
 * Carries two optional flags for abolishing an order: whether to print receipts and whether to
 * delete the cart.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

public class AbolishOrderMsg {
    
    private Boolean printReceipts;

    /**
     * Defaults to TRUE, so the cart stays flagged for deletion unless a sender sets false or null.
     * printReceipts has no default and stays null.
     */
    private Boolean needDeleteCart = Boolean.TRUE;

    public Boolean getNeedDeleteCart() {
        return needDeleteCart;
    }

    public void setNeedDeleteCart(Boolean needDeleteCart) {
        this.needDeleteCart = needDeleteCart;
    }

    public Boolean getPrintReceipts() {
        return printReceipts;
    }

    public void setPrintReceipts(Boolean printReceipts) {
        this.printReceipts = printReceipts;
    }
}
