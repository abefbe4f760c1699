/*
 * Extends the batch kitchen message with the list of receipt entries to reprint, stored by
 * reference exactly as given.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen.BatchOrderKitchenMessage;

import java.util.List;

public class ReprintReceiptMsg extends BatchOrderKitchenMessage {
    /**
     * Stays null until set, since no empty list is created, so readers must handle null.
     */
    private List<ReprintReceiptMsgItem> reprintReceiptMsgItems;

    public List<ReprintReceiptMsgItem> getReprintReceiptMsgItems() {
        return reprintReceiptMsgItems;
    }

    public void setReprintReceiptMsgItems(List<ReprintReceiptMsgItem> reprintReceiptMsgItems) {
        this.reprintReceiptMsgItems = reprintReceiptMsgItems;
    }
}
