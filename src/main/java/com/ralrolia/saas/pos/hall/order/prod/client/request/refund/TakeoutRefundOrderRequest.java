/*
 * Refunds a takeout order either wholly or in part. A flag marks a full return, returnItemList
 * holds the returned items, and payRefundList holds the refund bills. It also carries a reason
 * text, a print flag, a history flag, a separate takeoutOrderId next to orderId, and a string
 * marker for an accepted kitchen ticket. No field is validated or linked to another here.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout.TakeoutReturnItemDTO;

import java.util.List;

public class TakeoutRefundOrderRequest extends BaseRequest {

    private String orderId;

    // 是否全退
    private Boolean wholeReturn;

    // 退款理由
    private String refundReason;

    // 打印退款票
    private boolean print;

    // 退款账单
    private List<PayRefundDTO> payRefundList;

    // 退货明细
    private List<TakeoutReturnItemDTO> returnItemList;

    /**
     * This is a primitive boolean, so it reads false until set. Its accessors are isHistoryOpt and
     * setHistoryOpt, so JavaBeans introspection names the property historyOpt, not isHistoryOpt.
     */
    private boolean isHistoryOpt;


    /**
     * This id is stored apart from orderId, and nothing in this class checks that the two refer to
     * the same order.
     */
    private String takeoutOrderId;

    // 曾经接受过厨打票
    private String hasAcceptKitchenEvent;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * print is a primitive boolean, so an unset value reads as false, unlike wholeReturn, which
     * can be null.
     */
    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public List<PayRefundDTO> getPayRefundList() {
        return payRefundList;
    }

    public void setPayRefundList(List<PayRefundDTO> payRefundList) {
        this.payRefundList = payRefundList;
    }

    public Boolean getWholeReturn() {
        return wholeReturn;
    }

    public void setWholeReturn(Boolean wholeReturn) {
        this.wholeReturn = wholeReturn;
    }

    public List<TakeoutReturnItemDTO> getReturnItemList() {
        return returnItemList;
    }

    public void setReturnItemList(List<TakeoutReturnItemDTO> returnItemList) {
        this.returnItemList = returnItemList;
    }

    public boolean isHistoryOpt() {
        return isHistoryOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        isHistoryOpt = historyOpt;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }

    /**
     * The marker is a String, not a Boolean, so its meaning depends on the values the sender puts
     * in. None is checked or defaulted here.
     */
    public String getHasAcceptKitchenEvent() {
        return hasAcceptKitchenEvent;
    }

    public void setHasAcceptKitchenEvent(String hasAcceptKitchenEvent) {
        this.hasAcceptKitchenEvent = hasAcceptKitchenEvent;
    }
}
