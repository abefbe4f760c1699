/*
 * Plain mutable holder for a booking order's total and effective deposit fees, with hand-written
 * accessors and a toString; it defines no equals or hashCode, so instances compare by identity.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.deposit;

public class BookingOrderDepositInfoDto {
    private Long totalDepositFee;
    private Long effectiveDepositFee;

    public BookingOrderDepositInfoDto() {
    }

    public Long getTotalDepositFee() {
        return this.totalDepositFee;
    }

    public void setTotalDepositFee(Long totalDepositFee) {
        this.totalDepositFee = totalDepositFee;
    }

    public Long getEffectiveDepositFee() {
        return this.effectiveDepositFee;
    }

    public void setEffectiveDepositFee(Long effectiveDepositFee) {
        this.effectiveDepositFee = effectiveDepositFee;
    }

    @Override
    public String toString() {
        // Null fees print as the text null, since string concatenation converts them without
        // throwing.
        return "BookingOrderDepositInfoDto{totalDepositFee=" + totalDepositFee + ", effectiveDepositFee=" + effectiveDepositFee + '}';
    }
}
