/*
 * Response that maps each string key to a list of complete SKU DTOs.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;
import java.util.Map;

public class DishSkuListQueryResp {
    /**
     * A single key can hold several SKUs. The map is null until setDishSkuListMap is called.
     */
    private Map<String, List<CookbookDishCompleteSkuDTO>> dishSkuListMap;

    public Map<String, List<CookbookDishCompleteSkuDTO>> getDishSkuListMap() {
        return dishSkuListMap;
    }

    public void setDishSkuListMap(Map<String, List<CookbookDishCompleteSkuDTO>> dishSkuListMap) {
        this.dishSkuListMap = dishSkuListMap;
    }

    @Override
    public String toString() {
        return "DishSkuListQueryResp(" +
                "dishSkuListMap=" + getDishSkuListMap() +
                ')';
    }
}
