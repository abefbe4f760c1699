/*
 * Request body for uploadOrderFulfillInfo that pairs an order number with its OpsOrderDTO, plus a
 * success flag and an error code and message.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;

public class UploadOpsOrderFulfillRequest extends BaseRequest {
    /**
     * Defaults to false, so the request reads as failed unless setSuccess(true) is called; bean
     * tooling sees it as the property success through isSuccess and setSuccess.
     */
    private boolean isSuccess;

    private String errorCode;
    private String errorMsg;
    private String orderNo;
    /**
     * Same type that KdsOpsClient.getOpsOrderFulfillInfo returns.
     */
    private OpsOrderDTO orderInfoDTO;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public OpsOrderDTO getOrderInfoDTO() {
        return orderInfoDTO;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderInfoDTO(OpsOrderDTO orderInfoDTO) {
        this.orderInfoDTO = orderInfoDTO;
    }
}
