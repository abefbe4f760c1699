/*
 * Holds one attached property option of a dish within a cookbook: its group, display name,
 * surcharge in two forms, ordering and related property. Every field except cookbookId and
 * customCode carries OpenField. It is a plain bean with no checks, so any field may be null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookAttachPropDetailDTO {
    /**
     * Unlike dishId and most of the other fields, cookbookId has no OpenField mark.
     */
    private String cookbookId;
    @OpenField
    private String dishId;
    @OpenField
    private String detailId;
    @OpenField
    private String groupId;
    @OpenField
    private String dicName;

    /**
     * The surcharge as a Long, null when unset. addPriceStr holds a text form that is set
     * separately and never derived from this value, so the two can disagree.
     */
    @OpenField
    private Long addPrice;
    @OpenField
    private String addPriceStr;

    /**
     * A boxed Integer, so an unset sort is null and ordering code must handle that case.
     */
    @OpenField
    private Integer sort;
    /**
     * The id of a related property, as a String. No lookup or existence check happens here.
     */
    @OpenField
    private String relationPropId;
    /**
     * A flag kept as a String rather than a boolean, so callers decide its accepted values.
     */
    @OpenField
    private String defaultFlag;
    /**
     * Like cookbookId, customCode has no OpenField mark.
     */
    private String customCode;

    public String getCookbookId() {
        return cookbookId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDicName() {
        return dicName;
    }

    public Long getAddPrice() {
        return addPrice;
    }

    public String getAddPriceStr() {
        return addPriceStr;
    }

    public Integer getSort() {
        return sort;
    }

    public String getRelationPropId() {
        return relationPropId;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public void setAddPriceStr(String addPriceStr) {
        this.addPriceStr = addPriceStr;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setRelationPropId(String relationPropId) {
        this.relationPropId = relationPropId;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }
}
