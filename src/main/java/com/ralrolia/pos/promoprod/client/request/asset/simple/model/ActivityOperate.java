/*
 * Holds one promotion reference as two strings, an ID and an item number, and gives it value
 * semantics. equals and hashCode both read the fields through the getters, in the same order, so
 * two instances set with equal strings match and hash alike. canEqual lets a subclass opt out of
 * equality from both sides.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple.model;

public class ActivityOperate {
    /**
     * 活动ID
     */
    private String promotionId;

    /**
     * 活动明细
     */
    private String discountItemNum;

    /**
     * 获取 活动ID
     *
     * @return 活动ID
     */
    public String getPromotionId() {
        return promotionId;
    }

    /**
     * 获取 活动明细
     *
     * @return 活动明细
     */
    public String getDiscountItemNum() {
        return discountItemNum;
    }

    /**
     * 设置 活动ID
     *
     * @param promotionId 活动ID
     */
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * 设置 活动明细
     *
     * @param discountItemNum 活动明细
     */
    public void setDiscountItemNum(String discountItemNum) {
        this.discountItemNum = discountItemNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivityOperate)) return false;
        ActivityOperate other = (ActivityOperate) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // is unequal to a plain ActivityOperate from either side.
        if (!other.canEqual(this)) return false;
        Object this$promotionId = this.getPromotionId();
        Object other$promotionId = other.getPromotionId();
        // Null-safe comparison: two null IDs count as equal, but one null and one set ID do not.
        if (this$promotionId == null ? other$promotionId != null : !this$promotionId.equals(other$promotionId))
            return false;
        Object this$discountItemNum = this.getDiscountItemNum();
        Object other$discountItemNum = other.getDiscountItemNum();
        if (this$discountItemNum == null ? other$discountItemNum != null : !this$discountItemNum.equals(other$discountItemNum))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ActivityOperate;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $promotionId = this.getPromotionId();
        // A null field contributes 43, so with both fields null the result is (1*59+43)*59+43 =
        // 6061.
        result = result * PRIME + ($promotionId == null ? 43 : $promotionId.hashCode());
        Object $discountItemNum = this.getDiscountItemNum();
        result = result * PRIME + ($discountItemNum == null ? 43 : $discountItemNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActivityOperate(promotionId=" + this.getPromotionId() + ", discountItemNum=" + this.getDiscountItemNum() + ")";
    }
}
