/*
 * Records the outcome of unbinding one electronic deposit eticket: its id, whether this operation
 * succeeded, the ticket's bind status as a code string, and a failure reason. It has the same
 * shape as DepositEticketBindResultInfo, and its static success and fail factories build the two
 * result forms.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;

/**
 * 电子预存凭证解绑结果信息-应答
 */
public class DepositEticketUnbindResultInfo {

    /**
     * 预存单-POS预存ID
     *
     * @mock ttt
     */
    private String eticketId;

    /**
     * 本次操作结果
     *
     * @mock true
     */
    private boolean success;

    /**
     * 电子预存凭证当前绑定状态
     *
     * @mock UNBIND
     */
    private String currentBindStatus;

    /**
     * 失败原因
     *
     * @mock 【业务原因】凭证已退还
     */
    private String failReason;

    /**
     * A success result takes its status from the UNBOUND constant's code, so the caller supplies
     * only the id; the failure reason stays null.
     */
    public static DepositEticketUnbindResultInfo success(String eticketId) {
        DepositEticketUnbindResultInfo resultInfo = new DepositEticketUnbindResultInfo();
        resultInfo.setEticketId(eticketId);
        resultInfo.setSuccess(true);
        resultInfo.setCurrentBindStatus(DepositEticketBindStatus.UNBOUND.getCode());
        return resultInfo;
    }

    /**
     * A failed result takes the ticket's current status from the caller, because a failure does
     * not determine it, and keeps the reason as given.
     */
    public static DepositEticketUnbindResultInfo fail(String eticketId, String currentBindStatus, String failReason) {
        DepositEticketUnbindResultInfo resultInfo = new DepositEticketUnbindResultInfo();
        resultInfo.setEticketId(eticketId);
        resultInfo.setSuccess(false);
        resultInfo.setCurrentBindStatus(currentBindStatus);
        resultInfo.setFailReason(failReason);
        return resultInfo;
    }

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    /**
     * The flag is primitive, so a result made with new and never set reads as failed.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCurrentBindStatus() {
        return currentBindStatus;
    }

    public void setCurrentBindStatus(String currentBindStatus) {
        this.currentBindStatus = currentBindStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
