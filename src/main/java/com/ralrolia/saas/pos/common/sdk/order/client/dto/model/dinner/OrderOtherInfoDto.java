/*
 * Holds extra per-order details such as flags, statuses, fee settings, notes, diner counts, cart
 * id and reminder and expiry times. It is a plain bean whose accessors read and write each field
 * directly. Most values are Strings or boxed numbers that start as null. The two primitive
 * booleans start as false. The posChangedExtraFee field can be reached through two getters and two
 * setters, and all of them share the same value.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import java.util.Date;
import java.util.List;

public class OrderOtherInfoDto {
    private String hasPendingDishFlag;
    private String checkPasswordFlag;
    private String freezeUuid;
    private String freezeFlag;
    private String scanFreezeAssetsFlag;
    /**
     * 会员准入值令牌 mkl客户端字段
     */
    private String lastConsultKey;
    /**
     * 优惠信息 toC用(扫码点餐)
     */
    private String promoSaveSource;
    /**
     * 优惠信息 toC用(扫码点餐)
     */
    private String joinPromoFlag;
    /**
     * 订单享受pos改价
     */
    private boolean posChangedExtraFee;

    /**
     * dinersNum and diningSeatNum are two separate boxed Integers, and neither is filled in from
     * the other. Reading either into an int before it has been set throws a NullPointerException.
     */
    private Integer dinersNum;

    private String payStatus;

    private String assetStatus;

    //实时订单-菜品备注
    private List<String> orderNotes;

    /**
     * 快速收银-计算标识
     */
    private String calculateFlag;
    /**
     * 快速收银-优惠使用的计算基础
     */
    private Long discountCalculateBaseFee;

    /**
     * 堂食订单预付标识
     */
    private String dinnerPrePayFlag;

    /**
     * Set explicitly to false, which matches the primitive default, so a new instance does not ask
     * for the reminder time to be cleared.
     */
    private boolean cleanOrderRemindTime = false;
    private Date orderRemindTime;

    private Date orderExpireTime;

    /**
     * 用餐方式
     */
    private String diningType;

    /**
     * 就餐人数
     */
    private Integer diningSeatNum;

    public boolean isCleanOrderRemindTime() {
        return cleanOrderRemindTime;
    }

    public void setCleanOrderRemindTime(boolean cleanOrderRemindTime) {
        this.cleanOrderRemindTime = cleanOrderRemindTime;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getScanFreezeAssetsFlag() {
        return scanFreezeAssetsFlag;
    }

    public void setScanFreezeAssetsFlag(String scanFreezeAssetsFlag) {
        this.scanFreezeAssetsFlag = scanFreezeAssetsFlag;
    }

    public String getLastConsultKey() {
        return lastConsultKey;
    }

    public void setLastConsultKey(String lastConsultKey) {
        this.lastConsultKey = lastConsultKey;
    }

    /**
     * Reads the same field as getPosChangedExtraFee, so both getters always return the same value.
     */
    public boolean isPosChangedExtraFee() {
        return posChangedExtraFee;
    }

    public void setPosChangedExtraFee(boolean posChangedExtraFee) {
        this.posChangedExtraFee = posChangedExtraFee;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    /**
     * A second getter for posChangedExtraFee. Under JavaBeans naming, this getter and
     * isPosChangedExtraFee both describe one boolean property.
     */
    public boolean getPosChangedExtraFee() {
        return posChangedExtraFee;
    }

    /**
     * Writes the same field as setPosChangedExtraFee. Under bean naming it shows up as a separate
     * write-only property named posHasChangedExtraFee, while the value it sets is read through the
     * posChangedExtraFee getters.
     */
    public void setPosHasChangedExtraFee(boolean hasChangedExtraFee) {
        this.posChangedExtraFee = hasChangedExtraFee;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * object. It is null until a list is set.
     */
    public List<String> getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(List<String> orderNotes) {
        this.orderNotes = orderNotes;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public String getHasPendingDishFlag() {
        return hasPendingDishFlag;
    }

    public void setHasPendingDishFlag(String hasPendingDishFlag) {
        this.hasPendingDishFlag = hasPendingDishFlag;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    /**
     * A boxed Long that is null until set. Nothing here derives it from the other fee values.
     */
    public Long getDiscountCalculateBaseFee() {
        return discountCalculateBaseFee;
    }

    public void setDiscountCalculateBaseFee(Long discountCalculateBaseFee) {
        this.discountCalculateBaseFee = discountCalculateBaseFee;
    }

    public String getDinnerPrePayFlag() {
        return dinnerPrePayFlag;
    }

    public void setDinnerPrePayFlag(String dinnerPrePayFlag) {
        this.dinnerPrePayFlag = dinnerPrePayFlag;
    }

    /**
     * The cartId field is declared below these accessors. Field order has no effect in Java, so
     * these accessors work the same as the others.
     */
    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    private String cartId;

    /**
     * Returns the stored Date instance, not a copy, so calling setTime on it changes this object's
     * reminder time.
     */
    public Date getOrderRemindTime() {
        return orderRemindTime;
    }

    public void setOrderRemindTime(Date orderRemindTime) {
        this.orderRemindTime = orderRemindTime;
    }

    public Date getOrderExpireTime() {
        return orderExpireTime;
    }

    public void setOrderExpireTime(Date orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }
}
