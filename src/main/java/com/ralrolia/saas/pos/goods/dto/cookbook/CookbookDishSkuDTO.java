/*
 * Describes one SKU of a cookbook dish as a mutable bean. It covers identifiers, names and codes,
 * sell-out and stock state, several price fields, package data, the spec, a multi-price list,
 * ordering rules and sale limits. CookbookDishDTO holds a list of these, and each one can carry
 * its own CookbookDishOrderRuleDTO and SpecDTO. Apart from the three sell-out fields, every field
 * starts null, and accessors hand back stored references unchanged, so nested objects and lists
 * are shared with whoever set them.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.associate.MultiPriceDTO;
import com.ralrolia.saas.pos.goods.dto.associate.SpecDTO;

import java.math.BigDecimal;
import java.util.List;

public class CookbookDishSkuDTO {
    private String cookbookId;
    @OpenField
    private String skuId;
    /**
     * Links back to the owning dish; nothing here checks that it matches the CookbookDishDTO whose
     * list holds this SKU.
     */
    private String dishId;
    private String skuUuid;
    @OpenField
    private String skuName;
    @OpenField
    private String skuCode;
    private String skuCustomCode;
    /**
     * A free string; no code here limits its values or enforces a single default SKU per dish.
     */
    private String defaultSkuFlag;
    /**
     * clearFlag and sellOutFlag start as "N" rather than null, so a freshly built SKU reads as
     * neither cleared nor sold out until a setter runs. Their setters accept null, which
     * overwrites that default.
     */
    private String clearFlag = "N";
    /**
     * A primitive boolean, so unlike the string flags it can never be null and starts false.
     */
    private boolean autoSellOutSwitch = false;
    private String sellOutFlag = "N";
    /**
     * saleTotal and residual are BigDecimal, so stock figures can hold fractions, and both start
     * null rather than zero.
     */
    private BigDecimal saleTotal;
    private BigDecimal residual;
    /**
     * A boxed Long that stays null until set, so a comparison against it needs a null check first.
     */
    private Long stockVersion;
    /**
     * sellPrice holds the amount and sellPriceStr its text form. They are set independently, so a
     * caller changing one must update the other to keep them consistent.
     */
    @OpenField
    private Long sellPrice;
    @OpenField
    private String sellPriceStr;
    /**
     * originPrice, costPrice, memberPrice and packagePrice are all nullable Long amounts, and no
     * relation among them is enforced here.
     */
    private Long   originPrice;
    private Long costPrice;
    /**
     * packageId and packageNum are set separately; packageNum is a boxed Integer that may be null.
     */
    private String packageId;
    private Integer packageNum;
    private String barCode;
    /**
     * A nullable Integer, so sorting SKUs by it needs a null check.
     */
    @OpenField
    private Integer sort;
    /**
     * specId and specDTO are separate fields; setting one does not update the other.
     */
    private String specId;
    @OpenField
    private SpecDTO specDTO;
    private Long memberPrice;
    /**
     * A string code paired with packagePrice; its values are not checked here.
     */
    private String packagePriceRelationType;
    private Long packagePrice;

    /**多价格：包含自定义沽清*/
    private List<MultiPriceDTO> multiPriceDTOList;

    /**
     * Holds this SKU's ordering rules, including both forms of limit that CookbookDishOrderRuleDTO
     * keeps.
     */
    private CookbookDishOrderRuleDTO orderRuleDTO;

    /**份数*/
    private BigDecimal mealNum;

    /**
     * A plain string flag with no default, unlike clearFlag and sellOutFlag.
     */
    private String skuSaleDisplayFlag;

    /**单品自己的库存刷新方式*/
    private String dishStockModel;
    /**N-不限购，Y-限购N份，D-日限购N份*/
    private String saleLimitMode;
    /**限购数量*/
    private Integer applicableNumber;

    public String getCookbookId() {
        return cookbookId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuCustomCode() {
        return skuCustomCode;
    }

    public String getDefaultSkuFlag() {
        return defaultSkuFlag;
    }

    public String getClearFlag() {
        return clearFlag;
    }

    public boolean isAutoSellOutSwitch() {
        return autoSellOutSwitch;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public BigDecimal getSaleTotal() {
        return saleTotal;
    }

    public BigDecimal getResidual() {
        return residual;
    }

    public Long getStockVersion() {
        return stockVersion;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    public String getSellPriceStr() {
        return sellPriceStr;
    }

    public Long getOriginPrice() {
        return originPrice;
    }

    public Long getCostPrice() {
        return costPrice;
    }

    public String getPackageId() {
        return packageId;
    }

    public Integer getPackageNum() {
        return packageNum;
    }

    public String getBarCode() {
        return barCode;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSpecId() {
        return specId;
    }

    public SpecDTO getSpecDTO() {
        return specDTO;
    }

    public Long getMemberPrice() {
        return memberPrice;
    }

    public String getPackagePriceRelationType() {
        return packagePriceRelationType;
    }

    public Long getPackagePrice() {
        return packagePrice;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this SKU.
     */
    public List<MultiPriceDTO> getMultiPriceDTOList() {
        return multiPriceDTOList;
    }

    public CookbookDishOrderRuleDTO getOrderRuleDTO() {
        return orderRuleDTO;
    }

    public BigDecimal getMealNum() {
        return mealNum;
    }

    public String getSkuSaleDisplayFlag() {
        return skuSaleDisplayFlag;
    }

    public String getDishStockModel() {
        return dishStockModel;
    }

    public String getSaleLimitMode() {
        return saleLimitMode;
    }
    /**
     * Stored as a nullable Integer with no link to saleLimitMode enforced here. A caller must read
     * the two together and treat a null count separately from zero.
     */
    public Integer getApplicableNumber() {
        return applicableNumber;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuCustomCode(String skuCustomCode) {
        this.skuCustomCode = skuCustomCode;
    }

    public void setDefaultSkuFlag(String defaultSkuFlag) {
        this.defaultSkuFlag = defaultSkuFlag;
    }

    /**
     * Accepts null, which replaces the "N" default.
     */
    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public void setAutoSellOutSwitch(boolean autoSellOutSwitch) {
        this.autoSellOutSwitch = autoSellOutSwitch;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setSaleTotal(BigDecimal saleTotal) {
        this.saleTotal = saleTotal;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }

    public void setStockVersion(Long stockVersion) {
        this.stockVersion = stockVersion;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellPriceStr(String sellPriceStr) {
        this.sellPriceStr = sellPriceStr;
    }

    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageNum(Integer packageNum) {
        this.packageNum = packageNum;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecDTO(SpecDTO specDTO) {
        this.specDTO = specDTO;
    }

    public void setMemberPrice(Long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setPackagePriceRelationType(String packagePriceRelationType) {
        this.packagePriceRelationType = packagePriceRelationType;
    }

    public void setPackagePrice(Long packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setMultiPriceDTOList(List<MultiPriceDTO> multiPriceDTOList) {
        this.multiPriceDTOList = multiPriceDTOList;
    }

    public void setOrderRuleDTO(CookbookDishOrderRuleDTO orderRuleDTO) {
        this.orderRuleDTO = orderRuleDTO;
    }

    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public void setSkuSaleDisplayFlag(String skuSaleDisplayFlag) {
        this.skuSaleDisplayFlag = skuSaleDisplayFlag;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    public void setApplicableNumber(Integer applicableNumber) {
        this.applicableNumber = applicableNumber;
    }
}
