/*
 * Plain bean describing one member-card promotion: its own and outside IDs, its name and status, a
 * current-day discount count, an unselected reason with its description, and a keep-account flag.
 * Every field is a reference type, so each reads null until its setter runs, and no getter or
 * setter checks or converts its value.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class MemberCardPromotionOfflineDTO {
    private String promotionId;
    private String outPromotionId;
    /**
     * Integer rather than int, so a missing count reads as null instead of zero.
     */
    private Integer currentDayDiscountNum;
    private String promotionName;
    private String status;
    private String unselectedReason;
    private String unselectedReasonDesc;
    private String keepAccountFlag;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getOutPromotionId() {
        return outPromotionId;
    }

    /**
     * The parameter is named promotionId, but the value goes into outPromotionId, and promotionId
     * itself is left unchanged.
     */
    public void setOutPromotionId(String promotionId) {
        this.outPromotionId = promotionId;
    }

    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }

    public String getUnselectedReasonDesc() {
        return unselectedReasonDesc;
    }

    public void setUnselectedReasonDesc(String unselectedReasonDesc) {
        this.unselectedReasonDesc = unselectedReasonDesc;
    }

    public String getKeepAccountFlag() {
        return keepAccountFlag;
    }

    public void setKeepAccountFlag(String keepAccountFlag) {
        this.keepAccountFlag = keepAccountFlag;
    }
}
