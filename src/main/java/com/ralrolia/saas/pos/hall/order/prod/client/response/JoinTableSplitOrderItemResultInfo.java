/*
 * Result holder for a list of cart-item id strings; it stores and returns the caller's list
 * reference as is.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response;

import java.util.List;

public class JoinTableSplitOrderItemResultInfo {

    private List<String> newCartItemIdList;

    public List<String> getNewCartItemIdList() {
        return newCartItemIdList;
    }

    public void setNewCartItemIdList(List<String> newCartItemIdList) {
        this.newCartItemIdList = newCartItemIdList;
    }
}
