/*
 * Request for the dish category list of a stall, carrying a stall id and a dish dimension string
 * on top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryDishStallCategoryRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 菜品维度
     */
    private String dishDimension;


    public Long getStallId() {
        return stallId;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them rather
        // than failing.
        return "QueryDishStallCategoryRequest(super=" + super.toString() + ", stallId=" + getStallId()
                + ", dishDimension=" + getDishDimension() + ")";
    }

}
