/*
 * Bundles one cookbook with two string-keyed maps, one of category models and one of dish models,
 * as a plain mutable bean with no logic of its own. The getters return the stored references and
 * the setters replace them, so a map passed in here is the same object later handed out.
 */
package com.ralrolia.saas.pos.goods.model;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookCategoryModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookModel;

import java.util.Map;

public class CompleteCookbookModel {

    private CookbookModel cookbookModel;

    private Map<String, CookbookCategoryModel> cookbookCategoryModelMap;

    /**
     * Named dishSpuModelMap but holds CookbookDishModel values; the getter and setter use the same
     * name.
     */
    private Map<String,CookbookDishModel> dishSpuModelMap;

    public Map<String, CookbookCategoryModel> getCookbookCategoryModelMap() {
        return cookbookCategoryModelMap;
    }

    public void setCookbookCategoryModelMap(Map<String, CookbookCategoryModel> cookbookCategoryModelMap) {
        this.cookbookCategoryModelMap = cookbookCategoryModelMap;
    }

    public Map<String, CookbookDishModel> getDishSpuModelMap() {
        return dishSpuModelMap;
    }

    public void setDishSpuModelMap(Map<String, CookbookDishModel> dishSpuModelMap) {
        this.dishSpuModelMap = dishSpuModelMap;
    }

    public CookbookModel getCookbookModel() {
        return cookbookModel;
    }

    public void setCookbookModel(CookbookModel cookbookModel) {
        this.cookbookModel = cookbookModel;
    }
}
