/*
 * Carries a list of promotion cancellations for the cart to handle in one request. The list is
 * null until set and is returned by reference.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CancelPromoInfo;

import java.util.List;

public class BatchCancelPromoRequest extends CartBaseRequest{
    /**
     * 取消信息
     */
    private List<CancelPromoInfo> batchCancelPromoList;

    /**
     * Returns the caller's list itself, so changes made through it show up in this request.
     */
    public List<CancelPromoInfo> getBatchCancelPromoList() {
        return batchCancelPromoList;
    }

    public void setBatchCancelPromoList(List<CancelPromoInfo> batchCancelPromoList) {
        this.batchCancelPromoList = batchCancelPromoList;
    }
}
