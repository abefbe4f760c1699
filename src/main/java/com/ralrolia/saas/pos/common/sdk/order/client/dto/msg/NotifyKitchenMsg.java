/*
 * Extends the batch kitchen message with a content string and the scope of a return: either the
 * whole order or a list of order item ids. The two scope fields are independent, so nothing here
 * stops both being set or neither being set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen.BatchOrderKitchenMessage;

import java.util.List;

public class NotifyKitchenMsg extends BatchOrderKitchenMessage {
    private String content;

    /**
     * 整单退
     */
    private boolean wholeOrder;

    /**
     * 部分退
     */
    private List<String> orderItemIds;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isWholeOrder() {
        return wholeOrder;
    }

    /**
     * 整单退
     */
    public void setWholeOrder(boolean wholeOrder) {
        this.wholeOrder = wholeOrder;
    }

    public List<String> getOrderItemIds() {
        return orderItemIds;
    }

    /**
     * 部分退
     */
    public void setOrderItemIds(List<String> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }
}
