/*
 * Mutable carrier for one member-price activity in the cart's promotion data: an id and a name, a
 * status string, a reason text, a flag and a payment-type limit, each with a plain getter and
 * setter. No method here checks or derives anything, so every field starts null and holds whatever
 * a caller last set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo.time;

public class MemberPriceActivityDTO {
    private String activityId;
    private String activityName;
    /**
     * Kept as free text; nothing in this class limits it to a fixed set of status codes.
     */
    private String promoStatus;
    private String invalidReason;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and callers testing it must
     * handle the unset case.
     */
    private Boolean specialItemWithRecharge;
    private String payTypeLimit;

    public MemberPriceActivityDTO() {
    }


    public String getActivityId() {
        return this.activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPromoStatus() {
        return this.promoStatus;
    }

    public void setPromoStatus(String promoStatus) {
        this.promoStatus = promoStatus;
    }

    public String getInvalidReason() {
        return this.invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public Boolean getSpecialItemWithRecharge() {
        return specialItemWithRecharge;
    }

    public void setSpecialItemWithRecharge(Boolean specialItemWithRecharge) {
        this.specialItemWithRecharge = specialItemWithRecharge;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }
}
