/*
 * Describes one side-dish choice inside a side-dish group: its dish and group, the side dish's
 * identity, unit and SKU, an added price, ordering, per-item choose bounds, and recommend and
 * default flags. CookbookSideDishGroupDTO holds a list of these. Most fields carry @OpenField, but
 * cookbookId, sideDishCode, sideDishSkuId and sideDishName do not. Every field starts null and is
 * stored exactly as set.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookSideDishDetailDTO {

    private String cookbookId;
    @OpenField
    private String dishId;
    @OpenField
    private String detailId;
    @OpenField
    private String sideDishUuid;

    /**
     * Points at the enclosing group; nothing here checks that it matches the
     * CookbookSideDishGroupDTO whose list holds this detail.
     */
    @OpenField
    private String groupId;

    @OpenField
    private String sideDishId;
    /**子菜品的类目编码*/
    private String sideDishCode;
    @OpenField
    private String sideDishUnitId;
    @OpenField
    private String sideDishUnitName;
    /**
     * Stored apart from sideDishUnitId, and nothing here links the SKU id to the unit.
     */
    private String sideDishSkuId;
    private String sideDishName;
    /**
     * addPrice is a nullable Long and addPriceStr its text form. They are set separately, so a
     * caller changing one must update the other.
     */
    @OpenField
    private Long addPrice;
    @OpenField
    private String addPriceStr;
    /**
     * A nullable Integer, so ordering details by it needs a null check.
     */
    @OpenField
    private Integer sort;
    /**
     * These per-item bounds are separate from the group-level minChoose and maxChoose in
     * CookbookGroupBaseDTO. No ordering between min and max is enforced at either level.
     */
    @OpenField
    private Integer maxChoose;

    @OpenField
    private Integer  minChoose;
    /**
     * recommendFlag and defaultFlag are plain strings with no default, unlike the flags on
     * CookbookDishSkuDTO that start as "N".
     */
    @OpenField
    private String recommendFlag;
    @OpenField
    private String defaultFlag;

    public String getCookbookId() {
        return cookbookId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getSideDishUuid() {
        return sideDishUuid;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSideDishId() {
        return sideDishId;
    }

    public String getSideDishCode() {
        return sideDishCode;
    }

    public String getSideDishUnitId() {
        return sideDishUnitId;
    }

    public String getSideDishUnitName() {
        return sideDishUnitName;
    }

    public String getSideDishSkuId() {
        return sideDishSkuId;
    }

    public String getSideDishName() {
        return sideDishName;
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

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getDefaultFlag() {
        return defaultFlag;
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

    public void setSideDishUuid(String sideDishUuid) {
        this.sideDishUuid = sideDishUuid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public void setSideDishCode(String sideDishCode) {
        this.sideDishCode = sideDishCode;
    }

    public void setSideDishUnitId(String sideDishUnitId) {
        this.sideDishUnitId = sideDishUnitId;
    }

    public void setSideDishUnitName(String sideDishUnitName) {
        this.sideDishUnitName = sideDishUnitName;
    }

    public void setSideDishSkuId(String sideDishSkuId) {
        this.sideDishSkuId = sideDishSkuId;
    }

    public void setSideDishName(String sideDishName) {
        this.sideDishName = sideDishName;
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

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
