/*
 * Carries one manual discount entry for a device and extends BaseDTO. It adds a string-typed
 * discount type, promotion id, benefit value and discount mode, plus an integer sort order. The
 * benefit value only has meaning together with the mode, so the two should be set and read as a
 * pair.
 */
package com.ralrolia.saas.pos.base.settings.dto.discount;

import com.ralrolia.saas.pos.base.settings.dto.BaseDTO;

/**
 * @ClassName CommonManualDiscountDTO
 **/
public class CommonManualDiscountDTO extends BaseDTO {

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 手工优惠类型
     */
    private String discountType;

    /**
     * 优惠id
     */
    private String promoId;

    /**
     * 优惠值, 与 discountMode 对应
     */
    private String benefitValue;

    /**
     * 排序
     */
    private int sort;

    /**
     * 优惠方式
     */
    private String discountMode;


    public String getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(String discountMode) {
        this.discountMode = discountMode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    /**
     * Returned as the raw string with no parsing or range check, so callers must interpret it
     * according to getDiscountMode.
     */
    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    /**
     * Primitive int, so an entry whose sort was never set reads as 0 rather than null.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
