/*
 * Identifies one order by id and carries boolean switches, all false by default, that tell a
 * single-order query whether to use a cache, include deleted rows, and attach pay, invoice,
 * fulfil, task-flag, deposit fee or operate-info data. It shares its first several switches with
 * BatchOrderQueryRequest, which carries a list of ids instead of one.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class OrderQueryRequest extends BaseRequest {

    private String orderId;

    /**
     * False unless set; the class only records the choice and does no caching itself.
     */
    private boolean useCache = false;

    private boolean containDeleted = false;

    /** 是否包含支付信息 默认不包含 */
    private boolean containPay = false;

    /** 是否包含发票信息 默认不包含 */
    private boolean containInvoice = false;

    /**
     * Switch for fulfil data, false by default like the other switches.
     */
    private boolean containFulfill = false;

    /** 是否包含是否有任务的标记 */
    private boolean containHasTaskFlag = false;

    /** 是否AccurateDepositEticketFee信息 默认不包含 */
    private boolean containAccurateDepositEticketFee = false;

    /** 是否需要查询PosOrderOperateInfo表信息 */
    private boolean needQueryPosOrderOperateInfoFormDb = false;

    /**
     * Primitive boolean, so this reads false rather than null when a caller never sets it.
     */
    public boolean isNeedQueryPosOrderOperateInfoFormDb() {
        return needQueryPosOrderOperateInfoFormDb;
    }

    public void setNeedQueryPosOrderOperateInfoFormDb(boolean needQueryPosOrderOperateInfoFormDb) {
        this.needQueryPosOrderOperateInfoFormDb = needQueryPosOrderOperateInfoFormDb;
    }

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

    /**
     * Returns null until set; unlike the switches, the id has no default.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isContainPay() {
        return containPay;
    }

    public void setContainPay(boolean containPay) {
        this.containPay = containPay;
    }

    public boolean isContainInvoice() {
        return containInvoice;
    }

    public void setContainInvoice(boolean containInvoice) {
        this.containInvoice = containInvoice;
    }

    public boolean isContainFulfill() {
        return containFulfill;
    }

    public void setContainFulfill(boolean containFulfill) {
        this.containFulfill = containFulfill;
    }

    public boolean isContainHasTaskFlag() {
        return containHasTaskFlag;
    }

    public void setContainHasTaskFlag(boolean containHasTaskFlag) {
        this.containHasTaskFlag = containHasTaskFlag;
    }

    public boolean isContainAccurateDepositEticketFee() {
        return containAccurateDepositEticketFee;
    }

    public void setContainAccurateDepositEticketFee(boolean containAccurateDepositEticketFee) {
        this.containAccurateDepositEticketFee = containAccurateDepositEticketFee;
    }

}
