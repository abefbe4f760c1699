/*
 * Builds a tree of menu content in which each node carries an optional category, a list of dishes
 * of the caller-chosen type T, and child nodes of the same T. The protostuff @Tag numbers fix each
 * field's wire identity, so changing them breaks reading data written earlier.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

public class CookbookContentDTO<T> {
    /**
     * 是否存在下级节点
     */
    @Tag(value = 1001)
    @OpenField
    private boolean hasSubContent;
    /**
     * 下级节点内容集合
     */
    @Tag(value = 1002)
    @OpenField
    private List<CookbookContentDTO<T>> subContentList;
    /**
     * 菜品分类信息
     */
    @Tag(value = 1003)
    @OpenField
    private CookbookCategoryDTO cookbookCategory;
    /**
     * 菜品信息
     */
    @Tag(value = 1004)
    @OpenField
    private List<T> dishList;

    @Override
    public String toString() {
        // Concatenating subContentList calls its toString, which prints each child node in turn,
        // so the output nests to the tree's full depth; null lists and a null category print as
        // null.
        return "{" +
                "hasSubContent:" + hasSubContent +
                ", subContentList:" + subContentList +
                ",cookbookCategory:" + cookbookCategory +
                ",dishList:" + dishList +
                "}";
    }

    public boolean isHasSubContent() {
        return hasSubContent;
    }

    public List<CookbookContentDTO<T>> getSubContentList() {
        return subContentList;
    }

    public CookbookCategoryDTO getCookbookCategory() {
        return cookbookCategory;
    }

    public List<T> getDishList() {
        return dishList;
    }

    /**
     * Sets only the flag and leaves subContentList untouched, so keeping the two consistent is up
     * to the caller.
     */
    public void setHasSubContent(boolean hasSubContent) {
        this.hasSubContent = hasSubContent;
    }

    public void setSubContentList(List<CookbookContentDTO<T>> subContentList) {
        this.subContentList = subContentList;
    }

    public void setCookbookCategory(CookbookCategoryDTO cookbookCategory) {
        this.cookbookCategory = cookbookCategory;
    }

    public void setDishList(List<T> dishList) {
        this.dishList = dishList;
    }
}
