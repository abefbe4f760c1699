/*
 * Carries a cloud platform order number for an order lookup, plus one switch for invoice details
 * that stays false unless a caller sets it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 通过云平台订单号查询订单信息
 */
public class OrderQueryByCloudOrderNoRequest extends BaseRequest {

    private String cloudOrderNo;

    /**
     * 是否包含开票相关的信息
     */
    private boolean containInvoice = false;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public boolean isContainInvoice() {
        return containInvoice;
    }

    public void setContainInvoice(boolean containInvoice) {
        this.containInvoice = containInvoice;
    }
}
