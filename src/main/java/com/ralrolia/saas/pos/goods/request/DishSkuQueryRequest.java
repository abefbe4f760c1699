/*
 * A request to look up dish SKUs by id within one cookbook. Three switches widen the result to
 * child dishes, side dishes and invalid dishes. Common request fields come from BaseRequest.
 */
package com.ralrolia.saas.pos.goods.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DishSkuQueryRequest extends BaseRequest {

    /**
     * 请求sku-id列表
     */
    private List<String> dishSkuIds;

    /**
     * 菜谱
     */
    private String cookbookId;

    /**
     * 菜谱类型
     */
    private String cookbookType;

    /**
     * 是否包含子菜
     */
    private boolean containChild;

    /**
     * 是否包含附属菜
     */
    private boolean containSide;

    /**
     * 是否包含无效菜品
     */
    private boolean containInvalidDish;

    /**
     * The id list is returned as stored and is null if never set.
     */
    public List<String> getDishSkuIds() {
        return dishSkuIds;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    /**
     * The three switches are primitive booleans, so an unset switch reads false and can never be
     * null. By default none of the three inclusions is requested.
     */
    public boolean isContainChild() {
        return containChild;
    }

    public boolean isContainSide() {
        return containSide;
    }

    public boolean isContainInvalidDish() {
        return containInvalidDish;
    }

    public void setDishSkuIds(List<String> dishSkuIds) {
        this.dishSkuIds = dishSkuIds;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setContainChild(boolean containChild) {
        this.containChild = containChild;
    }

    public void setContainSide(boolean containSide) {
        this.containSide = containSide;
    }

    public void setContainInvalidDish(boolean containInvalidDish) {
        this.containInvalidDish = containInvalidDish;
    }

    /**
     * Prints BaseRequest's toString output first, then each field read through its getter.
     */
    @Override
    public String toString() {
        return "DishSkuQueryRequest(super=" + super.toString() + ", dishSkuIds=" + this.getDishSkuIds() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", containChild=" + this.isContainChild() + ", containSide=" + this.isContainSide() + ", containInvalidDish=" + this.isContainInvalidDish() + ")";
    }
}
