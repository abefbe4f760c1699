/*
 * Returns two identifiers from a pay-and-print-work-order call, a serial number and a take-order
 * number, as plain mutable strings that stay null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.common;

/**
 * 提交支付并打印工单 应答
 */
public class OrderMakeNowResponse {
    private String serialNo;
    private String takeOrderNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }
}
