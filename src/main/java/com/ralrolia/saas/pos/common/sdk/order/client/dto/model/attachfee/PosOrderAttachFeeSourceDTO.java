/*
 * Holds three string identifiers that tie an order to a fee: the order, the ATTACH_FEE_ID value,
 * and the order's own fee record. Only orderId carries a protostuff field tag, number 1001.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee;

import io.protostuff.Tag;

public class PosOrderAttachFeeSourceDTO {

    /** 订单id */
    @Tag(1001)
    private String orderId;

    /** ATTACH_FEE_ID */
    private String attachFeeId;

    /** 订单费用id */
    private String orderAttachFeeId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public String getOrderAttachFeeId() {
        return orderAttachFeeId;
    }

    public void setOrderAttachFeeId(String orderAttachFeeId) {
        this.orderAttachFeeId = orderAttachFeeId;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'. For example,
     * orderId 'A1' gives orderId='A1'.
     */
    @Override
    public String toString() {
        return "PosOrderAttachFeeSourceDTO{" +
                "orderId='" + orderId + '\'' +
                ", attachFeeId='" + attachFeeId + '\'' +
                ", orderAttachFeeId='" + orderAttachFeeId + '\'' +
                '}';
    }
}
