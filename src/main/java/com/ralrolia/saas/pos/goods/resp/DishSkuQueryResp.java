/*
 * A response holding one map from a string key to complete cookbook SKU details. The map is
 * returned exactly as stored, is null until set, and toString prints each entry through its own
 * toString.
 */
package com.ralrolia.saas.pos.goods.resp;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.Map;

public class DishSkuQueryResp {

    private Map<String, CookbookDishCompleteSkuDTO> dishSkuDTOMap;

    public Map<String, CookbookDishCompleteSkuDTO> getDishSkuDTOMap() {
        return dishSkuDTOMap;
    }

    public void setDishSkuDTOMap(Map<String, CookbookDishCompleteSkuDTO> dishSkuDTOMap) {
        this.dishSkuDTOMap = dishSkuDTOMap;
    }

    @Override
    public String toString() {
        return "DishSkuQueryResp(dishSkuDTOMap=" + this.getDishSkuDTOMap() + ")";
    }
}
