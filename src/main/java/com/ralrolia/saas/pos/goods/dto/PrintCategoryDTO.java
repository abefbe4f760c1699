/*
 * Forms a category tree for printing. Each node has a category id, a dish category id, a name, a
 * sort value and a list of child nodes of the same type. The depth has no bound and the child list
 * may be null, so code that walks the tree must guard against null at each level.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.util.List;

/**
 * Category
 *
 */
public class PrintCategoryDTO {

    private String categoryId;
    private String dishCategoryId;
    private String categoryName;
    /**
     * Integer, not int, so an unset sort is null and must be handled before comparing.
     */
    private Integer sort;

    /**
     * Holds the nested children; a leaf may have null or an empty list.
     */
    private List<PrintCategoryDTO>  childCategoryList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<PrintCategoryDTO> getChildCategoryList() {
        return childCategoryList;
    }

    public void setChildCategoryList(List<PrintCategoryDTO> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
