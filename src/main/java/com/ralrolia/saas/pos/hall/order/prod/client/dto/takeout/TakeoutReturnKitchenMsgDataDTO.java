/*
 * Carries the data for a takeout return's kitchen message. It holds whether the whole order is
 * returned and whether to print, both primitives that default to false, plus the upstream refund
 * id and the accept-event marker. It also holds three lists that identify the affected items. The
 * lists are stored by reference and stay null until set, so readers should guard before iterating.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.util.List;

public class TakeoutReturnKitchenMsgDataDTO {

    /** 吧台(整单退款) */
    private boolean wholeReturn;

    /** 厨显(是/否打印) */
    private boolean print;

    /** 上游 refund_id */
    private String payRefundId;

    /** 点外卖第一个阶段 */
    private String hasAcceptKitchenEvent;

    /** 非单品属性同款关联关系 */
    private List<TakeoutSplitOrderItemDTO> splitOrderList;

    /**
     * Order item ids kept as plain Strings, unlike splitOrderList, which pairs source and refunded
     * ids.
     */
    private List<String> attachedSingleSideOrderItemIds;


    /**
     * Plain String ids of returned items, stored as the given List with no filtering of
     * duplicates.
     */
    private List<String> returnItemIdList;

    public boolean isWholeReturn() {
        return wholeReturn;
    }

    public void setWholeReturn(boolean wholeReturn) {
        this.wholeReturn = wholeReturn;
    }

    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public String getPayRefundId() {
        return payRefundId;
    }

    public void setPayRefundId(String payRefundId) {
        this.payRefundId = payRefundId;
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

    public List<String> getAttachedSingleSideOrderItemIds() {
        return attachedSingleSideOrderItemIds;
    }

    public void setAttachedSingleSideOrderItemIds(List<String> attachedSingleSideOrderItemIds) {
        this.attachedSingleSideOrderItemIds = attachedSingleSideOrderItemIds;
    }


    public List<String> getReturnItemIdList() {
        return returnItemIdList;
    }

    public void setReturnItemIdList(List<String> returnItemIdList) {
        this.returnItemIdList = returnItemIdList;
    }
}
