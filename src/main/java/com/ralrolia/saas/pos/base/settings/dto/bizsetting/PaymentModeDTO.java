/*
 * Describes one payment mode on top of what BaseBizSettingDTO holds: identity and naming, amounts
 * held as BigDecimal, Integer and String flags, coupon-style usage rules, mapped dishes and
 * categories, sub-card entries, channels and extra text. Every member is a plain field whose
 * getter and setter store and return values unchanged, with no validation or defaults. toString
 * prints the superclass text followed by every field.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支付方式DTO
 **/
public class PaymentModeDTO extends BaseBizSettingDTO {
	/**
	 * 支付方式ID
	 */
	private String paymentModeId;
	
	/**
	 * 所属集团ID/品牌ID
	 */
	private String chainBizId;
	
	/**
	 * 支付方式名称
	 */
	private String name;
	
	/**
	 * 支付方式使用类型
	 */
	private String payModeType;
	
	/**
	 * 标准支付方式ID
	 */
	private String erpModeId;
	
	/**
	 * 所属分类ID
	 */
	private Integer payGroupId;
	
	/**
	 * 实际金额
	 */
	private BigDecimal actualValue;
	
	/**
	 * 营收金额
	 */
	private BigDecimal faceValue;
	
	/**
	 * 是否计算为营收金额
	 */
	private String gitAmountIncomeFlag;
	
	/**
	 * 是否启用
	 */
	private Integer enabledFlag;
	
	/**
	 * 是否开启服务
	 */
	private Integer openServiceFlag;
	
	/**
	 * 是否开启快捷支付
	 */
	private Integer openQuickPayFlag;
	
	/**
	 * 顺序
	 */
	private Integer sort;
	
	/**
	 * 适用的场景
	 */
	private List<String> paymentSceneList;
	
	/**
	 * 是否展示
	 */
	private Integer showFlag;
	
	/**
	 * 子类型
	 */
	private String subType;
	
	/**
	 * 服务费
	 */
	private BigDecimal serviceCharge;
	
	/**
	 * 适用菜品的类型
	 */
	private String dishMappingType;
	
	/**
	 * 券的生效类型
	 */
	private String effectiveDateType;
	
	/**
	 * 生效时间段规则
	 */
	private String effectiveTimeRule;
	
	/**
	 * 使用条件类型
	 */
	private String benefitConditionType;
	
	/**
	 * 满足多少可用
	 */
	private BigDecimal benefitConditionValue;
	
	/**
	 * 每单限制张数
	 */
	private Integer orderLimitNumber;
	
	/**
	 * 支付方式是否允许被多个门店共享
	 */
	private String beShared;
	
	/**
	 * 菜品类型
	 */
	private String dishType;
	
	/**
	 * 映射菜品的列表
	 */
	private List<CustomCouponMappingDishDTO> mappingDishes;
	
	/**
	 * 映射菜品分类的列表
	 */
	private List<CustomCouponMappingDishCategoryDTO> mappingDishCategories;
	
	/**
	 * 支付方式的子卡信息
	 */
	private List<PaymentModePayTypeConsultantDTO> payTypeConsultantList;
	
	/**
	 * Nullable Long that this class only stores, returns and prints.
	 */
	private Long version;
	
	/**
	 * 可用收款渠道
	 */
	private List<String> useClientChannel;
	
	/**
	 * 辅助信息
	 */
	private String ext;
	
	/**
	 * 发票信息
	 */
	private String invoiceConfig;
	
	/**
	 * Plain string stored and printed as given; no format check is made here.
	 */
	private String iconUrl;
	
	/**
	 * 会员积分奖励
	 */
	private Integer memberPointReward;
	
	
	public String getPaymentModeId() {
		return this.paymentModeId;
	}
	
	public String getChainBizId() {
		return this.chainBizId;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getPayModeType() {
		return this.payModeType;
	}
	
	public String getErpModeId() {
		return this.erpModeId;
	}
	
	/**
	 * Integer, not int: null means unset, and unboxing null into an int throws
	 * NullPointerException.
	 */
	public Integer getPayGroupId() {
		return this.payGroupId;
	}
	
	/**
	 * BigDecimal equals is scale-sensitive, so compare amounts with compareTo: 1.0 and 1.00 differ
	 * under equals, but compareTo returns 0.
	 */
	public BigDecimal getActualValue() {
		return this.actualValue;
	}
	
	/**
	 * May be null when unset, so arithmetic that combines it with actualValue must check both for
	 * null first.
	 */
	public BigDecimal getFaceValue() {
		return this.faceValue;
	}
	
	/**
	 * A String flag, unlike the Integer flags that follow, so it must be compared as text; "1"
	 * does not equal Integer 1.
	 */
	public String getGitAmountIncomeFlag() {
		return this.gitAmountIncomeFlag;
	}
	
	/**
	 * Like openServiceFlag, openQuickPayFlag and showFlag, this is a nullable Integer; comparing
	 * it with Integer.valueOf(x).equals(flag) avoids an unboxing failure when it is null.
	 */
	public Integer getEnabledFlag() {
		return this.enabledFlag;
	}
	
	public Integer getOpenServiceFlag() {
		return this.openServiceFlag;
	}
	
	public Integer getOpenQuickPayFlag() {
		return this.openQuickPayFlag;
	}
	
	/**
	 * Nullable Integer, so sorting payment modes by this value needs a null-tolerant comparator
	 * such as Comparator.nullsLast.
	 */
	public Integer getSort() {
		return this.sort;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so edits through the result change this object.
	 */
	public List<String> getPaymentSceneList() {
		return this.paymentSceneList;
	}
	
	public Integer getShowFlag() {
		return this.showFlag;
	}
	
	public String getSubType() {
		return this.subType;
	}
	
	/**
	 * Nullable BigDecimal; the same scale rule as for the amounts applies when comparing.
	 */
	public BigDecimal getServiceCharge() {
		return this.serviceCharge;
	}
	
	public String getDishMappingType() {
		return this.dishMappingType;
	}
	
	public String getEffectiveDateType() {
		return this.effectiveDateType;
	}
	
	public String getEffectiveTimeRule() {
		return this.effectiveTimeRule;
	}
	
	public String getBenefitConditionType() {
		return this.benefitConditionType;
	}
	
	/**
	 * Paired with benefitConditionType, but each is stored as given with no check that the two
	 * agree.
	 */
	public BigDecimal getBenefitConditionValue() {
		return this.benefitConditionValue;
	}
	
	/**
	 * Nullable Integer; a null here must be handled before it is used as a count.
	 */
	public Integer getOrderLimitNumber() {
		return this.orderLimitNumber;
	}
	
	/**
	 * Typed as String like gitAmountIncomeFlag, so it is compared as text rather than as a
	 * boolean.
	 */
	public String getBeShared() {
		return this.beShared;
	}
	
	public String getDishType() {
		return this.dishType;
	}
	
	/**
	 * This list and the two after it return the stored references, and null when never set, so
	 * check for null before iterating.
	 */
	public List<CustomCouponMappingDishDTO> getMappingDishes() {
		return this.mappingDishes;
	}
	
	public List<CustomCouponMappingDishCategoryDTO> getMappingDishCategories() {
		return this.mappingDishCategories;
	}
	
	public List<PaymentModePayTypeConsultantDTO> getPayTypeConsultantList() {
		return this.payTypeConsultantList;
	}
	
	public Long getVersion() {
		return this.version;
	}
	
	public List<String> getUseClientChannel() {
		return this.useClientChannel;
	}
	
	public String getExt() {
		return this.ext;
	}
	
	public String getInvoiceConfig() {
		return this.invoiceConfig;
	}
	
	public String getIconUrl() {
		return this.iconUrl;
	}
	
	public Integer getMemberPointReward() {
		return this.memberPointReward;
	}
	
	public void setPaymentModeId(String paymentModeId) {
		this.paymentModeId = paymentModeId;
	}
	
	public void setChainBizId(String chainBizId) {
		this.chainBizId = chainBizId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPayModeType(String payModeType) {
		this.payModeType = payModeType;
	}
	
	public void setErpModeId(String erpModeId) {
		this.erpModeId = erpModeId;
	}
	
	public void setPayGroupId(Integer payGroupId) {
		this.payGroupId = payGroupId;
	}
	
	/**
	 * Stored as passed, with no rounding or scale change.
	 */
	public void setActualValue(BigDecimal actualValue) {
		this.actualValue = actualValue;
	}
	
	public void setFaceValue(BigDecimal faceValue) {
		this.faceValue = faceValue;
	}
	
	public void setGitAmountIncomeFlag(String gitAmountIncomeFlag) {
		this.gitAmountIncomeFlag = gitAmountIncomeFlag;
	}
	
	public void setEnabledFlag(Integer enabledFlag) {
		this.enabledFlag = enabledFlag;
	}
	
	public void setOpenServiceFlag(Integer openServiceFlag) {
		this.openServiceFlag = openServiceFlag;
	}
	
	public void setOpenQuickPayFlag(Integer openQuickPayFlag) {
		this.openQuickPayFlag = openQuickPayFlag;
	}
	
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	
	/**
	 * Keeps the caller's list by reference; a later clear() on that list empties this field too.
	 */
	public void setPaymentSceneList(List<String> paymentSceneList) {
		this.paymentSceneList = paymentSceneList;
	}
	
	public void setShowFlag(Integer showFlag) {
		this.showFlag = showFlag;
	}
	
	public void setSubType(String subType) {
		this.subType = subType;
	}
	
	public void setServiceCharge(BigDecimal serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	
	public void setDishMappingType(String dishMappingType) {
		this.dishMappingType = dishMappingType;
	}
	
	public void setEffectiveDateType(String effectiveDateType) {
		this.effectiveDateType = effectiveDateType;
	}
	
	public void setEffectiveTimeRule(String effectiveTimeRule) {
		this.effectiveTimeRule = effectiveTimeRule;
	}
	
	public void setBenefitConditionType(String benefitConditionType) {
		this.benefitConditionType = benefitConditionType;
	}
	
	public void setBenefitConditionValue(BigDecimal benefitConditionValue) {
		this.benefitConditionValue = benefitConditionValue;
	}
	
	public void setOrderLimitNumber(Integer orderLimitNumber) {
		this.orderLimitNumber = orderLimitNumber;
	}
	
	public void setBeShared(String beShared) {
		this.beShared = beShared;
	}
	
	public void setDishType(String dishType) {
		this.dishType = dishType;
	}
	
	/**
	 * Same by-reference rule as the other list setters: the element DTOs are shared, not copied.
	 */
	public void setMappingDishes(List<CustomCouponMappingDishDTO> mappingDishes) {
		this.mappingDishes = mappingDishes;
	}
	
	public void setMappingDishCategories(List<CustomCouponMappingDishCategoryDTO> mappingDishCategories) {
		this.mappingDishCategories = mappingDishCategories;
	}
	
	public void setPayTypeConsultantList(List<PaymentModePayTypeConsultantDTO> payTypeConsultantList) {
		this.payTypeConsultantList = payTypeConsultantList;
	}
	
	public void setVersion(Long version) {
		this.version = version;
	}
	
	public void setUseClientChannel(List<String> useClientChannel) {
		// Stores the channel list as given; duplicates and order are kept exactly as the caller
		// supplied them.
		this.useClientChannel = useClientChannel;
	}
	
	public void setExt(String ext) {
		this.ext = ext;
	}
	
	public void setInvoiceConfig(String invoiceConfig) {
		this.invoiceConfig = invoiceConfig;
	}
	
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
	public void setMemberPointReward(Integer memberPointReward) {
		this.memberPointReward = memberPointReward;
	}
	
	
	@Override
	public String toString() {
		// Built by string concatenation, so null fields print as "null" and lists print through
		// their own toString, including nested DTO elements. The superclass part comes first, and
		// a new field has to be added here by hand.
		return "PaymentModeDTO(super=" + super.toString() + ", paymentModeId=" + this.getPaymentModeId() + ", chainBizId=" + this.getChainBizId() + ", name=" + this.getName() + ", payModeType=" + this.getPayModeType() + ", erpModeId=" + this.getErpModeId() + ", payGroupId=" + this.getPayGroupId() + ", actualValue=" + this.getActualValue() + ", faceValue=" + this.getFaceValue() + ", gitAmountIncomeFlag=" + this.getGitAmountIncomeFlag() + ", enabledFlag=" + this.getEnabledFlag() + ", openServiceFlag=" + this.getOpenServiceFlag() + ", openQuickPayFlag=" + this.getOpenQuickPayFlag() + ", sort=" + this.getSort() + ", paymentSceneList=" + this.getPaymentSceneList() + ", showFlag=" + this.getShowFlag() + ", subType=" + this.getSubType() + ", serviceCharge=" + this.getServiceCharge() + ", dishMappingType=" + this.getDishMappingType() + ", effectiveDateType=" + this.getEffectiveDateType() + ", effectiveTimeRule=" + this.getEffectiveTimeRule() + ", benefitConditionType=" + this.getBenefitConditionType() + ", benefitConditionValue=" + this.getBenefitConditionValue() + ", orderLimitNumber=" + this.getOrderLimitNumber() + ", beShared=" + this.getBeShared() + ", dishType=" + this.getDishType() + ", mappingDishes=" + this.getMappingDishes() + ", mappingDishCategories=" + this.getMappingDishCategories() + ", payTypeConsultantList=" + this.getPayTypeConsultantList() + ", version=" + this.getVersion() + ", useClientChannel=" + this.getUseClientChannel() + ", ext=" + this.getExt() + ", invoiceConfig=" + this.getInvoiceConfig() + ", iconUrl=" + this.getIconUrl() + ", memberPointReward=" + this.getMemberPointReward() + ")";
	}
}
