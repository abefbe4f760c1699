/*
 * Describes one issued voucher instance and is the result type of queryVoucherInstanceDetail in
 * PosVoucherInstanceQueryClient. Every field is a private value with a getter and setter pair and
 * no logic, so any field, including the Boolean, Long and BigDecimal ones, may be null. Times are
 * kept as strings, so their format is whatever the filler of the object chose. The list getters
 * return the same list reference the setter stored, so changes to that list are seen by everyone
 * holding it.
 */
package com.ralrolia.pos.promoprod.client.response.voucher;

import java.math.BigDecimal;
import java.util.List;

/**
 * 券实例 TO
 *
 */
public class VoucherInstanceTO {
    /**
     * 卡券是否可用
     */
    private Boolean voucherAvailable;
    /**
     * 用户标识
     */
    private String customerId;
    /**
     * 品牌Id
     */
    private String brandId;
    /**
     * 券标题
     */
    private String title;
    /**
     * 券折扣百分比（收取百分比）
     */
    private BigDecimal discountRate;
    /**
     * 券金额
     */
    private Long amount;
    /**
     * 券起始金额
     */
    private Long startFee;
    /**
     * 券id
     */
    private String voucherId;
    /**
     * 券类型（RATE（折扣券）、MCASH（现金券））
     */
    private String voucherType;
    /**
     * 券模板id
     */
    private String voucherTemplateId;
    /**
     * 券创建时间
     */
    private String gmtCreated;
    /**
     * 券使用开始时间，优先使用此时间为起始时间
     */
    private String startTime;
    /**
     * 券过期时间
     */
    private String endTime;
    /**
     * 可使用日期
     */
    private String availableTime;
    /**
     * 面值，如：“满十元减一元”，“九折优惠”等
     */
    private String denomination;
    /**
     * 最低消费
     */
    private Long minCharge;
    /**
     * 可领取数量，为0时代表无限制
     */
    private Long userLimit;
    /**
     * 用户使用条件
     */
    private String useCondition;
    /**
     * 使用商品限制，全部：ALL；限制：WHITE
     */
    private String itemCoverage;
    /**
     * 使用门店限制，全部：ALL；限制：WHITE
     */
    private String shopCoverage;
    /**
     * 可用商品id列表
     */
    private List<String> itemIdList;
    /**
     * 可用门店id列表
     */
    private List<String> shopIdList;
    /**
     * 状态值
     */
    private String status;
    /**
     * 该券领取需要付出的积分（仅针对一次性积分的会员生效，为0时表示无消耗）
     */
    private Long giftPoint;
    /**
     * 券描述
     */
    private String voucherDesc;

    /**
     * 券扩展信息
     */
    private String extInfo;

    /**
     * voucherAvailable is a boxed Boolean, so using it directly as an if condition unboxes it and
     * throws NullPointerException when it was never set.
     */
    public Boolean getVoucherAvailable() {
        return voucherAvailable;
    }

    public void setVoucherAvailable(Boolean voucherAvailable) {
        this.voucherAvailable = voucherAvailable;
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

    /**
     * discountRate is a BigDecimal and no scale is fixed here, so compare values with compareTo
     * rather than equals. For example, equals treats 0.9 and 0.90 as different while compareTo
     * returns 0.
     */
    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * amount, startFee, minCharge, userLimit and giftPoint are boxed Long values. Comparing two of
     * them with == compares references, which fails for equal values outside the small cached
     * range such as 1000L, so use equals or unbox first.
     */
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

    /**
     * voucherType is a plain string, and although the field comment names RATE and MCASH, nothing
     * in this class limits it to those codes.
     */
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

    /**
     * startTime and endTime are strings, so ordering them by string comparison gives a time order
     * only when the producer used a fixed-width, most-significant-first format.
     */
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

    public Long getMinCharge() {
        return minCharge;
    }

    public void setMinCharge(Long minCharge) {
        this.minCharge = minCharge;
    }

    /**
     * A limit check such as received < userLimit must treat 0 on its own, because the field
     * comment gives 0 the meaning of no limit. With userLimit 0 and received 0, the test 0 < 0 is
     * false and would refuse a grant that should be allowed.
     */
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

    /**
     * The coverage flags and the id lists are separate fields and nothing here keeps them
     * consistent, so a WHITE flag can arrive with a null or empty list.
     */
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

    public List<String> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public List<String> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * giftPoint may be null as well as 0, and only 0 has the meaning of no cost given by the field
     * comment.
     */
    public Long getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(Long giftPoint) {
        this.giftPoint = giftPoint;
    }

    /**
     * extInfo is stored as a raw string and is never parsed here, so its structure is set by the
     * producer.
     */
    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getVoucherDesc() {
        return voucherDesc;
    }

    public void setVoucherDesc(String voucherDesc) {
        this.voucherDesc = voucherDesc;
    }
}
