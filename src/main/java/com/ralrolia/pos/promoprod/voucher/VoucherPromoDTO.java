/*
 * Carries one voucher's display and eligibility data as plain fields: whether it can be used and
 * why not, money amounts and thresholds, the validity window and time rules, channel, item and
 * shop coverage, status and extra info. Every method is a bare getter or setter with no checks,
 * conversion or cross-field logic. Any agreement between related fields, such as a numeric amount
 * and its text form, is therefore up to whoever fills the object. Setters store the passed
 * reference as is, including lists and the nested time object, so later changes the caller makes
 * to those objects show through here.
 */
package com.ralrolia.pos.promoprod.voucher;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@FeeStr
public class VoucherPromoDTO {

    /**
     * 代金券是否可用
     */
    private Boolean available;

    /**
     * 代金券不可用原因
     */
    private String unAvailableReason;

    /**
     * 相同模板数目
     */
    private int sameTemplateNums;

    /**
     *  userId
     */
    private String customerId;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 标题
     */
    private String title;
    /**
     * 折扣
     */
    private BigDecimal discountRate;

    /**
     * Held as a Long wrapper, so an amount that was never set stays null rather than reading as 0.
     */
    private Long amount;
    /**
     * Text form of amount, set on its own; nothing in this class derives it from amount or updates
     * it when amount changes.
     */
    private String amountStr;

    /**
     * 起点消费, 单位：分
     */
    private Long startFee;
    /**
     * Text form of startFee, equally independent: calling setStartFee leaves this value untouched,
     * so both setters are needed to keep the pair in step.
     */
    private String startFeeStr;

    /**
     * Kept as free text; no setter in this class checks it against any set of values.
     */
    private String minChargeType;

    /**
     * 门槛数量
     */
    private Integer thresholdNum;

    private String voucherId;

    /**
     * type
     */
    private String voucherType;


    /**
     * Starts as an empty list, so a fresh object returns a non-null list from getUseChannels;
     * setUseChannels can still replace it with null.
     */
    private List<String> useChannels = new ArrayList<>();

    /**
     * voucherTemplateId
     */
    private String voucherTemplateId;

    /**
     * 到账时间
     */
    private String gmtCreated;

    /**
     * 到开始时间
     */
    private String startTime;

    /**
     * 到期时间
     */
    private String endTime;

    /**
     * 可用时间描述
     */
    private String availableTime;

    /**
     * Structured availability rules, held alongside the text fields availableTime and
     * unavailableTimeText; this class does not keep the structured and text forms consistent.
     */
    private VoucherAvailableTimePromoDTO availableTimeDTO;

    /**
     * Accessors for unavailableTimeText are declared ahead of the field itself; the order of
     * declarations has no effect on behavior.
     */
    public String getUnavailableTimeText() {
        return unavailableTimeText;
    }

    public void setUnavailableTimeText(String unavailableTimeText) {
        this.unavailableTimeText = unavailableTimeText;
    }

    private String unavailableTimeText;

    /**
     * 面额
     */
    private String denomination;

    /**
     * 限制最多次数
     */
    private Long userLimit;

    /**
     * 使用条件
     */
    private String useCondition;

    /**
     * Item coverage value; itemCoverageStr holds its explanation and is set separately, so
     * changing one does not refresh the other.
     */
    private String itemCoverage;
    //说明
    private String itemCoverageStr;

    /**
     * 店铺覆盖
     */
    private String shopCoverage;
    private String shopCoverageStr;
    /**
     * Starts null, unlike useChannels, so code reading it must handle null before iterating.
     */
    private List<String> shopIdList;

    /**
     * Primitive boolean, so it reads false until set, whereas available is a Boolean that reads
     * null until set.
     */
    private boolean currentShopAvailable;

    /**
     * 优惠券状态
     */
    private String status;

    /**
     * 赠送积分
     */
    private Long giftPoint;

    private String instruction;
    /**
     * extInfo
     */
    private String extInfo;

    /**
     * 剩余可用数量
     */
    private Integer remainingAvailableNumber;

    public String getMinChargeType() {
        return minChargeType;
    }

    public void setMinChargeType(String minChargeType) {
        this.minChargeType = minChargeType;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's channels.
     */
    public List<String> getUseChannels() {
        return useChannels;
    }

    public void setUseChannels(List<String> useChannels) {
        this.useChannels = useChannels;
    }

    /**
     * May return null when availability was never set; unboxing that into a boolean throws a
     * NullPointerException.
     */
    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getUnAvailableReason() {
        return unAvailableReason;
    }

    public void setUnAvailableReason(String unAvailableReason) {
        this.unAvailableReason = unAvailableReason;
    }

    /**
     * Primitive int, so an unset count reads 0 rather than null.
     */
    public int getSameTemplateNums() {
        return sameTemplateNums;
    }

    public void setSameTemplateNums(int sameTemplateNums) {
        this.sameTemplateNums = sameTemplateNums;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getStartFee() {
        return startFee;
    }

    public void setStartFee(Long startFee) {
        this.startFee = startFee;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public Long getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(Long userLimit) {
        this.userLimit = userLimit;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getItemCoverage() {
        return itemCoverage;
    }

    public void setItemCoverage(String itemCoverage) {
        this.itemCoverage = itemCoverage;
    }

    public String getShopCoverage() {
        return shopCoverage;
    }

    public void setShopCoverage(String shopCoverage) {
        this.shopCoverage = shopCoverage;
    }

    public List<String> getShopIdList() {
        return shopIdList;
    }

    /**
     * Keeps the caller's list reference; edits the caller makes to that list afterwards show up
     * here, and passing null makes getShopIdList return null.
     */
    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(Long giftPoint) {
        this.giftPoint = giftPoint;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public VoucherAvailableTimePromoDTO getAvailableTimeDTO() {
        return availableTimeDTO;
    }

    /**
     * Integer wrapper, so null, not 0, means the count was never supplied.
     */
    public Integer getRemainingAvailableNumber() {
        return remainingAvailableNumber;
    }

    public void setRemainingAvailableNumber(Integer remainingAvailableNumber) {
        this.remainingAvailableNumber = remainingAvailableNumber;
    }

    /**
     * The setter for availableTimeDTO sits apart from its getter; together they only store and
     * return the same reference.
     */
    public void setAvailableTimeDTO(VoucherAvailableTimePromoDTO availableTimeDTO) {
        this.availableTimeDTO = availableTimeDTO;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getStartFeeStr() {
        return startFeeStr;
    }

    public void setStartFeeStr(String startFeeStr) {
        this.startFeeStr = startFeeStr;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getShopCoverageStr() {
        return shopCoverageStr;
    }

    public void setShopCoverageStr(String shopCoverageStr) {
        this.shopCoverageStr = shopCoverageStr;
    }

    public boolean isCurrentShopAvailable() {
        return currentShopAvailable;
    }

    public void setCurrentShopAvailable(boolean currentShopAvailable) {
        this.currentShopAvailable = currentShopAvailable;
    }

    public String getItemCoverageStr() {
        return itemCoverageStr;
    }

    public void setItemCoverageStr(String itemCoverageStr) {
        this.itemCoverageStr = itemCoverageStr;
    }

    /**
     * Integer wrapper that may be null; no logic here ties it to startFee or minChargeType.
     */
    public Integer getThresholdNum() {
        return thresholdNum;
    }

    public void setThresholdNum(Integer thresholdNum) {
        this.thresholdNum = thresholdNum;
    }

    /**
     * 是否为可用时间优惠券
     */
    private Boolean timeVoucherFlag;

    /**
     * 可用日期描述
     */
    private String availablePeriodDesc;

    /**
     * 可用时间描述
     */
    private String availableTimeDesc;

    /**
     * Boolean wrapper, so callers must treat null as well as false as the unset case before
     * unboxing.
     */
    public Boolean getTimeVoucherFlag() {
        return timeVoucherFlag;
    }

    public void setTimeVoucherFlag(Boolean timeVoucherFlag) {
        this.timeVoucherFlag = timeVoucherFlag;
    }

    public String getAvailablePeriodDesc() {
        return availablePeriodDesc;
    }

    public void setAvailablePeriodDesc(String availablePeriodDesc) {
        this.availablePeriodDesc = availablePeriodDesc;
    }

    public String getAvailableTimeDesc() {
        return availableTimeDesc;
    }

    public void setAvailableTimeDesc(String availableTimeDesc) {
        this.availableTimeDesc = availableTimeDesc;
    }
}
