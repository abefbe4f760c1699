/*
 * Bundles the data for the goods stock report. It holds the stock rows as DishStockModel entries
 * and a String-keyed map of related CookbookDishModel entries.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;

import java.util.List;
import java.util.Map;

/**
 * 用于构造【商品库存报表】m而已
 */
public class DishStockPrintModel {
    private List<DishStockModel> dishStockModels;

    /**
     * Both fields are null until set. Nothing here checks that the map keys match the stock rows.
     */
    private Map<String, CookbookDishModel> relatedDishModelMap;

    public List<DishStockModel> getDishStockModels() {
        return dishStockModels;
    }

    public void setDishStockModels(List<DishStockModel> dishStockModels) {
        this.dishStockModels = dishStockModels;
    }

    public Map<String, CookbookDishModel> getRelatedDishModelMap() {
        return relatedDishModelMap;
    }

    public void setRelatedDishModelMap(Map<String, CookbookDishModel> relatedDishModelMap) {
        this.relatedDishModelMap = relatedDishModelMap;
    }
}
