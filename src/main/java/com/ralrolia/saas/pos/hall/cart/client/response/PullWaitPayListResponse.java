/*
 * Returns a list of complete cart snapshots awaiting payment, one CartCompleteInfo per cart in the
 * list.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import java.util.List;

public class PullWaitPayListResponse {
    private List<CartCompleteInfo> cartCompleteInfoList;

    /**
     * Returns the live list, or null when the setter was never called.
     */
    public List<CartCompleteInfo> getCartCompleteInfoList() {
        return cartCompleteInfoList;
    }

    public void setCartCompleteInfoList(List<CartCompleteInfo> cartCompleteInfoList) {
        this.cartCompleteInfoList = cartCompleteInfoList;
    }
}
