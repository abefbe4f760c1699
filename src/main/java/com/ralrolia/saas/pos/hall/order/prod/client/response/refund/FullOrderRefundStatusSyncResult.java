/*
 * Reports whether syncing an order's refund status worked, and is normally built through the
 * static factories. success sets the flag true and stores the order id. Both failed overloads end
 * in the three-argument form, which sets the flag false and records the order id, failure code and
 * message. Callers should test modifiedStatusSuccess first and read failedCode and failedMessage
 * only when it is false.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.saas.pos.common.error.ErrorCode;

/**
 * 订单退款状态同步结果
 */
public class FullOrderRefundStatusSyncResult {
    private String orderId;
    /**
     * 订单退款状态同步是否成功
     */
    private Boolean modifiedStatusSuccess;
    /**
     * Filled only by the failed factories; a result from success leaves this and failedMessage
     * null.
     */
    private String failedCode;
    private String failedMessage;

    /**
     * 成功同步订单退款状态结果信息
     *
     * @param newOrderId 新订单ID
     * @return 成功同步订单退款状态结果信息
     */
    public static FullOrderRefundStatusSyncResult success(String newOrderId) {
        // Only the flag and order id are set here, so the failure fields stay null.
        FullOrderRefundStatusSyncResult result = new FullOrderRefundStatusSyncResult();
        result.setModifiedStatusSuccess(true);
        result.setOrderId(newOrderId);
        return result;
    }

    /**
     * 同步订单退款状态失败结果信息
     *
     * @param newOrderId 新订单ID
     * @param failedCode 失败错误码（含失败码与失败消息）
     * @return 同步订单退款状态失败结果信息
     */
    public static FullOrderRefundStatusSyncResult failed(String newOrderId, ErrorCode failedCode) {
        // Unpacks code and message from the ErrorCode and delegates to the overload below, so a
        // null ErrorCode throws NullPointerException here.
        return failed(newOrderId, failedCode.getCode(), failedCode.getMsg());
    }

    /**
     * 同步订单退款状态失败结果信息
     *
     * @param newOrderId    新订单ID
     * @param failedCode    失败码
     * @param failedMessage 失败消息
     * @return 同步订单退款状态失败结果信息
     */
    public static FullOrderRefundStatusSyncResult failed(String newOrderId, String failedCode, String failedMessage) {
        FullOrderRefundStatusSyncResult result = new FullOrderRefundStatusSyncResult();
        result.setModifiedStatusSuccess(false);
        result.setOrderId(newOrderId);
        result.setFailedCode(failedCode);
        result.setFailedMessage(failedMessage);
        return result;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getModifiedStatusSuccess() {
        return modifiedStatusSuccess;
    }

    public void setModifiedStatusSuccess(Boolean modifiedStatusSuccess) {
        this.modifiedStatusSuccess = modifiedStatusSuccess;
    }

    public String getFailedCode() {
        return failedCode;
    }

    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }
}
