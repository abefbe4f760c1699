/*
 * Request body for looking up dish SKU details by a list of SKU IDs within one cookbook, with
 * three switches that widen the result to child dishes, side dishes and invalid dishes. The
 * switches are primitive booleans, so an unset one reads as false, and an app version string
 * travels alongside them.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class DishSkuInfoQueryRequest extends BaseRequest {

    /**
     * SkuID列表
     */
    private List<String> dishSkuIds;

    /**
     * 菜谱ID
     */
    private String cookbookId;

    /**
     * 菜谱类型
     */
    private String cookbookType;

    /**
     * 是否需要查询子菜
     */
    private boolean containChild;

    /**
     * 是否需要查询配菜
     */
    private boolean containSide;

    /**
     * 是否需要查询无效菜
     */
    private boolean containInvalidDish;

    /**
     * Client version string carried with the query; it has no doc comment and is stored exactly as
     * given.
     */
    private String appVersion;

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
     * Primitive boolean, so a fresh instance has false here rather than null, and the same holds
     * for the other two switches.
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

    /**
     * Stores the given list reference directly, so later changes to the caller's list show through
     * this request.
     */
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

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
