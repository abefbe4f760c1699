/*
 * Groups dish timeout-warning entries under one category: a category id and name plus a list of
 * DishWarnDTO items. A QueryDishListDTO holds a list of these groups, and each group holds its
 * dishes.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import java.util.List;

/**
 * @Description: 菜品的品类信息
 */
public class DishWarnCategoryDTO {
    private String categoryId;
    private String categoryName;
    /**
     * May be null or empty; toString prints the list using each DishWarnDTO's own toString.
     */
    private List<DishWarnDTO> dishWarnList;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<DishWarnDTO> getDishWarnList() {
        return dishWarnList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDishWarnList(List<DishWarnDTO> dishWarnList) {
        this.dishWarnList = dishWarnList;
    }

    @Override
    public String toString() {
        return "DishWarnCategoryDTO(super=" + super.toString() + ", categoryId=" + getCategoryId() + ", categoryName=" + getCategoryName() + ", dishWarnList=" + getDishWarnList() + ")";
    }
}
