/*
 * Pairs one CookbookCategoryModel with its list of dish models and a dish count, forming one
 * category entry of CookbookCompleteModel.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookCompleteCategoryModel {

    private CookbookCategoryModel categoryModel;

    private List<CookbookDishModel> dishList;

    /**
     * dishCount is set on its own and never computed from dishList, so it can disagree with the
     * list's size.
     */
    private int dishCount = 0;

    public CookbookCategoryModel getCategoryModel() {
        return categoryModel;
    }

    public List<CookbookDishModel> getDishList() {
        return dishList;
    }

    public int getDishCount() {
        return dishCount;
    }

    public void setCategoryModel(CookbookCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void setDishList(List<CookbookDishModel> dishList) {
        this.dishList = dishList;
    }

    public void setDishCount(int dishCount) {
        this.dishCount = dishCount;
    }
}
