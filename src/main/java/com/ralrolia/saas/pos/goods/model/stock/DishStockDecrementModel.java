/*
 * Request for a stock decrement. It holds a list of SKU ids, a list of per-item decrements, and a
 * validateStock switch. The class comment ties that switch to whether a result below zero raises
 * an exception.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.util.List;

/**
 * 设置单品数量
 * 补充字段：是否需要校验，不校验则不会抛出异常
 */
@Data
public class DishStockDecrementModel {
    /**
     * 是否需要校验扣减后是否小于0
     */
    private boolean validateStock = true;
    /***skuId列表**/
    private List<String> skuIdList;
    /**
     * 扣减数量
     */
    private List<DishStockDecrementItemModel> decrementItemModelList;

    /**
     * validateStock defaults to true, so the check applies unless a caller turns it off.
     */
    public boolean isValidateStock() {
        return validateStock;
    }

    /**
     * skuIdList and decrementItemModelList are set separately, and nothing here keeps them matched
     * to each other.
     */
    public List<String> getSkuIdList() {
        return skuIdList;
    }

    public List<DishStockDecrementItemModel> getDecrementItemModelList() {
        return decrementItemModelList;
    }

    public void setValidateStock(boolean validateStock) {
        this.validateStock = validateStock;
    }

    public void setSkuIdList(List<String> skuIdList) {
        this.skuIdList = skuIdList;
    }

    public void setDecrementItemModelList(List<DishStockDecrementItemModel> decrementItemModelList) {
        this.decrementItemModelList = decrementItemModelList;
    }
}
