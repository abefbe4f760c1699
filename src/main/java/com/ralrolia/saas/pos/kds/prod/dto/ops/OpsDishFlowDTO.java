/*
 * Groups one dish, identified by its SPU id, name and category, with a list of fulfil-flow entries
 * of another DTO type. It only holds data: values go in through setters and come out unchanged
 * through getters, and no field is derived from another.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsDishFulfillFlowDTO;

import java.util.List;

public class OpsDishFlowDTO {
    private String dishName;

    private String spuId;

    private String categoryId;

    private String categoryName;

    private List<OpsDishFulfillFlowDTO> dishFulfillFlowList;

    public String getDishName() {
        return this.dishName;
    }

    public String getSpuId() {
        return this.spuId;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    /**
     * May be null until set. The getter and setter pass this list reference straight through, so a
     * caller that changes the list also changes this object's contents.
     */
    public List<OpsDishFulfillFlowDTO> getDishFulfillFlowList() {
        return this.dishFulfillFlowList;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDishFulfillFlowList(List<OpsDishFulfillFlowDTO> dishFulfillFlowList) {
        this.dishFulfillFlowList = dishFulfillFlowList;
    }
}
