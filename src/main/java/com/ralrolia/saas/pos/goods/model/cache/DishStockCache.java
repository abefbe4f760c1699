/*
 * Wraps one map of DishStockModel entries that starts as a Guava concurrent map.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.goods.model.stock.DishStockModel;
import com.google.common.collect.Maps;

import java.util.Map;

public class DishStockCache {
    private Map<String, DishStockModel> skuCacheMap = Maps.newConcurrentMap();

    public Map<String, DishStockModel> getSkuCacheMap() {
        return skuCacheMap;
    }

    /**
     * Replaces the map with whatever map is given, concurrent or not.
     */
    public void setSkuCacheMap(Map<String, DishStockModel> skuCacheMap) {
        this.skuCacheMap = skuCacheMap;
    }
}
