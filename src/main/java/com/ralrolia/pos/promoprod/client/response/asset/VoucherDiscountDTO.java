/*
 * Reports the voucher part of a discount calculation: vouchers that can be used, vouchers that
 * cannot, the limit on vouchers per order, and the total taken off by vouchers. Both lists use the
 * same entry type, so an entry can move from one list to the other without conversion.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

public class VoucherDiscountDTO {
    /**
     * 可使用优惠券情况
     */
    private List<VoucherDTO> availableVoucherList;

    /**
     * 不可用优惠券情况
     */
    private List<VoucherDTO> unavailableVoucherList;

    /**
     * 优惠券使用限制
     */
    private VoucherLimitDTO voucherLimit;

    /**
     * 优惠券优惠金额
     */
    private Long voucherDiscountAmount;

    public List<VoucherDTO> getAvailableVoucherList() {
        return availableVoucherList;
    }

    public void setAvailableVoucherList(List<VoucherDTO> availableVoucherList) {
        this.availableVoucherList = availableVoucherList;
    }

    public List<VoucherDTO> getUnavailableVoucherList() {
        return unavailableVoucherList;
    }

    public void setUnavailableVoucherList(List<VoucherDTO> unavailableVoucherList) {
        this.unavailableVoucherList = unavailableVoucherList;
    }

    /**
     * The limit is a separate object, so a null limit means no limit was reported, which is not
     * the same as a limit of zero.
     */
    public VoucherLimitDTO getVoucherLimit() {
        return voucherLimit;
    }

    public void setVoucherLimit(VoucherLimitDTO voucherLimit) {
        this.voucherLimit = voucherLimit;
    }

    /**
     * The voucher total is held apart from the lists, so callers need not sum the entries, and it
     * agrees with them only as far as the producer keeps it so.
     */
    public Long getVoucherDiscountAmount() {
        return voucherDiscountAmount;
    }

    public void setVoucherDiscountAmount(Long voucherDiscountAmount) {
        this.voucherDiscountAmount = voucherDiscountAmount;
    }
}
