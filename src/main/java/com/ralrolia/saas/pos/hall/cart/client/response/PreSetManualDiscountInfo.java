/*
 * Holds a single cart item id string as its only field.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class PreSetManualDiscountInfo {
    private String cartItemId;
}
