/*
 * Records the outcome of binding one electronic deposit eticket: its id, whether this operation
 * succeeded, the ticket's bind status as a code string, and a failure reason. The static success
 * and fail factories build the two result forms. Instances are carried one at a time by
 * DepositEticketBindResponse and in a list by DepositEticketBatchBindResponse.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;

/**
 * 电子预存凭证绑定结果信息-应答
 */
public class DepositEticketBindResultInfo {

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
     * @mock BOUND
     */
    private String currentBindStatus;

    /**
     * 失败原因
     *
     * @mock 【业务原因】凭证已退还
     */
    private String failReason;

    /**
     * Builds a success result whose status comes from the BOUND constant's code, so the caller
     * supplies only the id; the failure reason is left null.
     */
    public static DepositEticketBindResultInfo success(String eticketId) {
        DepositEticketBindResultInfo resultInfo = new DepositEticketBindResultInfo();
        resultInfo.setEticketId(eticketId);
        resultInfo.setSuccess(true);
        resultInfo.setCurrentBindStatus(DepositEticketBindStatus.BOUND.getCode());
        return resultInfo;
    }

    /**
     * Builds a failed result. The caller supplies the ticket's actual current status, because a
     * failure does not determine it, along with the reason to show.
     */
    public static DepositEticketBindResultInfo fail(String eticketId, String currentBindStatus, String failReason) {
        DepositEticketBindResultInfo resultInfo = new DepositEticketBindResultInfo();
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
     * The flag is primitive, so an instance made with new and never set reads as failed.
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
