/*
 * Request for the kry variant of the stall dish category list. It carries the same stall id and
 * dish dimension as QueryDishStallCategoryRequest, plus a kry brand id and a kry shop id, all on
 * top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryKryDishStallCategoryRequest extends BaseRequest {

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 菜品维度
     */
    private String dishDimension;

    /**
     * kry品牌id
     */
    private String kryBrandId;

    /**
     * kry门店id
     */
    private String kryShopId;

    public Long getStallId() {
        return stallId;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    /**
     * The brand and shop ids are held as strings, unlike the Long stall id, so they pass through
     * as given with no numeric parsing.
     */
    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    @Override
    public String toString() {
        // Lists all four fields after the base fields, in declaration order; unset ones print as
        // null.
        return "QueryKryDishStallCategoryRequest(super=" + super.toString() + ", stallId=" + getStallId()
                + ", dishDimension=" + getDishDimension() + ", kryBrandId=" + getKryBrandId() + ", kryShopId="
                + getKryShopId() + ")";
    }
}
