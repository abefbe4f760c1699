/*
 * Extends the shop id and operate id query with a pull type string, used by the command result
 * lookup.
 */
package com.ralrolia.saas.kposops.client.ops.request;

public class KposShopOpsResultQueryRequest extends KposShopOpsQueryRequest {
    private static final long serialVersionUID = 1L;
    private String pullType;

    public String getPullType() {
        return pullType;
    }

    public void setPullType(String pullType) {
        this.pullType = pullType;
    }
}
