/*
 * Holds the dish-level tables of a cookbook: dish models keyed by id, meal-voucher dishes, a flat
 * list of all dishes and of banquet set meals, sku-to-spu ids, parent-to-child combo ids, and
 * cooking-method-to-dish-name lists, plus an inventory mode string. Callers fill each table with a
 * setter and read it back unchanged. No method here derives one table from another, so keeping
 * them consistent is up to whoever sets them. DishCacheModel reads the spu map to decide whether
 * dishes are loaded.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.goods.common.enums.DishSaleModeEnum;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Most collection fields default to immutable empty collections, so lookups return nothing instead
 * of failing before data is loaded. Writes through a getter fail until a setter supplies a mutable
 * collection.
 */
public class CookbookDishCache {

    /**
     * 点单库存菜模式(剩余加菜生效)
     */
    private String inventoryMode = DishSaleModeEnum.RESIDUE.getCode();

    /**
     * 菜品信息
     */
    private Map<String, CookbookDishModel> dishSpuModelMap = Collections.emptyMap();

    /**
     * 餐券菜品信息
     */
    private Map<String, CookbookDishModel> mealVoucherDishMap = Collections.emptyMap();

    /**
     * k-分类id, value:该分类下的dish列表
     */
    private Map<String, List<CookbookDishModel>> mealVoucherCookbookDishModelMap = Collections.emptyMap();
    /**
     * 全部菜品信息
     */
    private List<CookbookDishModel> cookbookDishModels = Collections.emptyList();
    /**
     * 宴会套餐
     */
    private List<CookbookDishModel> banquetSetMealModels = Collections.emptyList();
    /**
     * key:skuId, value:spuId
     */
    private Map<String, String> dishSkuWithSpuMap = Collections.emptyMap();

    /**
     * key:parentSpuId, value:childSpuIds
     */
    private Map<String, List<String>> childDishWithCombMap = Collections.emptyMap();

    /**
     * key:parentSpuId, value:mustChildSpuIds(必选子菜)
     */
    private Map<String, List<String>> mustChildDishWithCombMap = Collections.emptyMap();

    /**
     * 做法和菜品对照关系
     */
    private Map<String, List<String>> cookingMethodWithDishNameMap = new LinkedHashMap<>();

    /**
     * Defaults to the code of DishSaleModeEnum.RESIDUE, so it is never null unless
     * setInventoryMode is given null.
     */
    public String getInventoryMode() {
        return inventoryMode;
    }

    /**
     * DishCacheModel.isCookbookDishEmpty checks this map, so this map, not cookbookDishModels,
     * decides whether dishes count as loaded.
     */
    public Map<String, CookbookDishModel> getDishSpuModelMap() {
        return dishSpuModelMap;
    }

    public Map<String, CookbookDishModel> getMealVoucherDishMap() {
        return mealVoucherDishMap;
    }

    public Map<String, List<CookbookDishModel>> getMealVoucherCookbookDishModelMap() {
        return mealVoucherCookbookDishModelMap;
    }

    public List<CookbookDishModel> getCookbookDishModels() {
        return cookbookDishModels;
    }

    public List<CookbookDishModel> getBanquetSetMealModels() {
        return banquetSetMealModels;
    }

    /**
     * Maps a sku id to its spu id; looking up a sku id with no entry yields null from get.
     */
    public Map<String, String> getDishSkuWithSpuMap() {
        return dishSkuWithSpuMap;
    }

    public Map<String, List<String>> getChildDishWithCombMap() {
        return childDishWithCombMap;
    }

    /**
     * Kept separately from getChildDishWithCombMap; nothing here checks that the mandatory ids
     * also appear in that map.
     */
    public Map<String, List<String>> getMustChildDishWithCombMap() {
        return mustChildDishWithCombMap;
    }

    /**
     * Unlike the other tables this defaults to a mutable LinkedHashMap. Callers can add entries
     * through the getter right away, and iteration keeps insertion order.
     */
    public Map<String, List<String>> getCookingMethodWithDishNameMap() {
        return cookingMethodWithDishNameMap;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    /**
     * Every setter here stores the reference as given, without copying, and accepts null.
     */
    public void setDishSpuModelMap(Map<String, CookbookDishModel> dishSpuModelMap) {
        this.dishSpuModelMap = dishSpuModelMap;
    }

    public void setMealVoucherDishMap(Map<String, CookbookDishModel> mealVoucherDishMap) {
        this.mealVoucherDishMap = mealVoucherDishMap;
    }

    public void setMealVoucherCookbookDishModelMap(Map<String, List<CookbookDishModel>> mealVoucherCookbookDishModelMap) {
        this.mealVoucherCookbookDishModelMap = mealVoucherCookbookDishModelMap;
    }

    public void setCookbookDishModels(List<CookbookDishModel> cookbookDishModels) {
        this.cookbookDishModels = cookbookDishModels;
    }

    public void setBanquetSetMealModels(List<CookbookDishModel> banquetSetMealModels) {
        this.banquetSetMealModels = banquetSetMealModels;
    }

    public void setDishSkuWithSpuMap(Map<String, String> dishSkuWithSpuMap) {
        this.dishSkuWithSpuMap = dishSkuWithSpuMap;
    }

    public void setChildDishWithCombMap(Map<String, List<String>> childDishWithCombMap) {
        this.childDishWithCombMap = childDishWithCombMap;
    }

    public void setMustChildDishWithCombMap(Map<String, List<String>> mustChildDishWithCombMap) {
        this.mustChildDishWithCombMap = mustChildDishWithCombMap;
    }

    public void setCookingMethodWithDishNameMap(Map<String, List<String>> cookingMethodWithDishNameMap) {
        this.cookingMethodWithDishNameMap = cookingMethodWithDishNameMap;
    }
}
