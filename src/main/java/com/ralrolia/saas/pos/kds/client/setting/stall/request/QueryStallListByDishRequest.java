/*
 * Request for the stalls linked to one dish, naming the dish by category id and spu id on top of
 * the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryStallListByDishRequest extends BaseRequest {


    /**
     * Category id and spu id are plain strings with no validation here, and either one stays null
     * if unset.
     */
    private String categoryId;

    private String spuId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    @Override
    public String toString() {
        return "QueryStallListByDishRequest(super=" + super.toString() + ", categoryId=" + getCategoryId() + ", spuId=" + getSpuId()
            + ")";
    }
}
