/*
 * A request carrying one free-text code for the kind of stock reset, along with the common fields
 * inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.goods.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DishStockResetRequest extends BaseRequest {

    /**
     * 清零类型
     */
    private String stockResetType;
    public String getStockResetType() {
        return stockResetType;
    }
    public void setStockResetType(String stockResetType) {
        this.stockResetType = stockResetType;
    }
}
