/*
 * Holds the identity, type, amount and status of one child promotion inside a combined promotion,
 * and serves as the element type of CartPromoTotalDTO's childPromoList. It has no base class and
 * no @Tag numbers, every field starts null, and each method only reads or writes its one field.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class CartPromoTotalChildDTO {
    private String promoActionInfo;

    private String promoDetailId;
    private String promoName;
    private String promoType;
    private String subPromoType;
    /**
     * promoFee and promoFeeStr are set independently; nothing here derives the string from the
     * number or checks that they match, so a caller changing one also sets the other.
     */
    private Long promoFee;
    private String promoFeeStr;
    private String activityId;

    /**
     * voucherTemplateId and status are free strings; any value, including null, is accepted and
     * none is validated.
     */
    private String voucherTemplateId;
    private String status;

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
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
     * Boxed Long that is null on a fresh instance, so unboxing it to a long before setPromoFee
     * throws NullPointerException.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
