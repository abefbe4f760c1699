/*
 * Carries two lists for one batch dish stock request. comboDishList holds CookbookDishModel
 * entries. dishModelList holds DishStockCookbookDishModel pairs, each joining sync data with
 * cookbook dish data.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok skips generating any method that already exists, so the explicit getters and setters
 * below are the ones used.
 */
@Data
public class BatchDishStockModel implements Serializable {
    private List<CookbookDishModel> comboDishList;

    private List<DishStockCookbookDishModel> dishModelList;

    public List<CookbookDishModel> getComboDishList() {
        return comboDishList;
    }

    public List<DishStockCookbookDishModel> getDishModelList() {
        return dishModelList;
    }

    public void setComboDishList(List<CookbookDishModel> comboDishList) {
        this.comboDishList = comboDishList;
    }

    public void setDishModelList(List<DishStockCookbookDishModel> dishModelList) {
        this.dishModelList = dishModelList;
    }
}
