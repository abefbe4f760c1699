/*
 * Pairs an outside benefit id with the number of times that benefit has been enjoyed on the
 * current day. Both values are nullable and set through plain accessors with no checks.
 */
package com.ralrolia.pos.promoprod.member;

public class MemberCardPromotionOnlineDTO {

    /**
     * 权益id
     */
    private String outPromotionId;

    /**
     * 当天已享受权益次数
     */
    private Integer currentDayDiscountNum;

    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }
}
