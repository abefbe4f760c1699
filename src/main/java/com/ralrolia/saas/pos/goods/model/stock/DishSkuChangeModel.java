/*
 * Describes one change to a SKU: the dish and SKU ids, the dish type, the stock type, two deletion
 * flags and an optional DishStockModel. It is a plain mutable holder. Callers set fields and read
 * them back, and toString gives a short summary for logs.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.common.enums.StockTypeEnum;

public class DishSkuChangeModel {
    private String dishId;

    private String skuId;

    /**不需要修改，用于存储给spu增加时需要用的dish type信息*/
    private String dishType;

    /**sku stockType*/
    private StockTypeEnum stockType;

    /**单品删除*/
    private boolean deleted = false;

    /**菜谱删除*/
    private boolean cookbookDeleted = false;

    /**
     * Stock data attached to this change. It stays null unless a caller sets it.
     */
    private DishStockModel dishStockModel;

    @Override
    public String toString() {
        // dishId, stockType and dishStockModel are left out of this text. A null skuId or dishType
        // prints as "null", so the output is never empty.
        return "skuId: " + skuId + ";dishType: " + dishType + ";delete: " + deleted + ";cookbookDeleted: " + cookbookDeleted;
    }

    public String getDishId() {
        return dishId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDishType() {
        return dishType;
    }

    public StockTypeEnum getStockType() {
        return stockType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isCookbookDeleted() {
        return cookbookDeleted;
    }

    public DishStockModel getDishStockModel() {
        return dishStockModel;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setStockType(StockTypeEnum stockType) {
        this.stockType = stockType;
    }

    /**
     * Both deletion flags start false. A change counts as a deletion only if a caller sets one of
     * them.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setCookbookDeleted(boolean cookbookDeleted) {
        this.cookbookDeleted = cookbookDeleted;
    }

    public void setDishStockModel(DishStockModel dishStockModel) {
        this.dishStockModel = dishStockModel;
    }
}
