/*
 * Category record that adds only a parent link to the fields inherited from CookbookBaseModel, so
 * categories can nest through parentId.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

/**
 * 菜品分类; a blank parentId marks a top-level category.
 */
public class DishCategoryModel extends CookbookBaseModel {

    /**
     * 父分类id
     */
    private String parentId;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
