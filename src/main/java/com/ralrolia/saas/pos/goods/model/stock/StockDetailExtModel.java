/*
 * Groups the per-meal-period stock entries with a stock data version number and a stock management
 * mode string; the accessors store and return values as given.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

/***
 * 库存详情扩展数据
 */
public class StockDetailExtModel {

    /**
     * The getter returns this list itself, so changes made through it alter this model.
     */
    private List<MealPeriodStockModel> mealPeriodStockList; //饭点库存列表

    private Long stockDataVersion; //库存数据版本号

    private String stockManageMode; //库存管理模式

    public List<MealPeriodStockModel> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    public Long getStockDataVersion() {
        return stockDataVersion;
    }

    public String getStockManageMode() {
        return stockManageMode;
    }

    public void setMealPeriodStockList(List<MealPeriodStockModel> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public void setStockDataVersion(Long stockDataVersion) {
        this.stockDataVersion = stockDataVersion;
    }

    public void setStockManageMode(String stockManageMode) {
        this.stockManageMode = stockManageMode;
    }
}
