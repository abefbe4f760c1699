/*
 * Describes the outcome of binding etickets to a booking order: a success flag, a failure type
 * taken from DepositBindFailTypeEnum, and the balance after binding as a Long. It holds the same
 * failure facts as BindDepositFailInfo, but typed rather than kept as strings.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositBindFailTypeEnum;

/**
 * @Description 绑定预约单电子凭证结果
 */
public class DepositEticketBindByBookingOrderResponse {

    /**
     * 是否成功
     *
     * @mock true
     */
    private boolean success;

    /**
     * 失败类型
     *
     * @mock BothFail
     */
    private DepositBindFailTypeEnum failType;

    /**
     * 绑定后预存余额
     *
     * @mock 100.00
     */
    private Long failDepositTotalFee;

    /**
     * The flag is a primitive boolean, so it reads false until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DepositBindFailTypeEnum getFailType() {
        return failType;
    }

    public void setFailType(DepositBindFailTypeEnum failType) {
        this.failType = failType;
    }

    public Long getFailDepositTotalFee() {
        return failDepositTotalFee;
    }

    public void setFailDepositTotalFee(Long failDepositTotalFee) {
        this.failDepositTotalFee = failDepositTotalFee;
    }
}
