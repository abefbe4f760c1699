/*
 * One selectable entry of a combo group, held in CookbookComboGroupModel's detail list. It names a
 * single dish and SKU with Long prices, choice limits in both Integer and BigDecimal forms, and
 * may nest a full CookbookDishModel plus a list of backup entries of its own type. All members are
 * bare getters and setters, so nothing keeps the paired integer and decimal limits in agreement or
 * bounds the nesting.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CookbookComboDetailModel {

    private String detailId;

    private String singleDishId;

    private Integer sort;

    private String dishSkuId;

    private String optType;

    private Integer fixChoose;

    private String defaultFlag;

    /**
     * Both prices are boxed Longs and may be null, and this class fixes no unit for them, so
     * callers must agree on one before summing.
     */
    private Long dishSkuPrice;

    private Long dishSkuCostPrice;

    /**
     * childDishDetail holds a whole dish model, so a combo entry can carry its own nested dish
     * tree; it is null unless set.
     */
    private CookbookDishModel childDishDetail;

    /**
     * The BigDecimal limits sit beside maxChoose, minChoose and fixChoose as separate fields, and
     * setting one form never updates the other. Compare BigDecimal values with compareTo, since
     * equals also weighs scale, so 1.0 and 1.00 differ under equals.
     */
    private BigDecimal maxChooseDecimal;

    private BigDecimal minChooseDecimal;

    private BigDecimal fixChooseDecimal;

    private BigDecimal fixOrderChooseDecimal;

    /**
     * maxChooseServing is a further Integer limit, independent of both the decimal and integer
     * choose fields.
     */
    private Integer maxChooseServing;

    private Map<String, String> extMap;

    /**
     * The backup list is typed by this same class, so entries can hold backups that hold backups;
     * a recursive walk must guard against cycles, since nothing here stops an entry listing
     * itself.
     */
    private List<CookbookComboDetailModel> backupChildDishModelList;

    private Integer maxChoose;

    private Integer minChoose;

    /**
     * weighFlag is a string, not a boolean, so its accepted values come from callers.
     */
    private String weighFlag;

    public String getDetailId() {
        return detailId;
    }

    public String getSingleDishId() {
        return singleDishId;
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

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public Long getDishSkuPrice() {
        return dishSkuPrice;
    }

    public Long getDishSkuCostPrice() {
        return dishSkuCostPrice;
    }

    public CookbookDishModel getChildDishDetail() {
        return childDishDetail;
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

    public Integer getMaxChooseServing() {
        return maxChooseServing;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public List<CookbookComboDetailModel> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getWeighFlag() {
        return weighFlag;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setSingleDishId(String singleDishId) {
        this.singleDishId = singleDishId;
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

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDishSkuPrice(Long dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    public void setDishSkuCostPrice(Long dishSkuCostPrice) {
        this.dishSkuCostPrice = dishSkuCostPrice;
    }

    public void setChildDishDetail(CookbookDishModel childDishDetail) {
        this.childDishDetail = childDishDetail;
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

    public void setMaxChooseServing(Integer maxChooseServing) {
        this.maxChooseServing = maxChooseServing;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setBackupChildDishModelList(List<CookbookComboDetailModel> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }
}
