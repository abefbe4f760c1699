/*
 * Holds usage counters for one promotion, keyed by outPromotionId: how many discounts and how many
 * discounted items applied today and over the user's history. All counters are Integer wrappers
 * with no defaults, so an unset count reads as null rather than 0.
 */
package com.ralrolia.pos.promoprod.member;

public class PromotionDiscountRecordDTO {
    private String outPromotionId;
    private Integer currentDayDiscountNum;
    private Integer userHistoryDiscountNum;

    /**
     * Item counts are kept apart from the discount counts above, and each of the four is set and
     * read alone with nothing linking them.
     */
    private Integer currentDayDiscountItemNum;
    private Integer userHistoryDiscountItemNum;

    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }

    public Integer getUserHistoryDiscountNum() {
        return userHistoryDiscountNum;
    }

    public void setUserHistoryDiscountNum(Integer userHistoryDiscountNum) {
        this.userHistoryDiscountNum = userHistoryDiscountNum;
    }

    public Integer getCurrentDayDiscountItemNum() {
        return currentDayDiscountItemNum;
    }

    public void setCurrentDayDiscountItemNum(Integer currentDayDiscountItemNum) {
        this.currentDayDiscountItemNum = currentDayDiscountItemNum;
    }

    public Integer getUserHistoryDiscountItemNum() {
        return userHistoryDiscountItemNum;
    }

    public void setUserHistoryDiscountItemNum(Integer userHistoryDiscountItemNum) {
        this.userHistoryDiscountItemNum = userHistoryDiscountItemNum;
    }

    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }
}
