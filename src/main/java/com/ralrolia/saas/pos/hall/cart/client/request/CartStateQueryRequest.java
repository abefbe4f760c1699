/*
 * Asks for the current state of a cart, adding only a from-order-center flag to what
 * CartBaseRequest holds.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 查询cart/查询最新Cart
 */
public class CartStateQueryRequest extends CartBaseRequest {

    /**
     * A plain String with no default, so it is null until set.
     */
    private String fromOrderCenterFlag;

    public CartStateQueryRequest(){}

    public CartStateQueryRequest(CartBaseRequest request){
    }

    public String getFromOrderCenterFlag() {
        return fromOrderCenterFlag;
    }

    public void setFromOrderCenterFlag(String fromOrderCenterFlag) {
        this.fromOrderCenterFlag = fromOrderCenterFlag;
    }
}
