/*
 * Carries a takeout refund request: the reason, request source, print and history-operation flags,
 * the payment refunds to perform, the order items involved and the split links between source and
 * refunded items. PayRefundDTO comes from the bill module and PosOrderItemDTO from the common
 * order SDK, so this bean joins types from both. Every field is a reference with no default, so
 * each stays null until set. The list setters keep the caller's list rather than copying it.
 * hasAcceptKitchenEvent and splitOrderList also appear with the same types on
 * TakeoutReturnKitchenMsgDataDTO.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;

import java.util.List;

public class TakeoutDepositRefundDTO {

    /**
     * 退款原因
     */
    private String reason;

    /**
     * 退款请求源
     */
    private String requestSource;

    /**
     * 打印标记
     */
    private String printFlag;

    /**
     * 支付退款详情
     */
    private List<PayRefundDTO> payRefundList;

    /**
     * 商品信息
     */
    private List<PosOrderItemDTO> orderItemList;

    /**
     * 门店自定义操作记录
     */
    private String historyOptFlag;

    /**
     * Stays null until set; it is the only order identifier this request carries directly.
     */
    private String takeoutOrderId;


    /**
     * Held as a String rather than a boolean, so it may be null as well as carrying a value.
     */
    private String hasAcceptKitchenEvent;

    /**
     * Each entry links a source order item to a refunded one through its item and parent item ids.
     */
    private List<TakeoutSplitOrderItemDTO> splitOrderList;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public String getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(String printFlag) {
        this.printFlag = printFlag;
    }

    public List<PayRefundDTO> getPayRefundList() {
        return payRefundList;
    }

    public void setPayRefundList(List<PayRefundDTO> payRefundList) {
        this.payRefundList = payRefundList;
    }

    public List<PosOrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<PosOrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getHistoryOptFlag() {
        return historyOptFlag;
    }

    public void setHistoryOptFlag(String historyOptFlag) {
        this.historyOptFlag = historyOptFlag;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }

    public String getHasAcceptKitchenEvent() {
        return hasAcceptKitchenEvent;
    }

    public void setHasAcceptKitchenEvent(String hasAcceptKitchenEvent) {
        this.hasAcceptKitchenEvent = hasAcceptKitchenEvent;
    }

    public List<TakeoutSplitOrderItemDTO> getSplitOrderList() {
        return splitOrderList;
    }

    public void setSplitOrderList(List<TakeoutSplitOrderItemDTO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }
}
