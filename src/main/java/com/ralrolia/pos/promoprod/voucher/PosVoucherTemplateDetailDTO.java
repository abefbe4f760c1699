/*
 * Holds the full description of one voucher template as plain mutable fields, set through setters
 * and read back through getters with no conversion, checks or defaults. Codes such as type,
 * validDateType and itemCoverage are strings, and times, counts and thresholds are strings or
 * boxed numbers, so any field can be null until it is set. Free-text descriptions sit beside the
 * coded values they describe, and nothing in the class keeps the two in step. Lombok builds
 * equals, hashCode and toString from every instance field.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Generated equality compares all twenty-three fields, including the list and the nested time DTO,
 * which are compared by their own equals. Changing any field after an instance is used as a hash
 * key changes its hashCode.
 */
@EqualsAndHashCode
@ToString
public class PosVoucherTemplateDetailDTO {

    /**
     * 十位数表示种类：
     * 0-无限制使用代金券
     * 1-无限制打折券
     * 2-单品代金券
     * 3-单品打折券
     * 4-免门槛类型
     * 5-爵瑞提类型
     * 6-返券类型
     * 7-门槛代金券
     * 8-门槛折扣券
     */
    private String type;
    /**
     * 优惠券ID
     */
    private String voucherId;

    /**
     * 优惠券名称
     */
    private String name;

    /**
     * 优惠券审核状态
     */
    private String state;

    /**
     * 生效时间类型(1:固定时间，2:固定天段)
     */
    private String validDateType;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 生效天数
     */
    private Integer validDayCount;

    /**
     * 当天是否生效
     */
    private Boolean todayAvailable;

    /**
     * 领取当天生效后，n天生效
     */
    private Integer effectiveAfterDays;

    /**
     * 可用时段描述
     */
    private String availableTime;

    /**
     * 可用时间
     */
    private VoucherAvailableTimePromoDTO availableTimePromoDTO;

    /**
     * 此外其它不可用时间描述
     */
    private String unavailableTimeText;

    /**
     * 使用渠道
     */
    private List<String> useChannels;

    /**
     * 商品覆盖(0:全部商品使用，1:指定品类使用，2:指定品牌使用，3:指定商品使用，4:排除品类，5:排除品牌，6:排除商品)
     */
    private String itemCoverage;

    /**
     * 商品覆盖描述
     */
    private String itemCoverageStr;

    /**
     * Held as a raw string code beside minCharge and minChargeStr, and no setter checks that the
     * three agree.
     */
    private String minChargeType;

    /**
     * Boxed Double, so an unset threshold reads as null rather than 0.0, and a binary double may
     * not hold a decimal amount such as 0.1 exactly.
     */
    private Double minCharge;

    /**
     * 使用门槛
     */
    private String minChargeStr;

    /**
     * 券说明
     */
    private String instruction;

    /**
     * 领券总数量
     */
    private String totalAvailableNumber;

    /**
     * 有效期描述
     */
    private String availablePeriodDesc;

    /**
     * 可用时段描述
     */
    private String availableTimeDesc;

    public String getType() {
        return type;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    /**
     * Only the code is stored, and startTime, endTime, validDayCount and effectiveAfterDays are
     * all kept whatever it is. A reader must choose which of them apply.
     */
    public String getValidDateType() {
        return validDateType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getValidDayCount() {
        return validDayCount;
    }

    /**
     * Returns the boxed Boolean, so a caller that writes if (getTodayAvailable()) throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getTodayAvailable() {
        return todayAvailable;
    }

    public Integer getEffectiveAfterDays() {
        return effectiveAfterDays;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public VoucherAvailableTimePromoDTO getAvailableTimePromoDTO() {
        return availableTimePromoDTO;
    }

    public String getUnavailableTimeText() {
        return unavailableTimeText;
    }

    /**
     * Returns the same list object that was passed to setUseChannels, so a change made through
     * either reference shows up here and in equals and hashCode.
     */
    public List<String> getUseChannels() {
        return useChannels;
    }

    public String getItemCoverage() {
        return itemCoverage;
    }

    public String getItemCoverageStr() {
        return itemCoverageStr;
    }

    public String getMinChargeType() {
        return minChargeType;
    }

    public Double getMinCharge() {
        return minCharge;
    }

    public String getMinChargeStr() {
        return minChargeStr;
    }

    public String getInstruction() {
        return instruction;
    }

    /**
     * The total is text, so callers must parse it and handle null or non-numeric values
     * themselves.
     */
    public String getTotalAvailableNumber() {
        return totalAvailableNumber;
    }

    public String getAvailablePeriodDesc() {
        return availablePeriodDesc;
    }

    public String getAvailableTimeDesc() {
        return availableTimeDesc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setValidDateType(String validDateType) {
        this.validDateType = validDateType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setValidDayCount(Integer validDayCount) {
        this.validDayCount = validDayCount;
    }

    public void setTodayAvailable(Boolean todayAvailable) {
        this.todayAvailable = todayAvailable;
    }

    public void setEffectiveAfterDays(Integer effectiveAfterDays) {
        this.effectiveAfterDays = effectiveAfterDays;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public void setAvailableTimePromoDTO(VoucherAvailableTimePromoDTO availableTimePromoDTO) {
        this.availableTimePromoDTO = availableTimePromoDTO;
    }

    public void setUnavailableTimeText(String unavailableTimeText) {
        this.unavailableTimeText = unavailableTimeText;
    }

    public void setUseChannels(List<String> useChannels) {
        this.useChannels = useChannels;
    }

    public void setItemCoverage(String itemCoverage) {
        this.itemCoverage = itemCoverage;
    }

    public void setItemCoverageStr(String itemCoverageStr) {
        this.itemCoverageStr = itemCoverageStr;
    }

    public void setMinChargeType(String minChargeType) {
        this.minChargeType = minChargeType;
    }

    public void setMinCharge(Double minCharge) {
        this.minCharge = minCharge;
    }

    public void setMinChargeStr(String minChargeStr) {
        this.minChargeStr = minChargeStr;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setTotalAvailableNumber(String totalAvailableNumber) {
        this.totalAvailableNumber = totalAvailableNumber;
    }

    /**
     * Both description fields are plain text set by callers, and neither is computed from the date
     * or time fields.
     */
    public void setAvailablePeriodDesc(String availablePeriodDesc) {
        this.availablePeriodDesc = availablePeriodDesc;
    }

    public void setAvailableTimeDesc(String availableTimeDesc) {
        this.availableTimeDesc = availableTimeDesc;
    }
}
