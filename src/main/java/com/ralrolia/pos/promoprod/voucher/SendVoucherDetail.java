/*
 * Pairs a voucher ID with the number of copies to send, and Lombok derives equals, hashCode and
 * toString from both fields.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class SendVoucherDetail {
    /**
     * 优惠券ID
     */
    private String voucherId;
    /**
     * 派发的张数
     */
    private Integer voucherNum;

    public String getVoucherId() {
        return voucherId;
    }

    public Integer getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * Accepts any Integer, including null, zero or a negative count.
     */
    public void setVoucherNum(Integer voucherNum) {
        this.voucherNum = voucherNum;
    }
}
