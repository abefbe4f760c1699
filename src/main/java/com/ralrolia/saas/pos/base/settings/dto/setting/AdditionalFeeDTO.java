/*
 * Carries one shop's additional-fee configuration: a calculation way and value, tax references,
 * flags for joining orders and discounts, optional table-area and dish-SKU scoping, and rules for
 * when and how time-based charges apply. It holds only hand-written getters and setters with no
 * validation, defaults or copying. Every field is null until set, and reference-typed values are
 * shared with the caller. The nested timeRule and effectiveTimeRule objects carry the structured
 * charging and effective-period data.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.EffectiveTimeRuleDTO;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description: 附加费
 */
@ToString(callSuper = true)
public class AdditionalFeeDTO {

    private String id;

    private String shopId;

    private String name;

    private String code;

    /**
     * calcWay is kept as a plain string code and calcValue as its numeric operand; this class
     * never checks that they fit together.
     */
    private String calcWay;

    private BigDecimal calcValue;

    /**
     * The Boolean flags here and below are boxed and start as null, so code that unboxes them,
     * e.g. if (dto.getEnable()), throws NullPointerException when a flag was never set.
     */
    private Boolean joinOrder;

    private Boolean joinDiscount;

    private Boolean discountShare;

    private Boolean afterDiscount;

    private Boolean enable;

    private String taxId;

    private String taxCode;

    private Boolean relateTableArea;

    /**
     * Stored as given; nothing in this class keeps areaList consistent with relateTableArea.
     */
    private List<AdditionalFeeTableAreaDTO> areaList;

    private Boolean grouponDeductEnable;

    private Long version;

    private String dishMappingType;

    private List<String> dishSkuIds;

    /**
     * Duration-based charging: an optional delay, a list of time periods each with its own
     * time-based, tiered or flat-rate rule, free-time allowances and extra parameters.
     */
    private AdditionalFeeTimeRuleDTO timeRule;
    /**
     * 生效时间周期
     */
    private String effectiveTimeType;
    /**
     * 生效时间规则
     */
    private EffectiveTimeRuleDTO effectiveTimeRule;


    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCalcWay() {
        return calcWay;
    }

    public BigDecimal getCalcValue() {
        return calcValue;
    }

    public Boolean getJoinOrder() {
        return joinOrder;
    }

    public Boolean getJoinDiscount() {
        return joinDiscount;
    }

    public Boolean getDiscountShare() {
        return discountShare;
    }

    public Boolean getAfterDiscount() {
        return afterDiscount;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public Boolean getRelateTableArea() {
        return relateTableArea;
    }

    /**
     * Returns the held list itself, so a caller that edits it changes this DTO.
     */
    public List<AdditionalFeeTableAreaDTO> getAreaList() {
        return areaList;
    }

    public Boolean getGrouponDeductEnable() {
        return grouponDeductEnable;
    }

    public Long getVersion() {
        return version;
    }

    public String getDishMappingType() {
        return dishMappingType;
    }

    public List<String> getDishSkuIds() {
        return dishSkuIds;
    }

    public AdditionalFeeTimeRuleDTO getTimeRule() {
        return timeRule;
    }

    public String getEffectiveTimeType() {
        return effectiveTimeType;
    }

    public EffectiveTimeRuleDTO getEffectiveTimeRule() {
        return effectiveTimeRule;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCalcWay(String calcWay) {
        this.calcWay = calcWay;
    }

    public void setCalcValue(BigDecimal calcValue) {
        this.calcValue = calcValue;
    }

    public void setJoinOrder(Boolean joinOrder) {
        this.joinOrder = joinOrder;
    }

    public void setJoinDiscount(Boolean joinDiscount) {
        this.joinDiscount = joinDiscount;
    }

    public void setDiscountShare(Boolean discountShare) {
        this.discountShare = discountShare;
    }

    public void setAfterDiscount(Boolean afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setRelateTableArea(Boolean relateTableArea) {
        this.relateTableArea = relateTableArea;
    }

    /**
     * Keeps a reference to the caller's list, not a copy; later edits to that list show through
     * getAreaList.
     */
    public void setAreaList(List<AdditionalFeeTableAreaDTO> areaList) {
        this.areaList = areaList;
    }

    public void setGrouponDeductEnable(Boolean grouponDeductEnable) {
        this.grouponDeductEnable = grouponDeductEnable;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setDishMappingType(String dishMappingType) {
        this.dishMappingType = dishMappingType;
    }

    /**
     * Like setAreaList, stores the caller's list reference unchanged.
     */
    public void setDishSkuIds(List<String> dishSkuIds) {
        this.dishSkuIds = dishSkuIds;
    }

    public void setTimeRule(AdditionalFeeTimeRuleDTO timeRule) {
        this.timeRule = timeRule;
    }

    public void setEffectiveTimeType(String effectiveTimeType) {
        this.effectiveTimeType = effectiveTimeType;
    }

    public void setEffectiveTimeRule(EffectiveTimeRuleDTO effectiveTimeRule) {
        this.effectiveTimeRule = effectiveTimeRule;
    }
}
