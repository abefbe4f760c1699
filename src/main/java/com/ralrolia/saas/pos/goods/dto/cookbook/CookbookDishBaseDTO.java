/*
 * Holds the descriptive, pricing, sale-time, flag and grouping attributes of one dish within a
 * cookbook as a mutable bean with one getter and one setter per field. Flags and several
 * quantities and prices are stored as raw strings, and nothing in the class parses, validates or
 * cross-checks any value, so callers own every rule about what is valid. Some fields carry the
 * @OpenField marker, which none of the class's own methods read. The only derived method,
 * versatileMainDish, combines dishType, bundleSaleStrategy and bundleSaleIdentity, so those three
 * must be set before it gives a meaningful answer.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleIdentityEnum;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleStrategyEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.goods.dto.SimpleCategoryDTO;
import com.ralrolia.saas.pos.goods.dto.associate.DishRemarkDTO;
import com.ralrolia.saas.pos.goods.dto.associate.LabelDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is used and every field starts null
 * except six: four flags initialised to "N" and two BigDecimal amounts initialised to zero. The
 * class overrides neither equals, hashCode nor toString, so two instances with identical contents
 * still compare unequal and print as an identity string.
 */
public class CookbookDishBaseDTO {

    /**
     * Cookbook identifiers here, in cookbookCategoryId and in relatedCookbookId are stored
     * independently; nothing in this class checks that they refer to the same cookbook.
     */
    private String cookbookId;

    private String cookbookType;

    /**
     * Marked and unmarked fields behave identically inside this class; the marker only tags a
     * subset of fields and changes nothing about how these accessors read or store them.
     */
    @OpenField
    private String dishId;

    @OpenField
    private String dishName;

    @OpenField
    private String dishNameIndex;

    /**
     * Matched against the SINGLE code in versatileMainDish; any other value, including null, makes
     * that method return false.
     */
    @OpenField
    private String dishType;

    @OpenField
    private String helpCode;

    /**
     * Boxed Integer, so it reads as null until set; code that sorts by it has to decide where null
     * entries go, or unboxing will throw.
     */
    @OpenField
    private Integer sort;

    /**
     * Flags such as this one are plain strings; the class itself uses the literal "N" for the
     * flags it defaults, but any string or null can be stored and is returned unchanged.
     */
    private String currentPriceFlag;

    @OpenField
    private String weighFlag;

    @OpenField
    private String orderSingleFlag;

    private String customFlag;

    /**
     * BigDecimal allows fractional start quantities; startNumberType, declared last, is held
     * separately and the class never reconciles the two values.
     */
    @OpenField
    private BigDecimal startNumber;

    @OpenField
    private Integer startInterval;

    /**
     * The single image URL and the URL list below are independent fields; setting one neither
     * fills nor clears the other.
     */
    private String dishImgUrl;

    private List<String> dishImgUrls;
    private String dishVideoUrl;

    private String introduce;

    private String dishDesc;
    private Integer duration;
    @OpenField
    private String dishCode;
    private String secondWord;
    /**
     * Tax type and ratio are stored only; no tax is computed here, and the Integer ratio has no
     * range check, so a negative value or null is accepted.
     */
    private String taxType;
    private Integer consumeTaxRatio;
    @OpenField
    private String unitId;
    @OpenField
    private String unitName;

    /**
     * The enable flag does not clear or gate the start and end times, and both times are raw
     * strings with no format check and no check that start precedes end.
     */
    private String saleTimeEnableFlag;
    private String saleStartTime;
    private String saleEndTime;
    /**
     * Starts as "N" on a new instance, but the setter accepts null, after which the getter returns
     * null rather than the default.
     */
    @OpenField
    private String multiSpecFlag = "N";

    private String rankFlag;
    private String givingFlag;
    @OpenField
    private String discountFlag;
    private Integer spicyLevel;
    @OpenField
    private String alias;
    private String discountSharingType;
    @OpenField
    private String modifyPriceFlag;
    private String givingIntegralFlag;

    /**
     * Category id and name are kept here as strings and also, separately, inside categoryInfo; the
     * class keeps no link between them, so a caller updating one must update the other itself.
     */
    @OpenField
    private String dishCategoryId;
    @OpenField
    private String dishCategoryName;

    private String cookbookCategoryId;

    private String relatedCookbookId;

    private SimpleCategoryDTO categoryInfo;

    /**
     * Every list field starts null, not empty, so a consumer that iterates any of them must check
     * for null first.
     */
    private List<DateTimePeriodDTO> salePeriodTimeDTOList;

    @OpenField
    private List<LabelDTO> labelDTOList;

    @OpenField
    private List<CookbookSideDishGroupDTO> sideDishGroupDTOList;

    /**
     * This single config object is held apart from sideDishGroupDTOList; the class never relates
     * the two or checks that a config is present when groups exist.
     */
    private CookbookChooseConfigDTO sideDishGroupConfig;

    @OpenField
    private List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList;

    @OpenField
    private List<DishRemarkDTO> dishRemarkList;

    private List<CookbookMemoGroupDTO> memoGroupDTOList;

    @OpenField
    private List<CookbookComboGroupDTO> comboGroupDTOList;

    private List<MutualExclusionPropDTO> mutualExclusions;

    private String displayFlag;
    /**
     * Pricing modes are free strings; this class applies none of them to any price.
     */
    @OpenField
    private String cookingWayPricingMode;
    @OpenField
    private String sidePricingMode;
    @OpenField
    private String foodBoxPricingMode;

    private String guaranteeDateType;
    private String guaranteeDate;

    /**
     * A quantity held as text, so it is not numerically validated and must be parsed by whoever
     * uses it.
     */
    private String dishSkuBoxQty;
    private String forHereFlag;
    private String sendOutFlag;

    private String composition;
    private String amountOfHeat;

    /**
     * Both price bounds are strings, so no numeric comparison between them happens here; compared
     * as text, "9" sorts after "10", so callers must parse before testing min against max.
     */
    private String minSellPrice;
    private String maxSellPrice;
    private String comboChildDishPriceSharingType;
    private String clearWay;
    /**
     * The two combo inclusion settings for child side dishes and child cooking ways are
     * independent strings that this class neither combines nor checks.
     */
    private String comboPriceIncludeChildDishSideDishPrice;

    private String comboPriceIncludeChildDishCookingWayPrice;

    /**
     * Starts as BigDecimal.ZERO so a fresh instance reports weight zero instead of null; compare
     * with compareTo, because BigDecimal.equals treats 0 and 0.00 as different values.
     */
    @OpenField
    private BigDecimal dishSkuWeight = BigDecimal.ZERO;

    private String comboPackageType;

    /**
     * Defaults to "N" on construction; sell-out status, residual and clear flag are separate
     * fields that the class never updates together.
     */
    private String sellOutFlag = "N";

    /**
     * Starts at BigDecimal.ZERO; the setter accepts null or a negative amount without complaint.
     */
    private BigDecimal residual = BigDecimal.ZERO;
    private String clearFlag = "N";
    /**
     * Defaults to "N"; the class does not enforce it against startNumber, so a fractional
     * startNumber can coexist with this flag at "N".
     */
    @OpenField
    private String supportDecimalFlag = "N";
    /**
     * Error level and check detail are plain strings stored as supplied and never filled in by
     * this class.
     */
    @OpenField
    private String errorLevel;
    @OpenField
    private String checkDetail;
    /**
     * The auxiliary flag, unit id and unit name are stored independently; turning the flag off
     * does not clear the unit fields.
     */
    @OpenField
    private String auxiliaryEnableFlag;
    @OpenField
    private String auxiliaryUnitId;
    @OpenField
    private String auxiliaryUnitName;

    private String comboType;

    private String comboBizTag;

    private String dishExtType;

    @OpenField
    private String cookingWayIndependentPriceFlag;

    @OpenField
    private String composeFlag;

    /**
     * Together with bundleSaleIdentity, this value feeds versatileMainDish, so changing either
     * through its setter changes that method's result.
     */
    private String bundleSaleStrategy;
    private String bundleSaleIdentity;

    /**
     * Three free-form text slots with no meaning assigned or checked in this class.
     */
    private String customField1;
    private String customField2;
    private String customField3;
    private DishExtDescDTO dishExtDesc;

    /**
     * Null until set, like the other list fields; the setter stores the caller's list rather than
     * a copy.
     */
    private List<TareWeightConfigDTO> tareWeightConfigList;

    private CookbookDishOrderRuleDTO orderRuleDTO;

    private String temporaryDishFlag;

    private String startNumberType;

    /**
     * True when this is a single dish acting as the main dish of a versatile bundle sale.
     */
    public boolean versatileMainDish() {
        // All three tests must pass and evaluation stops at the first one that fails; each
        // compares from the enum code outward, so a null field yields false instead of throwing.
        // Example: dishType set to the SINGLE code and bundleSaleStrategy set to the versatile
        // code, but bundleSaleIdentity left null, gives false.
        return DishTypeEnum.SINGLE.getCode().equals(dishType)
            && BundleSaleStrategyEnum.VERSATILE_DISH_SALE_STRATEGY.getCode().equals(bundleSaleStrategy)
            && BundleSaleIdentityEnum.MAIN_DISH.getCode().equals(bundleSaleIdentity);
    }


    /**
     * Getters return the stored field itself with no copy; for list and nested DTO fields, the
     * caller gets the very object this instance holds and can modify it in place.
     */
    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    public String getDishType() {
        return dishType;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public Integer getSort() {
        return sort;
    }

    public String getCurrentPriceFlag() {
        return currentPriceFlag;
    }

    public String getWeighFlag() {
        return weighFlag;
    }

    public String getOrderSingleFlag() {
        return orderSingleFlag;
    }

    public String getCustomFlag() {
        return customFlag;
    }

    public BigDecimal getStartNumber() {
        return startNumber;
    }

    public Integer getStartInterval() {
        return startInterval;
    }

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    /**
     * The returned list is the live internal reference, or null when never set.
     */
    public List<String> getDishImgUrls() {
        return dishImgUrls;
    }

    public String getDishVideoUrl() {
        return dishVideoUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDishDesc() {
        return dishDesc;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDishCode() {
        return dishCode;
    }

    public String getSecondWord() {
        return secondWord;
    }

    public String getTaxType() {
        return taxType;
    }

    public Integer getConsumeTaxRatio() {
        return consumeTaxRatio;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSaleTimeEnableFlag() {
        return saleTimeEnableFlag;
    }

    public String getSaleStartTime() {
        return saleStartTime;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public String getRankFlag() {
        return rankFlag;
    }

    public String getGivingFlag() {
        return givingFlag;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public Integer getSpicyLevel() {
        return spicyLevel;
    }

    public String getAlias() {
        return alias;
    }

    public String getDiscountSharingType() {
        return discountSharingType;
    }

    public String getModifyPriceFlag() {
        return modifyPriceFlag;
    }

    public String getGivingIntegralFlag() {
        return givingIntegralFlag;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public String getDishCategoryName() {
        return dishCategoryName;
    }

    public String getCookbookCategoryId() {
        return cookbookCategoryId;
    }

    public String getRelatedCookbookId() {
        return relatedCookbookId;
    }

    public SimpleCategoryDTO getCategoryInfo() {
        return categoryInfo;
    }

    public List<DateTimePeriodDTO> getSalePeriodTimeDTOList() {
        return salePeriodTimeDTOList;
    }

    public List<LabelDTO> getLabelDTOList() {
        return labelDTOList;
    }

    public List<CookbookSideDishGroupDTO> getSideDishGroupDTOList() {
        return sideDishGroupDTOList;
    }

    public CookbookChooseConfigDTO getSideDishGroupConfig() {
        return sideDishGroupConfig;
    }

    public List<CookbookCookingMethodGroupDTO> getCookingMethodGroupDTOList() {
        return cookingMethodGroupDTOList;
    }

    public List<DishRemarkDTO> getDishRemarkList() {
        return dishRemarkList;
    }

    public List<CookbookMemoGroupDTO> getMemoGroupDTOList() {
        return memoGroupDTOList;
    }

    public List<CookbookComboGroupDTO> getComboGroupDTOList() {
        return comboGroupDTOList;
    }

    public List<MutualExclusionPropDTO> getMutualExclusions() {
        return mutualExclusions;
    }

    public String getDisplayFlag() {
        return displayFlag;
    }

    public String getCookingWayPricingMode() {
        return cookingWayPricingMode;
    }

    public String getSidePricingMode() {
        return sidePricingMode;
    }

    public String getFoodBoxPricingMode() {
        return foodBoxPricingMode;
    }

    public String getGuaranteeDateType() {
        return guaranteeDateType;
    }

    public String getGuaranteeDate() {
        return guaranteeDate;
    }

    public String getDishSkuBoxQty() {
        return dishSkuBoxQty;
    }

    public String getForHereFlag() {
        return forHereFlag;
    }

    public String getSendOutFlag() {
        return sendOutFlag;
    }

    public String getComposition() {
        return composition;
    }

    public String getAmountOfHeat() {
        return amountOfHeat;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public String getMaxSellPrice() {
        return maxSellPrice;
    }

    public String getComboChildDishPriceSharingType() {
        return comboChildDishPriceSharingType;
    }

    public String getClearWay() {
        return clearWay;
    }

    public String getComboPriceIncludeChildDishSideDishPrice() {
        return comboPriceIncludeChildDishSideDishPrice;
    }

    public String getComboPriceIncludeChildDishCookingWayPrice() {
        return comboPriceIncludeChildDishCookingWayPrice;
    }

    /**
     * Returns zero on a fresh instance, but null if setDishSkuWeight(null) was called.
     */
    public BigDecimal getDishSkuWeight() {
        return dishSkuWeight;
    }

    public String getComboPackageType() {
        return comboPackageType;
    }

    /**
     * Returns "N" until a setter overwrites it, and may then return null or any other string.
     */
    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public BigDecimal getResidual() {
        return residual;
    }

    public String getClearFlag() {
        return clearFlag;
    }

    public String getSupportDecimalFlag() {
        return supportDecimalFlag;
    }

    public String getErrorLevel() {
        return errorLevel;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public String getAuxiliaryEnableFlag() {
        return auxiliaryEnableFlag;
    }

    public String getAuxiliaryUnitId() {
        return auxiliaryUnitId;
    }

    public String getAuxiliaryUnitName() {
        return auxiliaryUnitName;
    }

    public String getComboType() {
        return comboType;
    }

    public String getComboBizTag() {
        return comboBizTag;
    }

    public String getDishExtType() {
        return dishExtType;
    }

    public String getCookingWayIndependentPriceFlag() {
        return cookingWayIndependentPriceFlag;
    }

    public String getComposeFlag() {
        return composeFlag;
    }

    public String getBundleSaleStrategy() {
        return bundleSaleStrategy;
    }

    public String getBundleSaleIdentity() {
        return bundleSaleIdentity;
    }

    public String getCustomField1() {
        return customField1;
    }

    public String getCustomField2() {
        return customField2;
    }

    public String getCustomField3() {
        return customField3;
    }

    public DishExtDescDTO getDishExtDesc() {
        return dishExtDesc;
    }

    public List<TareWeightConfigDTO> getTareWeightConfigList() {
        return tareWeightConfigList;
    }

    public CookbookDishOrderRuleDTO getOrderRuleDTO() {
        return orderRuleDTO;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public String getStartNumberType() {
        return startNumberType;
    }

    /**
     * Setters assign without validation, trimming or normalisation; a null argument is stored as
     * null, and any default from the field declaration is lost.
     */
    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCurrentPriceFlag(String currentPriceFlag) {
        this.currentPriceFlag = currentPriceFlag;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public void setOrderSingleFlag(String orderSingleFlag) {
        this.orderSingleFlag = orderSingleFlag;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public void setStartNumber(BigDecimal startNumber) {
        this.startNumber = startNumber;
    }

    public void setStartInterval(Integer startInterval) {
        this.startInterval = startInterval;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    /**
     * Stores the caller's list reference; later changes to that list show through getDishImgUrls.
     */
    public void setDishImgUrls(List<String> dishImgUrls) {
        this.dishImgUrls = dishImgUrls;
    }

    public void setDishVideoUrl(String dishVideoUrl) {
        this.dishVideoUrl = dishVideoUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setDishDesc(String dishDesc) {
        this.dishDesc = dishDesc;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public void setSecondWord(String secondWord) {
        this.secondWord = secondWord;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setConsumeTaxRatio(Integer consumeTaxRatio) {
        this.consumeTaxRatio = consumeTaxRatio;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setSaleTimeEnableFlag(String saleTimeEnableFlag) {
        this.saleTimeEnableFlag = saleTimeEnableFlag;
    }

    public void setSaleStartTime(String saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    /**
     * Passing null here removes the "N" default for good on this instance.
     */
    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public void setRankFlag(String rankFlag) {
        this.rankFlag = rankFlag;
    }

    public void setGivingFlag(String givingFlag) {
        this.givingFlag = givingFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setSpicyLevel(Integer spicyLevel) {
        this.spicyLevel = spicyLevel;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDiscountSharingType(String discountSharingType) {
        this.discountSharingType = discountSharingType;
    }

    public void setModifyPriceFlag(String modifyPriceFlag) {
        this.modifyPriceFlag = modifyPriceFlag;
    }

    public void setGivingIntegralFlag(String givingIntegralFlag) {
        this.givingIntegralFlag = givingIntegralFlag;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    public void setDishCategoryName(String dishCategoryName) {
        this.dishCategoryName = dishCategoryName;
    }

    public void setCookbookCategoryId(String cookbookCategoryId) {
        this.cookbookCategoryId = cookbookCategoryId;
    }

    public void setRelatedCookbookId(String relatedCookbookId) {
        this.relatedCookbookId = relatedCookbookId;
    }

    public void setCategoryInfo(SimpleCategoryDTO categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setSalePeriodTimeDTOList(List<DateTimePeriodDTO> salePeriodTimeDTOList) {
        this.salePeriodTimeDTOList = salePeriodTimeDTOList;
    }

    public void setLabelDTOList(List<LabelDTO> labelDTOList) {
        this.labelDTOList = labelDTOList;
    }

    public void setSideDishGroupDTOList(List<CookbookSideDishGroupDTO> sideDishGroupDTOList) {
        this.sideDishGroupDTOList = sideDishGroupDTOList;
    }

    public void setSideDishGroupConfig(CookbookChooseConfigDTO sideDishGroupConfig) {
        this.sideDishGroupConfig = sideDishGroupConfig;
    }

    public void setCookingMethodGroupDTOList(List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList) {
        this.cookingMethodGroupDTOList = cookingMethodGroupDTOList;
    }

    public void setDishRemarkList(List<DishRemarkDTO> dishRemarkList) {
        this.dishRemarkList = dishRemarkList;
    }

    public void setMemoGroupDTOList(List<CookbookMemoGroupDTO> memoGroupDTOList) {
        this.memoGroupDTOList = memoGroupDTOList;
    }

    public void setComboGroupDTOList(List<CookbookComboGroupDTO> comboGroupDTOList) {
        this.comboGroupDTOList = comboGroupDTOList;
    }

    public void setMutualExclusions(List<MutualExclusionPropDTO> mutualExclusions) {
        this.mutualExclusions = mutualExclusions;
    }

    public void setDisplayFlag(String displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setCookingWayPricingMode(String cookingWayPricingMode) {
        this.cookingWayPricingMode = cookingWayPricingMode;
    }

    public void setSidePricingMode(String sidePricingMode) {
        this.sidePricingMode = sidePricingMode;
    }

    public void setFoodBoxPricingMode(String foodBoxPricingMode) {
        this.foodBoxPricingMode = foodBoxPricingMode;
    }

    public void setGuaranteeDateType(String guaranteeDateType) {
        this.guaranteeDateType = guaranteeDateType;
    }

    public void setGuaranteeDate(String guaranteeDate) {
        this.guaranteeDate = guaranteeDate;
    }

    public void setDishSkuBoxQty(String dishSkuBoxQty) {
        this.dishSkuBoxQty = dishSkuBoxQty;
    }

    public void setForHereFlag(String forHereFlag) {
        this.forHereFlag = forHereFlag;
    }

    public void setSendOutFlag(String sendOutFlag) {
        this.sendOutFlag = sendOutFlag;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public void setAmountOfHeat(String amountOfHeat) {
        this.amountOfHeat = amountOfHeat;
    }

    public void setMinSellPrice(String minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public void setMaxSellPrice(String maxSellPrice) {
        this.maxSellPrice = maxSellPrice;
    }

    public void setComboChildDishPriceSharingType(String comboChildDishPriceSharingType) {
        this.comboChildDishPriceSharingType = comboChildDishPriceSharingType;
    }

    public void setClearWay(String clearWay) {
        this.clearWay = clearWay;
    }

    public void setComboPriceIncludeChildDishSideDishPrice(String comboPriceIncludeChildDishSideDishPrice) {
        this.comboPriceIncludeChildDishSideDishPrice = comboPriceIncludeChildDishSideDishPrice;
    }

    public void setComboPriceIncludeChildDishCookingWayPrice(String comboPriceIncludeChildDishCookingWayPrice) {
        this.comboPriceIncludeChildDishCookingWayPrice = comboPriceIncludeChildDishCookingWayPrice;
    }

    /**
     * Accepts null, which replaces the zero default and makes later arithmetic on getDishSkuWeight
     * throw unless the caller checks.
     */
    public void setDishSkuWeight(BigDecimal dishSkuWeight) {
        this.dishSkuWeight = dishSkuWeight;
    }

    public void setComboPackageType(String comboPackageType) {
        this.comboPackageType = comboPackageType;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }

    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public void setSupportDecimalFlag(String supportDecimalFlag) {
        this.supportDecimalFlag = supportDecimalFlag;
    }

    public void setErrorLevel(String errorLevel) {
        this.errorLevel = errorLevel;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    public void setAuxiliaryEnableFlag(String auxiliaryEnableFlag) {
        this.auxiliaryEnableFlag = auxiliaryEnableFlag;
    }

    public void setAuxiliaryUnitId(String auxiliaryUnitId) {
        this.auxiliaryUnitId = auxiliaryUnitId;
    }

    public void setAuxiliaryUnitName(String auxiliaryUnitName) {
        this.auxiliaryUnitName = auxiliaryUnitName;
    }

    public void setComboType(String comboType) {
        this.comboType = comboType;
    }

    public void setComboBizTag(String comboBizTag) {
        this.comboBizTag = comboBizTag;
    }

    public void setDishExtType(String dishExtType) {
        this.dishExtType = dishExtType;
    }

    public void setCookingWayIndependentPriceFlag(String cookingWayIndependentPriceFlag) {
        this.cookingWayIndependentPriceFlag = cookingWayIndependentPriceFlag;
    }

    public void setComposeFlag(String composeFlag) {
        this.composeFlag = composeFlag;
    }

    /**
     * Changing the strategy can flip versatileMainDish from true to false with no other field
     * touched.
     */
    public void setBundleSaleStrategy(String bundleSaleStrategy) {
        this.bundleSaleStrategy = bundleSaleStrategy;
    }

    /**
     * Needs to match the main-dish identity code, alongside the SINGLE dish type and the versatile
     * strategy, for versatileMainDish to return true.
     */
    public void setBundleSaleIdentity(String bundleSaleIdentity) {
        this.bundleSaleIdentity = bundleSaleIdentity;
    }

    public void setCustomField1(String customField1) {
        this.customField1 = customField1;
    }

    public void setCustomField2(String customField2) {
        this.customField2 = customField2;
    }

    public void setCustomField3(String customField3) {
        this.customField3 = customField3;
    }

    public void setDishExtDesc(DishExtDescDTO dishExtDesc) {
        this.dishExtDesc = dishExtDesc;
    }

    public void setTareWeightConfigList(List<TareWeightConfigDTO> tareWeightConfigList) {
        this.tareWeightConfigList = tareWeightConfigList;
    }

    public void setOrderRuleDTO(CookbookDishOrderRuleDTO orderRuleDTO) {
        this.orderRuleDTO = orderRuleDTO;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    /**
     * Stores the type without checking it against startNumber or supportDecimalFlag.
     */
    public void setStartNumberType(String startNumberType) {
        this.startNumberType = startNumberType;
    }
}
