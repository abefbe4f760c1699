/*
 * Holds one line of a stock decrement: the SKU id, name and dish type, a BigDecimal quantity,
 * three status flags, an optional DishStockModel and a data version. Instances are collected in
 * DishStockDecrementModel.decrementItemModelList, one per SKU line being reduced.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 扣减数量
 */
@Data
public class DishStockDecrementItemModel {
    private String skuId;

    private String skuName;

    private String dishType;

    /**
     * BigDecimal keeps fractional quantities exact, so 0.5 stays 0.5 with no binary rounding. It
     * is null until set, and nothing here checks its sign.
     */
    private BigDecimal quantity;

    private DishStockModel dishStockModel;

    /**
     * Starts true, so an item counts as on sale unless a caller clears the flag. selloutBefore and
     * returnStock start false.
     */
    private boolean onSale = true;

    private boolean selloutBefore;

    private boolean returnStock;

    /**
     * A boxed Long, so it can be null when no version is supplied. A primitive long would default
     * to 0 and hide that case.
     */
    private Long dataVersion;

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getDishType() {
        return dishType;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public DishStockModel getDishStockModel() {
        return dishStockModel;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isSelloutBefore() {
        return selloutBefore;
    }

    public boolean isReturnStock() {
        return returnStock;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setDishStockModel(DishStockModel dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public void setSelloutBefore(boolean selloutBefore) {
        this.selloutBefore = selloutBefore;
    }

    public void setReturnStock(boolean returnStock) {
        this.returnStock = returnStock;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
