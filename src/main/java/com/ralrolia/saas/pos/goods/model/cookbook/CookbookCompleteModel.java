/*
 * Top of a full cookbook view: a CookbookModel, its categories each bundled with their dishes as
 * CookbookCompleteCategoryModel, and an optional meal-voucher dish.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookCompleteModel {

    private CookbookModel cookbookModel;

    private List<CookbookCompleteCategoryModel> completeCategoryModelList;

    /**
     * Nothing here places mealVoucher in any category's dish list, so walking the categories alone
     * finds it only if a caller also added it there.
     */
    private CookbookDishModel mealVoucher;

    public CookbookModel getCookbookModel() {
        return cookbookModel;
    }

    public void setCookbookModel(CookbookModel cookbookModel) {
        this.cookbookModel = cookbookModel;
    }

    public CookbookDishModel getMealVoucher() {
        return mealVoucher;
    }

    public void setMealVoucher(CookbookDishModel mealVoucher) {
        this.mealVoucher = mealVoucher;
    }

    public List<CookbookCompleteCategoryModel> getCompleteCategoryModelList() {
        return completeCategoryModelList;
    }

    public void setCompleteCategoryModelList(List<CookbookCompleteCategoryModel> completeCategoryModelList) {
        this.completeCategoryModelList = completeCategoryModelList;
    }
}
