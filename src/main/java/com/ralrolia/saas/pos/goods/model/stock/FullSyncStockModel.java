/*
 * Holds the dish stock records marked as deleted for a full stock sync; the getter returns the
 * stored list reference unchanged.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

public class FullSyncStockModel {
    private List<DishStockModel> deletedDishStockModels;

    public List<DishStockModel> getDeletedDishStockModels() {
        return deletedDishStockModels;
    }

    public void setDeletedDishStockModels(List<DishStockModel> deletedDishStockModels) {
        this.deletedDishStockModels = deletedDishStockModels;
    }
}
