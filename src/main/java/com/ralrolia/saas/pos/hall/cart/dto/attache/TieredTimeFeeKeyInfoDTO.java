/*
 * Describes one tier of a tiered time fee: the tier's rule length in milliseconds, its unit price,
 * the time actually billed within it and the resulting total. All four values come in through the
 * constructor or the setters. The class computes nothing itself, so totalAmount is whatever its
 * builder supplies.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import java.math.BigDecimal;

public class TieredTimeFeeKeyInfoDTO {

    /**
     * 每个阶梯规则时长(ms)
     */
    private long ruleDuration;

    /**
     * 该阶梯规则单价
     */
    private BigDecimal unitPrice;

    /**
     * 当前阶梯实际计费时长(ms)
     * <p>例如：20 分钟，实际按照30分钟计费，则此处应是10分钟(10*60*1000)</p>
     * <p>例如：超过部分不满一个阶梯，如第2个阶梯20分钟超过1个阶梯时长10分钟，则此处为10分钟(10*60*1000)，计算金额时，结果值为（规则单价 * feeTime/ruleDuration）</p>
     */
    private long feeTime;

    /**
     * 该阶梯总费用
     */
    private BigDecimal totalAmount;

    public long getRuleDuration() {
        return ruleDuration;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    /**
     * Worked case for the formula in the field comment: ruleDuration 1,800,000 (30 min), feeTime
     * 600,000 (10 min) and unitPrice 6 give 6 * 600000 / 1800000 = 2.
     */
    public long getFeeTime() {
        return feeTime;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setRuleDuration(long ruleDuration) {
        this.ruleDuration = ruleDuration;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setFeeTime(long feeTime) {
        this.feeTime = feeTime;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TieredTimeFeeKeyInfoDTO)) return false;
        final TieredTimeFeeKeyInfoDTO other = (TieredTimeFeeKeyInfoDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // The two long fields are compared by value first, then the BigDecimal fields with equals,
        // which also compares scale, so a unitPrice of 2.0 and one of 2.00 differ.
        if (this.getRuleDuration() != other.getRuleDuration()) return false;
        if (this.getFeeTime() != other.getFeeTime()) return false;
        final Object this$unitPrice = this.getUnitPrice();
        final Object other$unitPrice = other.getUnitPrice();
        if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice))
            return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TieredTimeFeeKeyInfoDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $ruleDuration = this.getRuleDuration();
        // A long is folded into an int by XOR-ing its high 32 bits onto its low ones, the same
        // value Long.hashCode gives; 1,800,000 fits in 32 bits, so it contributes 1800000
        // unchanged.
        result = result * PRIME + (int) ($ruleDuration >>> 32 ^ $ruleDuration);
        final long $feeTime = this.getFeeTime();
        result = result * PRIME + (int) ($feeTime >>> 32 ^ $feeTime);
        final Object $unitPrice = this.getUnitPrice();
        result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TieredTimeFeeKeyInfoDTO(ruleDuration=" + this.getRuleDuration() + ", unitPrice=" + this.getUnitPrice() + ", feeTime=" + this.getFeeTime() + ", totalAmount=" + this.getTotalAmount() + ")";
    }

    /**
     * As the only constructor, it removes the implicit no-arg one; the primitive longs cannot be
     * null, while either BigDecimal argument may be.
     */
    public TieredTimeFeeKeyInfoDTO(long ruleDuration, BigDecimal unitPrice, long feeTime, BigDecimal totalAmount) {
        this.ruleDuration = ruleDuration;
        this.unitPrice = unitPrice;
        this.feeTime = feeTime;
        this.totalAmount = totalAmount;
    }
}
