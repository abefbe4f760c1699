/*
 * Response with four plain fields: a short-code string, order and operate ids, and a boxed
 * pay-source integer, all null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response;

public class QueryScanUrlByShortCodeResponse {
    /**
     * Held as a String rather than a boolean; its allowed values are not fixed here.
     */
    private String shortCodeExit;
    private String orderId;
    private String operateId;
    /**
     * Boxed Integer, so it is null when unset rather than zero.
     */
    private Integer paySource;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public Integer getPaySource() {
        return paySource;
    }

    public void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    public String getShortCodeExit() {
        return shortCodeExit;
    }

    public void setShortCodeExit(String shortCodeExit) {
        this.shortCodeExit = shortCodeExit;
    }
}
