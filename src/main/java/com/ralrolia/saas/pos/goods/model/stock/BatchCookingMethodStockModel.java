/*
 * Wraps a list of DishStockSyncModel entries so that a batch of stock sync items for cooking
 * methods can travel as one object. It has no logic beyond getting and setting.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

public class BatchCookingMethodStockModel {
    private List<DishStockSyncModel> cookingMethodStockList;


    public List<DishStockSyncModel> getCookingMethodStockList() {
        return cookingMethodStockList;
    }

    public void setCookingMethodStockList(List<DishStockSyncModel> cookingMethodStockList) {
        this.cookingMethodStockList = cookingMethodStockList;
    }
}
