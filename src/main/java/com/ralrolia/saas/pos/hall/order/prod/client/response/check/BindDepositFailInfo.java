/*
 * Carries a bind failure's type and the balance after binding, both as plain strings with no
 * logic; the balance is already-formatted text such as 100.00, whereas the booking-order bind
 * response keeps the same two facts as an enum and a Long.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.check;

/**
 * @Description 绑定失败信息
 */
public class BindDepositFailInfo {

    /**
     * 绑定失败类型
     *
     * @mock BothFail
     */
    private String failType;

    /**
     * 绑定后预存余额，字符串类型
     *
     * @mock 100.00
     */
    private String failDepositTotalFeeStr;

    public String getFailType() {
        return failType;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }

    public String getFailDepositTotalFeeStr() {
        return failDepositTotalFeeStr;
    }

    public void setFailDepositTotalFeeStr(String failDepositTotalFeeStr) {
        this.failDepositTotalFeeStr = failDepositTotalFeeStr;
    }
}
