/*
 * Holds one cart item's id, name, SKU id and quantity as plain Strings, stored and read through
 * getter and setter pairs with no checks.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

public class OperateLogItemRequest {

    private String cartItemId;
    private String itemName;
    private String itemSkuId;
    /**
     * The quantity is kept as text. Nothing here parses or validates it.
     */
    private String itemNum;

    /**
     * No equals or hashCode is declared here.
     */
    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }
}
