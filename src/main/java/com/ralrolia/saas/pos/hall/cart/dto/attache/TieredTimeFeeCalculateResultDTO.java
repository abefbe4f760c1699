/*
 * Carries the outcome of a tiered, time-based fee calculation: a fee amount, the moment that
 * amount next changes, and a per-tier breakdown split into a first tier, an ordered list of
 * following tiers and a final tier for the remaining balance. Each tier is a
 * TieredTimeFeeKeyInfoDTO, so equality, hashing and text output of the whole result reach down
 * into those items. The object is a mutable holder filled through setters, and no check ties its
 * fields to one another.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TieredTimeFeeCalculateResultDTO {
    /**
     * 金额
     */
    private BigDecimal timeFee;

    /**
     * 金额改变的下次时间
     */
    private Long amountNextChangeTime;

    /**
     * 首次计费金额信息
     */
    private TieredTimeFeeKeyInfoDTO firstTimeFee;

    /**
     * 后续计费明细金额列表信息
     */
    private List<TieredTimeFeeKeyInfoDTO> afterTimeFeeList = new ArrayList<>();

    /**
     * 尾款费用
     */
    private TieredTimeFeeKeyInfoDTO lastTimeFee;

    public BigDecimal getTimeFee() {
        return timeFee;
    }

    /**
     * Null until set, because the field is a boxed Long with no default.
     */
    public Long getAmountNextChangeTime() {
        return amountNextChangeTime;
    }

    public TieredTimeFeeKeyInfoDTO getFirstTimeFee() {
        return firstTimeFee;
    }

    /**
     * Returns the live list, not a copy, so callers can append tiers to it directly; it starts as
     * an empty ArrayList and is null only if setAfterTimeFeeList was given null.
     */
    public List<TieredTimeFeeKeyInfoDTO> getAfterTimeFeeList() {
        return afterTimeFeeList;
    }

    public TieredTimeFeeKeyInfoDTO getLastTimeFee() {
        return lastTimeFee;
    }

    public void setTimeFee(BigDecimal timeFee) {
        this.timeFee = timeFee;
    }

    public void setAmountNextChangeTime(Long amountNextChangeTime) {
        this.amountNextChangeTime = amountNextChangeTime;
    }

    public void setFirstTimeFee(TieredTimeFeeKeyInfoDTO firstTimeFee) {
        this.firstTimeFee = firstTimeFee;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up here
     * and in equals and hashCode.
     */
    public void setAfterTimeFeeList(List<TieredTimeFeeKeyInfoDTO> afterTimeFeeList) {
        this.afterTimeFeeList = afterTimeFeeList;
    }

    public void setLastTimeFee(TieredTimeFeeKeyInfoDTO lastTimeFee) {
        this.lastTimeFee = lastTimeFee;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TieredTimeFeeCalculateResultDTO)) return false;
        final TieredTimeFeeCalculateResultDTO other = (TieredTimeFeeCalculateResultDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$amountNextChangeTime = this.getAmountNextChangeTime();
        final Object other$amountNextChangeTime = other.getAmountNextChangeTime();
        if (this$amountNextChangeTime == null ? other$amountNextChangeTime != null : !this$amountNextChangeTime.equals(other$amountNextChangeTime))
            return false;
        final Object this$timeFee = this.getTimeFee();
        final Object other$timeFee = other.getTimeFee();
        // BigDecimal.equals also compares scale, so fees of 5.0 and 5.00 make two results unequal
        // even though the amounts match.
        if (this$timeFee == null ? other$timeFee != null : !this$timeFee.equals(other$timeFee)) return false;
        final Object this$firstTimeFee = this.getFirstTimeFee();
        final Object other$firstTimeFee = other.getFirstTimeFee();
        if (this$firstTimeFee == null ? other$firstTimeFee != null : !this$firstTimeFee.equals(other$firstTimeFee))
            return false;
        final Object this$afterTimeFeeList = this.getAfterTimeFeeList();
        final Object other$afterTimeFeeList = other.getAfterTimeFeeList();
        // List.equals compares size and then each element in order through
        // TieredTimeFeeKeyInfoDTO.equals, so the same tiers in a different order are unequal.
        if (this$afterTimeFeeList == null ? other$afterTimeFeeList != null : !this$afterTimeFeeList.equals(other$afterTimeFeeList))
            return false;
        final Object this$lastTimeFee = this.getLastTimeFee();
        final Object other$lastTimeFee = other.getLastTimeFee();
        if (this$lastTimeFee == null ? other$lastTimeFee != null : !this$lastTimeFee.equals(other$lastTimeFee))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TieredTimeFeeCalculateResultDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $amountNextChangeTime = this.getAmountNextChangeTime();
        result = result * PRIME + ($amountNextChangeTime == null ? 43 : $amountNextChangeTime.hashCode());
        final Object $timeFee = this.getTimeFee();
        result = result * PRIME + ($timeFee == null ? 43 : $timeFee.hashCode());
        final Object $firstTimeFee = this.getFirstTimeFee();
        result = result * PRIME + ($firstTimeFee == null ? 43 : $firstTimeFee.hashCode());
        final Object $afterTimeFeeList = this.getAfterTimeFeeList();
        // The list's hash changes whenever an element is added or altered, so a result used as a
        // hash key must not be mutated afterwards.
        result = result * PRIME + ($afterTimeFeeList == null ? 43 : $afterTimeFeeList.hashCode());
        final Object $lastTimeFee = this.getLastTimeFee();
        result = result * PRIME + ($lastTimeFee == null ? 43 : $lastTimeFee.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested tier objects print through their own toString, so the list appears as bracketed
        // TieredTimeFeeKeyInfoDTO(...) entries.
        return "TieredTimeFeeCalculateResultDTO(timeFee=" + this.getTimeFee() + ", amountNextChangeTime=" + this.getAmountNextChangeTime() + ", firstTimeFee=" + this.getFirstTimeFee() + ", afterTimeFeeList=" + this.getAfterTimeFeeList() + ", lastTimeFee=" + this.getLastTimeFee() + ")";
    }
}
