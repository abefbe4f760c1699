/*
 * Holds the largest number of vouchers one order may use, as a boxed Integer that stays null until
 * it is set.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

public class VoucherLimitDTO {
    private Integer orderVoucherLimitNum;

    public Integer getOrderVoucherLimitNum() {
        return orderVoucherLimitNum;
    }

    public void setOrderVoucherLimitNum(Integer orderVoucherLimitNum) {
        this.orderVoucherLimitNum = orderVoucherLimitNum;
    }
}
