/*
 * Extends the shop ops request with two string options for clearing tables, unOccupyTable and
 * orderType, both passed as plain strings and left null unless set.
 */
package com.ralrolia.saas.kposops.client.ops.request;

public class KposShopOpsCleanTableRequest extends KposShopOpsRequest {
    private static final long serialVersionUID = 1L;
    private String unOccupyTable;
    private String orderType;

    public String getUnOccupyTable() {
        return unOccupyTable;
    }

    public void setUnOccupyTable(String unOccupyTable) {
        this.unOccupyTable = unOccupyTable;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
