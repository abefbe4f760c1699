/*
 * Wraps a list of dish stock sync records; the getter and setter store and return the list
 * reference as given, without copying.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

public class FastDishStockModel {

    private List<DishStockSyncModel> dishStockSyncModelList;

    public List<DishStockSyncModel> getDishStockSyncModelList() {
        return dishStockSyncModelList;
    }

    public void setDishStockSyncModelList(List<DishStockSyncModel> dishStockSyncModelList) {
        this.dishStockSyncModelList = dishStockSyncModelList;
    }
}
