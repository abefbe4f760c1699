/*
 * Holds the display-side view of one promotion for the cart: identity and brand, type codes,
 * validity window, stacking and auto-apply switches, coverage of people, items, shops and
 * channels, and ready-made text for each. Many raw values are paired with a separate ...Text
 * field, and the class never derives one from the other, so whoever builds the view must fill
 * both. It is a plain mutable bean with only get and set; nothing checks values, ranges or the
 * order of dates. The Boolean switches are wrappers, so each can be null as well as true or false.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;

import java.util.Date;
import java.util.List;

/**
 * 营销活动信息
 *
 */
public class PromoDetailViewDTO {

	/**
	 * 营销活动实例ID
	 */
	private String promotionInstanceId;

	/**
	 * 营销活动所属品牌ID
	 */
	private String brandId;

	/**
	 * 营销活动名称
	 */
	private String promotionName;

	/**
	 * 营销活动类型CODE
	 */
	private String promotionType;

	/**
	 * Raw benefit type code. Its display form lives separately in benefitTypeText and is not
	 * computed from this value.
	 */
	private String benefitType;

	/**
	 * 营销活动类型名称
	 */
	private String promotionTypeName;

	/**
	 * Display text for benefitType, filled independently; it stays null if only the code is set.
	 */
	private String benefitTypeText;

	/**
	 * 营销活动描述
	 */
	private String description;

	/**
	 * 营销生效开始时间
	 */
	private Date startTime;

	/**
	 * 营销生效结束时间
	 */
	private Date endTime;

	/**
	 * 是否是券
	 */
	private Boolean beVoucher;

	/**
	 * 是否允许叠加
	 */
	private Boolean beOverlay;
	/**
	 * Display form of beOverlay; setting beOverlay does not update this text, and the text is not
	 * parsed back into the flag.
	 */
	private String beOverlayText;

	/**
	 * 可参与叠加次数
	 */
	private Integer overlayTimes;

	/**
	 * 是否自动参与成交
	 */
	private Boolean beAutoActive;

	/**
	 * 是否可见展示
	 */
	private Boolean beVisible;

	/**
	 * 营销来源渠道
	 */
	private String sourceChannel;

	/**
	 * 营销活动可用日期
	 */
	private String availableDate;
	/**
	 * Display text for availableDate, set independently of the raw value.
	 */
	private String availableDateText;

	/**
	 * 营销活动可用时段
	 */
	private String availableTime;
	/**
	 * Display text for availableTime. The availableTime string, this text and availableTimeDTO are
	 * three independent fields that are never synced, so a producer must fill all three
	 * consistently.
	 */
	private String availableTimeText;

	/**
	 * 时间范围
	 */
	private AvailableTimeDTO availableTimeDTO;

	/**
	 * Describes when the promotion cannot be used. It has no raw counterpart in this class and is
	 * only stored and returned.
	 */
	private String unavailableTimeText;

    /**
     * Display form of voucherAvailableNumber; the Integer and this text can disagree if only one
     * of them is set.
     */
    private String voucherAvailableNumberText;

	/**
	 * 券可用张数
	 */
	private Integer voucherAvailableNumber;

	/**
	 * 营销工具编码
	 */
	private String promotionToolCode;

	/**
	 * 适用人群
	 */
	private String suitablePeople;
	/**
	 * Display text for suitablePeople, set independently of the raw value.
	 */
	private String suitablePeopleText;

	/**
	 * 适用商品
	 */
	private String itemCoverage;
	/**
	 * Display text for itemCoverage, set independently of the raw value.
	 */
	private String itemCoverageText;

	/**
	 * 外部营销活动ID
	 */
	private String outPromotionId;

	/**
	 * 营销状态
	 */
	private String status;

	/**
	 * 营销活动标签
	 */
	List<PromoLabelDTO> promoLabelList;

	/**
	 * A Boolean wrapper, so null (unset) is distinct from false; callers that unbox it must handle
	 * null.
	 */
	private Boolean supportSelectedItemDiscount;

	/**
	 * 创建时间
	 */
	private Date gmtCreate;

	/**
	 * 更新时间
	 */
	private Date gmtModified;

	/**
	 * 扩展字段
	 */
	private String extInfo;

	/**
	 * Stored as an Integer and not interpreted anywhere in this class; it is null until set.
	 */
	private Integer deleted;

	/**
	 * Raw use-channel value with useChannelText as its separately set display form; shopCoverage
	 * and shopCoverageText below follow the same pairing.
	 */
	private String useChannel;
	private String useChannelText;
	private String shopCoverage;
	private String shopCoverageText;
	/**
	 * Condition text for the benefit, stored as given with no parsing; it is independent of
	 * useConditionText.
	 */
	private String benefitCondition;
	private String mediumShowText;

	/**
	 * 详情信息
	 */
	private String detailShowText;

	/**
	 * 循环周期
	 * 类似如：每天重复
	 */
	private String availableCycleText;

	/**
	 * 使用规则
	 */
	private String promoEffectiveText;

	/**
	 * 规则说明-使用条件
	 */
	private String useConditionText;

	/**
	 * 跨单营销
	 */
	private Boolean keepAccountPromo;

	/**
	 * 是否支持自动加赠品
	 */
	private String supportAutoAddGiftFlag;

	/**
	 * The flag is kept as a String rather than a Boolean and stored as given; the class does not
	 * check its allowed values.
	 */
	public String getSupportAutoAddGiftFlag() {
		return supportAutoAddGiftFlag;
	}

	public void setSupportAutoAddGiftFlag(String supportAutoAddGiftFlag) {
		this.supportAutoAddGiftFlag = supportAutoAddGiftFlag;
	}

	/**
	 * Boolean wrapper, so an unset value reads back as null rather than false.
	 */
	public Boolean getKeepAccountPromo() {
		return keepAccountPromo;
	}

	public void setKeepAccountPromo(Boolean keepAccountPromo) {
		this.keepAccountPromo = keepAccountPromo;
	}

	public Boolean getSupportSelectedItemDiscount() {
		return supportSelectedItemDiscount;
	}

	public void setSupportSelectedItemDiscount(Boolean supportSelectedItemDiscount) {
		this.supportSelectedItemDiscount = supportSelectedItemDiscount;
	}

	public String getSuitablePeopleText() {
		return suitablePeopleText;
	}

	public void setSuitablePeopleText(String suitablePeopleText) {
		this.suitablePeopleText = suitablePeopleText;
	}

	public String getPromotionInstanceId() {
		return promotionInstanceId;
	}

	public void setPromotionInstanceId(String promotionInstanceId) {
		this.promotionInstanceId = promotionInstanceId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the stored Date object itself. Date is mutable, so a caller changing it also changes
	 * this view's start time; endTime, gmtCreate and gmtModified behave the same way.
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * There is no check that startTime precedes endTime, and either one may be null.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * beVoucher and the other be... switches are Boolean wrappers, so each can be null, which is
	 * distinct from false.
	 */
	public Boolean getBeVoucher() {
		return beVoucher;
	}

	public void setBeVoucher(Boolean beVoucher) {
		this.beVoucher = beVoucher;
	}

	public Boolean getBeOverlay() {
		return beOverlay;
	}

	public void setBeOverlay(Boolean beOverlay) {
		this.beOverlay = beOverlay;
	}

	/**
	 * Stored without range checks, and nothing here ties it to the beOverlay switch.
	 */
	public Integer getOverlayTimes() {
		return overlayTimes;
	}

	public void setOverlayTimes(Integer overlayTimes) {
		this.overlayTimes = overlayTimes;
	}

	public Boolean getBeAutoActive() {
		return beAutoActive;
	}

	public void setBeAutoActive(Boolean beAutoActive) {
		this.beAutoActive = beAutoActive;
	}

	public Boolean getBeVisible() {
		return beVisible;
	}

	public void setBeVisible(Boolean beVisible) {
		this.beVisible = beVisible;
	}

	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	public String getAvailableTime() {
		return availableTime;
	}

	public void setAvailableTime(String availableTime) {
		this.availableTime = availableTime;
	}

	public String getPromotionToolCode() {
		return promotionToolCode;
	}

	public void setPromotionToolCode(String promotionToolCode) {
		this.promotionToolCode = promotionToolCode;
	}

	public String getSuitablePeople() {
		return suitablePeople;
	}

	public void setSuitablePeople(String suitablePeople) {
		this.suitablePeople = suitablePeople;
	}

	public String getItemCoverage() {
		return itemCoverage;
	}

	public void setItemCoverage(String itemCoverage) {
		this.itemCoverage = itemCoverage;
	}

	public String getOutPromotionId() {
		return outPromotionId;
	}

	public void setOutPromotionId(String outPromotionId) {
		this.outPromotionId = outPromotionId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Extension data kept as one opaque string; nothing in this class parses it.
	 */
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public Integer getDeleted() {
		return deleted;
	}

	public void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}

	/**
	 * The structured time range is held by reference and set independently of the availableTime
	 * string.
	 */
	public AvailableTimeDTO getAvailableTimeDTO() {
		return availableTimeDTO;
	}

	public void setAvailableTimeDTO(AvailableTimeDTO availableTimeDTO) {
		this.availableTimeDTO = availableTimeDTO;
	}

	public String getPromotionTypeName() {
		return promotionTypeName;
	}

	public void setPromotionTypeName(String promotionTypeName) {
		this.promotionTypeName = promotionTypeName;
	}

	/**
	 * The promotionTitle field is declared below these accessors, which has no effect at runtime.
	 * It is kept separate from promotionName and is not derived from it.
	 */
	public String getPromotionTitle() {
		return promotionTitle;
	}

	public void setPromotionTitle(String promotionTitle) {
		this.promotionTitle = promotionTitle;
	}

	/**
	 * The field has package access, so classes in this package can read or replace the list
	 * without these accessors. The getter returns that same list reference.
	 */
	public List<PromoLabelDTO> getPromoLabelList() {
		return promoLabelList;
	}

	public void setPromoLabelList(List<PromoLabelDTO> promoLabelList) {
		this.promoLabelList = promoLabelList;
	}

	/**
	 * 营销活动标题
	 */
	private String promotionTitle;

	public String getBenefitType() {
		return benefitType;
	}

	public void setBenefitType(String benefitType) {
		this.benefitType = benefitType;
	}

	public String getAvailableDate() {
		return availableDate;
	}

	public void setAvailableDate(String availableDate) {
		this.availableDate = availableDate;
	}

	public String getUseChannel() {
		return useChannel;
	}

	public void setUseChannel(String useChannel) {
		this.useChannel = useChannel;
	}

	public String getShopCoverage() {
		return shopCoverage;
	}

	public void setShopCoverage(String shopCoverage) {
		this.shopCoverage = shopCoverage;
	}

	public String getBenefitCondition() {
		return benefitCondition;
	}

	public void setBenefitCondition(String benefitCondition) {
		this.benefitCondition = benefitCondition;
	}

	public String getMediumShowText() {
		return mediumShowText;
	}

	public void setMediumShowText(String mediumShowText) {
		this.mediumShowText = mediumShowText;
	}

	public String getDetailShowText() {
		return detailShowText;
	}

	public void setDetailShowText(String detailShowText) {
		this.detailShowText = detailShowText;
	}


	public String getBenefitTypeText() {
		return benefitTypeText;
	}

	public void setBenefitTypeText(String benefitTypeText) {
		this.benefitTypeText = benefitTypeText;
	}

	public String getBeOverlayText() {
		return beOverlayText;
	}

	public void setBeOverlayText(String beOverlayText) {
		this.beOverlayText = beOverlayText;
	}

	public String getAvailableDateText() {
		return availableDateText;
	}

	public void setAvailableDateText(String availableDateText) {
		this.availableDateText = availableDateText;
	}

	public String getAvailableTimeText() {
		return availableTimeText;
	}

	public void setAvailableTimeText(String availableTimeText) {
		this.availableTimeText = availableTimeText;
	}

	public String getItemCoverageText() {
		return itemCoverageText;
	}

	public void setItemCoverageText(String itemCoverageText) {
		this.itemCoverageText = itemCoverageText;
	}

	public String getUseChannelText() {
		return useChannelText;
	}

	public void setUseChannelText(String useChannelText) {
		this.useChannelText = useChannelText;
	}

	public String getShopCoverageText() {
		return shopCoverageText;
	}

	public void setShopCoverageText(String shopCoverageText) {
		this.shopCoverageText = shopCoverageText;
	}


	public String getUnavailableTimeText() {
		return unavailableTimeText;
	}

	public void setUnavailableTimeText(String unavailableTimeText) {
		this.unavailableTimeText = unavailableTimeText;
	}

	/**
	 * Text form of the voucher count, kept apart from the Integer that the accessors below read
	 * and write.
	 */
	public String getVoucherAvailableNumberText() {
		return voucherAvailableNumberText;
	}

	public void setVoucherAvailableNumberText(String voucherAvailableNumberText) {
		this.voucherAvailableNumberText = voucherAvailableNumberText;
	}

	public void setVoucherAvailableNumber(Integer voucherAvailableNumber) {
		this.voucherAvailableNumber = voucherAvailableNumber;
	}

	public Integer getVoucherAvailableNumber() {
		return voucherAvailableNumber;
	}

	public String getAvailableCycleText() {
		return availableCycleText;
	}

	public void setAvailableCycleText(String availableCycleText) {
		this.availableCycleText = availableCycleText;
	}

	public String getPromoEffectiveText() {
		return promoEffectiveText;
	}

	public void setPromoEffectiveText(String promoEffectiveText) {
		this.promoEffectiveText = promoEffectiveText;
	}

	/**
	 * Rule text for usage conditions, stored as given and independent of benefitCondition.
	 */
	public String getUseConditionText() {
		return useConditionText;
	}

	public void setUseConditionText(String useConditionText) {
		this.useConditionText = useConditionText;
	}
}
