/*
 * Describes one selectable item inside a combo dish: which single dish and sku it points to, its
 * group, price, unit and choice limits, plus a list of backup items of the same type. Getters and
 * setters only store and return values with no checks, so a caller must fill related pairs such as
 * dishSkuPrice and dishSkuPriceStr itself. Only startNumber and startInterval start with a value;
 * every other field begins null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 售卖品明细
 */

public class CookbookComboDetailDTO {

    /**
     * The id of the combo this detail belongs to. singleDishId, by contrast, names the dish
     * offered in it.
     */
    private String comboDishId;
    private String detailId;
    private String groupId;
    private String singleDishId;
    private String singleDishName;
    private String singleDishType;
    private Integer sort;
    private String dishSkuId;
    /**
     * optType is a String whose values are set outside this class.
     */
    private String optType;
    /**
     * An Integer count. fixChooseDecimal holds a decimal value of its own, and setting one leaves
     * the other unchanged.
     */
    private Integer fixChoose;
    /**
     * Defaults to BigDecimal.ONE, so an object that was never given a start number reads 1 rather
     * than null. BigDecimal is immutable, so sharing the constant across instances cannot let one
     * object alter another's value.
     */
    private BigDecimal startNumber = BigDecimal.ONE;
    /**
     * Also defaults to BigDecimal.ONE. With both defaults, a fresh item reads a start of 1 and an
     * interval of 1 until a setter changes them.
     */
    private BigDecimal startInterval = BigDecimal.ONE;
    /**
     * defaultFlag and groupType are Strings whose allowed values come from callers.
     */
    private String defaultFlag;
    private String groupType;

    /**
     * dish
     */
    private Long dishSkuPrice;
    /**
     * The text form of dishSkuPrice. Neither is computed from the other, so the two can disagree
     * if only one is set.
     */
    private String dishSkuPriceStr;
    /**
     * weighFlag is a String. Nothing here links it to unitId or unitName.
     */
    private String weighFlag;
    private String unitId;
    private String unitName;
    /**
     * A sell-out flag as a String, set by whoever builds this object.
     */
    private String sellOutFlag;

    /**
     * Decimal choice limits, null until set. No check keeps minChooseDecimal at most
     * maxChooseDecimal, or keeps fixChooseDecimal between them.
     */
    private BigDecimal maxChooseDecimal;
    private BigDecimal minChooseDecimal;
    private BigDecimal fixChooseDecimal;
    /**
     * A decimal value held apart from fixChooseDecimal. Both are stored independently, and neither
     * is derived from the other.
     */
    private BigDecimal fixOrderChooseDecimal;
    /**
     * Another independent decimal limit, null until set.
     */
    private BigDecimal maxChooseServingDecimal;
    /**
     * The price type as a String, kept next to dishSkuPrice. No code here uses it to interpret the
     * price.
     */
    private String dishSkuPriceType;

    /**
     * Holds further items of this same class, so items can nest to any depth. The list is null
     * until set and is stored and returned as the same reference.
     */
    private List<CookbookComboDetailDTO> backupChildDishModelList;

    public String getComboDishId() {
        return comboDishId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSingleDishId() {
        return singleDishId;
    }

    public String getSingleDishName() {
        return singleDishName;
    }

    public String getSingleDishType() {
        return singleDishType;
    }

    public Integer getSort() {
        return sort;
    }

    public String getDishSkuId() {
        return dishSkuId;
    }

    public String getOptType() {
        return optType;
    }

    public Integer getFixChoose() {
        return fixChoose;
    }

    public BigDecimal getStartNumber() {
        return startNumber;
    }

    public BigDecimal getStartInterval() {
        return startInterval;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getGroupType() {
        return groupType;
    }

    public Long getDishSkuPrice() {
        return dishSkuPrice;
    }

    public String getDishSkuPriceStr() {
        return dishSkuPriceStr;
    }

    public String getWeighFlag() {
        return weighFlag;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public BigDecimal getMaxChooseDecimal() {
        return maxChooseDecimal;
    }

    public BigDecimal getMinChooseDecimal() {
        return minChooseDecimal;
    }

    public BigDecimal getFixChooseDecimal() {
        return fixChooseDecimal;
    }

    public BigDecimal getFixOrderChooseDecimal() {
        return fixOrderChooseDecimal;
    }

    public BigDecimal getMaxChooseServingDecimal() {
        return maxChooseServingDecimal;
    }

    public String getDishSkuPriceType() {
        return dishSkuPriceType;
    }

    public List<CookbookComboDetailDTO> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }

    public void setComboDishId(String comboDishId) {
        this.comboDishId = comboDishId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSingleDishId(String singleDishId) {
        this.singleDishId = singleDishId;
    }

    public void setSingleDishName(String singleDishName) {
        this.singleDishName = singleDishName;
    }

    public void setSingleDishType(String singleDishType) {
        this.singleDishType = singleDishType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setFixChoose(Integer fixChoose) {
        this.fixChoose = fixChoose;
    }

    /**
     * Accepts null, which replaces the default of one, so later reads return null.
     */
    public void setStartNumber(BigDecimal startNumber) {
        this.startNumber = startNumber;
    }

    /**
     * Accepts null just as setStartNumber does, replacing the default interval of one.
     */
    public void setStartInterval(BigDecimal startInterval) {
        this.startInterval = startInterval;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setDishSkuPrice(Long dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    public void setDishSkuPriceStr(String dishSkuPriceStr) {
        this.dishSkuPriceStr = dishSkuPriceStr;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setMaxChooseDecimal(BigDecimal maxChooseDecimal) {
        this.maxChooseDecimal = maxChooseDecimal;
    }

    public void setMinChooseDecimal(BigDecimal minChooseDecimal) {
        this.minChooseDecimal = minChooseDecimal;
    }

    public void setFixChooseDecimal(BigDecimal fixChooseDecimal) {
        this.fixChooseDecimal = fixChooseDecimal;
    }

    public void setFixOrderChooseDecimal(BigDecimal fixOrderChooseDecimal) {
        this.fixOrderChooseDecimal = fixOrderChooseDecimal;
    }

    public void setMaxChooseServingDecimal(BigDecimal maxChooseServingDecimal) {
        this.maxChooseServingDecimal = maxChooseServingDecimal;
    }

    public void setDishSkuPriceType(String dishSkuPriceType) {
        this.dishSkuPriceType = dishSkuPriceType;
    }

    public void setBackupChildDishModelList(List<CookbookComboDetailDTO> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }
}
