/*
 * Bundles a cookbook dish with its last sync time and a per-SKU detail map keyed by standard SKU
 * id. Each value in the map is a DishSkuRelationInfo. The getter returns the stored map itself, so
 * changes made through it show up in this object.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.Map;

public class DishRelationInfo {

    private CookbookDishDTO cookbookDishDTO;

    /**
     * Kept as a string, so its format is set by whoever fills it.
     */
    private String lastSyncTime;

    /**
     * 菜品SKU的详细信息
     * key: standardSkuId
     */
    private Map<String, DishSkuRelationInfo> dishSkuRelationInfoMap;

    public CookbookDishDTO getCookbookDishDTO() {
        return cookbookDishDTO;
    }

    public void setCookbookDishDTO(CookbookDishDTO cookbookDishDTO) {
        this.cookbookDishDTO = cookbookDishDTO;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public Map<String, DishSkuRelationInfo> getDishSkuRelationInfoMap() {
        return dishSkuRelationInfoMap;
    }

    public void setDishSkuRelationInfoMap(Map<String, DishSkuRelationInfo> dishSkuRelationInfoMap) {
        this.dishSkuRelationInfoMap = dishSkuRelationInfoMap;
    }
}
