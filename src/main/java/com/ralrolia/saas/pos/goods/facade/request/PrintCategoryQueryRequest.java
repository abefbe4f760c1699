/*
 * Request for print categories with three primitive filter flags for parent categories, side
 * dishes and packing-box dishes; each defaults to false, so every filter is off unless the caller
 * sets it.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 打印分类请求
 **/
public class PrintCategoryQueryRequest extends BaseRequest {

    /**
     * 是否过滤父分类
     */
    private boolean filterParent;

    /**
     * 是否过滤附属菜品
     */
    private boolean filterSide;

    /**
     * 是否过滤包装菜品
     */
    private boolean filterPackingBox;

    /**
     * Accessors use the is/set boolean naming, so bean-based mappers see the property as
     * filterParent.
     */
    public boolean isFilterParent() {
        return filterParent;
    }

    public void setFilterParent(boolean filterParent) {
        this.filterParent = filterParent;
    }

    public boolean isFilterSide() {
        return filterSide;
    }

    public void setFilterSide(boolean filterSide) {
        this.filterSide = filterSide;
    }

    public boolean isFilterPackingBox() {
        return filterPackingBox;
    }

    public void setFilterPackingBox(boolean filterPackingBox) {
        this.filterPackingBox = filterPackingBox;
    }
}
