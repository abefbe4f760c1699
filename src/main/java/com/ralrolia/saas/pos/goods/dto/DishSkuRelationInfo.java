/*
 * Describes whether and how one dish SKU can be sold: in the current area, in the first fully
 * loaded cookbook and through set-meal cookbooks. It also records whether the SKU is a fixed or an
 * optional must-order dish, plus its stock records and its real-time stock sync state. Instances
 * are the values of DishRelationInfo's map, keyed by standard SKU id.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.stock.StockOperateRecordDTO;

import java.util.List;

public class DishSkuRelationInfo {

    /**
     * 在当前区域是否允许销售
     */
    private boolean allowSellInCurrentArea = true;


    /**
     * 允许销售的区域列表
     */
    private List<DishAllowSellAreaDTO> allowSellAreaList;

    /**
     * 在首次全量查询的菜谱内才允许销售
     *  true:允许
     *  false:不允许
     */
    private boolean allowSellInCurrentCookbook;

    /**
     * sku加入的套餐菜谱列表
     *  当前菜品有存在在 销售 状态的套餐，返回信息
     */
    private List<MealVoucherCookbookDishDTO> allowSellMealVoucherList;

    /**
     * 是否固定必点
     */
    private boolean fixedMustDish;

    /**
     * 是否可选必点
     */
    private boolean optionalMustDish;

    /**
     * 库存流水
     */
    private List<StockOperateRecordDTO> stockOperateRecordList;

    /**
     * 直连云端实时库存更新
     * true-更新，false-未更新
     */
    private boolean stockSync;

    /**
     * 上次库存更新时间，秒级别的时间戳，标识：直连云端实时库存使用
     */
    private String lastStockSyncTime;


    /**
     * Defaults to true, so a SKU counts as sellable in the current area until a caller sets false;
     * every other boolean here defaults to false.
     */
    public boolean isAllowSellInCurrentArea() {
        return allowSellInCurrentArea;
    }

    public void setAllowSellInCurrentArea(boolean allowSellInCurrentArea) {
        this.allowSellInCurrentArea = allowSellInCurrentArea;
    }

    /**
     * The list has no initial value, so this returns null until it is set.
     */
    public List<DishAllowSellAreaDTO> getAllowSellAreaList() {
        return allowSellAreaList;
    }

    public void setAllowSellAreaList(List<DishAllowSellAreaDTO> allowSellAreaList) {
        this.allowSellAreaList = allowSellAreaList;
    }

    /**
     * Defaults to false, unlike the area flag, so a SKU is not sellable by cookbook unless a
     * caller sets true.
     */
    public boolean isAllowSellInCurrentCookbook() {
        return allowSellInCurrentCookbook;
    }

    public void setAllowSellInCurrentCookbook(boolean allowSellInCurrentCookbook) {
        this.allowSellInCurrentCookbook = allowSellInCurrentCookbook;
    }

    public boolean isFixedMustDish() {
        return fixedMustDish;
    }

    public void setFixedMustDish(boolean fixedMustDish) {
        this.fixedMustDish = fixedMustDish;
    }

    public boolean isOptionalMustDish() {
        return optionalMustDish;
    }

    public void setOptionalMustDish(boolean optionalMustDish) {
        this.optionalMustDish = optionalMustDish;
    }

    /**
     * Null until set, as no empty list is created.
     */
    public List<StockOperateRecordDTO> getStockOperateRecordList() {
        return stockOperateRecordList;
    }

    public void setStockOperateRecordList(List<StockOperateRecordDTO> stockOperateRecordList) {
        this.stockOperateRecordList = stockOperateRecordList;
    }

    /**
     * False by default, so an unfilled instance reads as not synced.
     */
    public boolean isStockSync() {
        return stockSync;
    }

    public void setStockSync(boolean stockSync) {
        this.stockSync = stockSync;
    }

    public String getLastStockSyncTime() {
        return lastStockSyncTime;
    }

    public void setLastStockSyncTime(String lastStockSyncTime) {
        this.lastStockSyncTime = lastStockSyncTime;
    }

    /**
     * Null until set; an empty list and a null list both mean no set meal here.
     */
    public List<MealVoucherCookbookDishDTO> getAllowSellMealVoucherList() {
        return allowSellMealVoucherList;
    }

    public void setAllowSellMealVoucherList(List<MealVoucherCookbookDishDTO> allowSellMealVoucherList) {
        this.allowSellMealVoucherList = allowSellMealVoucherList;
    }
}
