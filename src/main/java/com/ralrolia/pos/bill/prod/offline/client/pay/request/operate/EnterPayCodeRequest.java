/*
 * Request for PayOperateClient.enterPayCode, naming the order, the pay detail and the manually
 * entered code.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * The plain accessors store and return fields unchanged, so null or blank values pass through to
 * the service.
 */
public class EnterPayCodeRequest extends BaseRequest {

    private String orderId;
    /**
     * Holds the code the operator typed in.
     */
    private String backQrCode;
    private String payDetailId;

    public String getOrderId() {
        return orderId;
    }

    public String getBackQrCode() {
        return backQrCode;
    }

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBackQrCode(String backQrCode) {
        this.backQrCode = backQrCode;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }
}
