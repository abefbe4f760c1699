/*
 * Holds a list of order ids plus boolean switches that a batch order query reads to decide what to
 * load; every switch starts false, so a caller gets the narrowest result unless it turns options
 * on.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchOrderQueryRequest extends BaseRequest {

    /**
     * False by default; the class only records the caller's choice and does no caching itself.
     */
    private boolean useCache = false;

    /**
     * Defaults to false, so deleted orders are excluded unless a caller sets this.
     */
    private boolean containDeleted = false;

    /** 是否包含支付信息 默认不包含 */
    private boolean containPay = false;

    /** 是否包含发票信息 默认不包含 */
    private boolean containInvoice = false;

    /** 是否AccurateDepositEticketFee信息 默认不包含 */
    private boolean containAccurateDepositEticketFee = false;

    /**
     * Has no default and stays null until set; the setter stores the given list reference as it
     * is.
     */
    private List<String> orderIds;

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isContainDeleted() {
        return containDeleted;
    }

    public void setContainDeleted(boolean containDeleted) {
        this.containDeleted = containDeleted;
    }

    public boolean isContainPay() {
        return containPay;
    }

    public void setContainPay(boolean containPay) {
        this.containPay = containPay;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public boolean isContainInvoice() {
        return containInvoice;
    }

    public void setContainInvoice(boolean containInvoice) {
        this.containInvoice = containInvoice;
    }

    public boolean isContainAccurateDepositEticketFee() {
        return containAccurateDepositEticketFee;
    }

    public void setContainAccurateDepositEticketFee(boolean containAccurateDepositEticketFee) {
        this.containAccurateDepositEticketFee = containAccurateDepositEticketFee;
    }
}
