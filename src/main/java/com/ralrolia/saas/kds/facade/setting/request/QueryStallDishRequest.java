/*
 * Request for a stall's dishes, where dishDimension selects the dimension of the result: dish, SPU
 * or stall category.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryStallDishRequest extends BaseRequest {

    /**
     * 档口Id
     */
    private Long stallId;

    /**
     * dishDimension 菜品维度：
     * Dish - 菜品维度 / Spu - SPU维度 / StallCategory - 档口品类维度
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

    /**
     * Plain String; a value outside Dish, Spu and StallCategory is stored as given with no check
     * here.
     */
    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }
}
