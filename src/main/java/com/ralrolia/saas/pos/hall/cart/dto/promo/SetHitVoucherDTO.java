/*
 * Describes one multi-value voucher already applied: its id, its promotion type and sub-type
 * codes, and how many are in use. PromotionConsultHitPromoDTO holds a list of these, and every
 * field starts null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

/**
 * 正餐 - 多面值券（优惠券、伴手券）
 * @className: SetHitVoucherDTO
 * @desc: 正餐 - 多面值券（优惠券、伴手券）
 **/
public class SetHitVoucherDTO {

    /**
     * 优惠券id
     */
    private String voucherId;
    /**
     * pt:PromotionTypeEnum
     * 优惠类型
     */
    private String promoType;
    /**
     * st:PromoTypeDetailEnum
     */
    private String subPromoType;
    /**
     * 当前使用数量
     */
    private Integer currentUseNum;

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    /**
     * Integer wrapper, so a voucher whose count was never set returns null rather than 0.
     */
    public Integer getCurrentUseNum() {
        return currentUseNum;
    }

    public void setCurrentUseNum(Integer currentUseNum) {
        this.currentUseNum = currentUseNum;
    }
}
