/*
 * Pairs the sync parameters of one dish with its cookbook dish data so both move together. Lists
 * of these pairs fill BatchDishStockModel.dishModelList.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

/**
 * The explicit accessors written below are used as they stand; Lombok adds only what is missing.
 * Both fields are null until set.
 */
@Data
public class DishStockCookbookDishModel {

    /**
     * 单品同步参数类
     */
    private DishStockSyncModel dishStockSyncModel;

    /**
     * 菜谱单品信息
     */
    private CookbookDishModel cookbookDishModel;

    public DishStockSyncModel getDishStockSyncModel() {
        return dishStockSyncModel;
    }

    public CookbookDishModel getCookbookDishModel() {
        return cookbookDishModel;
    }

    public void setDishStockSyncModel(DishStockSyncModel dishStockSyncModel) {
        this.dishStockSyncModel = dishStockSyncModel;
    }

    public void setCookbookDishModel(CookbookDishModel cookbookDishModel) {
        this.cookbookDishModel = cookbookDishModel;
    }
}
