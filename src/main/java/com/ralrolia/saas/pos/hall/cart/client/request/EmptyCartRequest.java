/*
 * Asks for a cart to be cleared, adding only a self-weighing flag to what CartBaseRequest holds.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 清空购物车请求类
 */
public class EmptyCartRequest extends CartBaseRequest {

    /**
     * A String flag with no default, so it is null until set; nothing here restricts its values.
     */
    private String selfWeighingFlag;

    public String getSelfWeighingFlag() {
        return selfWeighingFlag;
    }

    public void setSelfWeighingFlag(String selfWeighingFlag) {
        this.selfWeighingFlag = selfWeighingFlag;
    }
}
