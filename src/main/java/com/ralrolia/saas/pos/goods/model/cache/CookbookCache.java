/*
 * Holds the menu-level settings and lookup tables for a cookbook: string flags for combo,
 * packing-box, cooking-way pricing, tare and versatile-dish settings, the regular CookbookModel,
 * meal-voucher cookbooks keyed by string, and category models keyed by dish category id or grouped
 * per meal voucher. It has no logic of its own: callers fill it through the setters and read it
 * through the getters. DishCacheModel holds one instance and checks its category map for
 * emptiness.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookCategoryModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The map fields start as shared immutable empty maps. Reads therefore work before any setter
 * runs, but writing into a map returned by a getter throws UnsupportedOperationException until a
 * real map is set.
 */
public class CookbookCache {

    /**
     * 套餐配置 套餐是否可只卖配菜, 1:是
     */
    private String sideIndependentSalesFlag;
    /**
     * 套餐包装盒配置
     */
    public String packingBoxIndependentSellFlag;
    /**
     * 包装盒计费时机
     */
    public String packingBoxChargeMode;
    /**
     * 包装盒套餐名称
     */
    public String orderPackingBoxNum;
    /**
     * 包装盒套餐id
     */
    public String orderPackingBoxId;
    /**
     * 做法独立定价
     */
    public String cookingWayIndependentPriceFlag;
    /**
     * 称重商品是否开启去皮 1：开启 0：未开启
     */
    public String tareWeightConfigFlag;
    /**
     * 模型标识 true 万能菜模式
     */
    private String versatileDishFlag;

    /**
     * 普通菜单信息
     */
    private CookbookModel cookbookModel;
    /**
     * 餐券菜单信息
     */
    private Map<String, CookbookModel> mealVoucherCookbookMap = Collections.emptyMap();
    /**
     * dishCategoryId-类目信息
     */
    private Map<String, CookbookCategoryModel> cookbookCategoryModelMap = Collections.emptyMap();

    /**
     * 餐券菜单类目信息
     * k-mealVoucherId, v-类目列表
     */
    private Map<String, List<CookbookCategoryModel>> mealVoucherCategoryModelMap = Collections.emptyMap();


    /**
     * The value is returned exactly as stored; no code here parses "1" or any other code.
     */
    public String getSideIndependentSalesFlag() {
        return sideIndependentSalesFlag;
    }

    /**
     * The packing-box, cooking-way and tare fields are public, so a value may arrive by direct
     * assignment instead of through its setter; the getter returns whichever write came last.
     */
    public String getPackingBoxIndependentSellFlag() {
        return packingBoxIndependentSellFlag;
    }

    public String getPackingBoxChargeMode() {
        return packingBoxChargeMode;
    }

    public String getOrderPackingBoxNum() {
        return orderPackingBoxNum;
    }

    public String getOrderPackingBoxId() {
        return orderPackingBoxId;
    }

    public String getCookingWayIndependentPriceFlag() {
        return cookingWayIndependentPriceFlag;
    }

    public String getTareWeightConfigFlag() {
        return tareWeightConfigFlag;
    }

    /**
     * Returned as a raw string; this class never reads it as true or false.
     */
    public String getVersatileDishFlag() {
        return versatileDishFlag;
    }

    /**
     * Unlike the map fields this has no default, so it is null until setCookbookModel is called.
     */
    public CookbookModel getCookbookModel() {
        return cookbookModel;
    }

    public Map<String, CookbookModel> getMealVoucherCookbookMap() {
        return mealVoucherCookbookMap;
    }

    public Map<String, CookbookCategoryModel> getCookbookCategoryModelMap() {
        return cookbookCategoryModelMap;
    }

    /**
     * Each value is a list, so one key can map to several categories.
     */
    public Map<String, List<CookbookCategoryModel>> getMealVoucherCategoryModelMap() {
        return mealVoucherCategoryModelMap;
    }

    public void setSideIndependentSalesFlag(String sideIndependentSalesFlag) {
        this.sideIndependentSalesFlag = sideIndependentSalesFlag;
    }

    public void setPackingBoxIndependentSellFlag(String packingBoxIndependentSellFlag) {
        this.packingBoxIndependentSellFlag = packingBoxIndependentSellFlag;
    }

    public void setPackingBoxChargeMode(String packingBoxChargeMode) {
        this.packingBoxChargeMode = packingBoxChargeMode;
    }

    public void setOrderPackingBoxNum(String orderPackingBoxNum) {
        this.orderPackingBoxNum = orderPackingBoxNum;
    }

    public void setOrderPackingBoxId(String orderPackingBoxId) {
        this.orderPackingBoxId = orderPackingBoxId;
    }

    public void setCookingWayIndependentPriceFlag(String cookingWayIndependentPriceFlag) {
        this.cookingWayIndependentPriceFlag = cookingWayIndependentPriceFlag;
    }

    public void setTareWeightConfigFlag(String tareWeightConfigFlag) {
        this.tareWeightConfigFlag = tareWeightConfigFlag;
    }

    public void setVersatileDishFlag(String versatileDishFlag) {
        this.versatileDishFlag = versatileDishFlag;
    }

    public void setCookbookModel(CookbookModel cookbookModel) {
        this.cookbookModel = cookbookModel;
    }

    /**
     * Stores the given map by reference without copying, so later changes to the caller's map show
     * through the getter. Passing null replaces the empty default with null.
     */
    public void setMealVoucherCookbookMap(Map<String, CookbookModel> mealVoucherCookbookMap) {
        this.mealVoucherCookbookMap = mealVoucherCookbookMap;
    }

    /**
     * DishCacheModel.isCookbookCategoryEmpty reads this map, so replacing it changes what that
     * check reports.
     */
    public void setCookbookCategoryModelMap(Map<String, CookbookCategoryModel> cookbookCategoryModelMap) {
        this.cookbookCategoryModelMap = cookbookCategoryModelMap;
    }

    public void setMealVoucherCategoryModelMap(Map<String, List<CookbookCategoryModel>> mealVoucherCategoryModelMap) {
        this.mealVoucherCategoryModelMap = mealVoucherCategoryModelMap;
    }
}
