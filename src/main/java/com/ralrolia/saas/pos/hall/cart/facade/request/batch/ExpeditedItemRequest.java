/*
 * Pairs a cart item ID with the expedited state to set for it.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import lombok.Getter;
import lombok.Setter;

/**
 * 设置加急记录
 */
@Getter
@Setter
public class ExpeditedItemRequest {
    private String cartItemId;

    /** 设置加急 */
    private String expeditedState;
}
