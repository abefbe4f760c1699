/*
 * A plain bean for one entry in CookbookAttachPropGroupModel's detail list. Every field is a
 * nullable wrapper or reference with a bare getter and setter, so nothing is validated or
 * defaulted here.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.Map;

public class CookbookAttachPropDetailModel {

    private String detailId;

    private String dicName;

    /**
     * addPrice is a boxed Long and may be null, and unboxing it in arithmetic without a check
     * throws NullPointerException.
     */
    private Long addPrice;

    private Integer sort;

    private String relationPropId;

    /**
     * defaultFlag and customPricingFlag are strings, not booleans, so the values they accept are
     * set by callers, not by this class.
     */
    private String defaultFlag;

    private String customPricingFlag;

    private Map<String, String> extMap;

    public String getDetailId() {
        return detailId;
    }

    public String getDicName() {
        return dicName;
    }

    public Long getAddPrice() {
        return addPrice;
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

    public String getCustomPricingFlag() {
        return customPricingFlag;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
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

    public void setCustomPricingFlag(String customPricingFlag) {
        this.customPricingFlag = customPricingFlag;
    }

    /**
     * The given map reference is stored as is, so later changes the caller makes to it show
     * through getExtMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
