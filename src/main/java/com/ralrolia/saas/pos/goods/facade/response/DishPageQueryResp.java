/*
 * Response for one page of dishes. It carries the dishes on the page, a completed flag and a
 * maxVersion number.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class DishPageQueryResp {
    /**
     * Starts at 0L rather than null, so a response built without calling setMaxVersion reports 0.
     * The setter still accepts null.
     */
    private Long maxVersion = 0L;
    @OpenField
    private List<CookbookDishDTO> dishList;

    /**
     * A primitive boolean, so it defaults to false and can never be null.
     */
    @OpenField
    private boolean completed;

    public Long getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(Long maxVersion) {
        this.maxVersion = maxVersion;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public List<CookbookDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<CookbookDishDTO> dishList) {
        this.dishList = dishList;
    }

    @Override
    public String toString() {
        return "DishPageQueryResp{" +
                "maxVersion=" + maxVersion +
                ", dishList=" + dishList +
                ", completed=" + completed +
                '}';
    }
}
