/*
 * Requests cancelling the remainder discount on a cart. Its own sceneCode field replaces the
 * parent's through overridden accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 取消尾数优惠请求
 */
public class CartMantissaFeeCancelRequest extends CartBaseRequest {
    private String sceneCode;

    /**
     * Reads this class's field, so the parent's accessor is bypassed for this request type.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
