/*
 * Wraps the category list for dish timeout-warning queries, forming a three-level tree: this
 * wrapper, each DishWarnCategoryDTO, and the DishWarnDTO items inside each category.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import java.util.List;

/**
 * @Description: 品类及菜品信息（包含菜品的超时预警）
 */
public class QueryDishListDTO {
    /**
     * Null until set, because no empty list is created by default.
     */
    private List<DishWarnCategoryDTO> dishWarnCategoryList;

    public List<DishWarnCategoryDTO> getDishWarnCategoryList() {
        return dishWarnCategoryList;
    }

    public void setDishWarnCategoryList(List<DishWarnCategoryDTO> dishWarnCategoryList) {
        this.dishWarnCategoryList = dishWarnCategoryList;
    }

    @Override
    public String toString() {
        return "QueryDishListDTO(super=" + super.toString() + ", dishWarnCategoryList=" + getDishWarnCategoryList() + ")";
    }
}
