/*
 * Pairs a dish ID with a sort value; both start null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class SimpleUsualDishDTO {

    //菜品ID
    private String dishId;

    //排序
    private Integer sort;

    public String getDishId() {
        return dishId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, giving the class name and identity hash, so two
        // instances with the same fields print differently.
        return "SimpleUsualDishDTO(super=" + super.toString() + ", dishId=" + this.getDishId() + ", sort=" + this.getSort() + ")";
    }
}
