/*
 * Cart query request that adds an order id to the base cart request fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class QueryCartRequest extends CartBaseRequest {

    private  String orderId;
}
