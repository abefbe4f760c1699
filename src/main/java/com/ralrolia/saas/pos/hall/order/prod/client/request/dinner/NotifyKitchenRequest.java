/*
 * Sends kitchen notices grouped by order. Each NotifyKitchenGroup names an order, its item ids, a
 * note and a whole-order flag, so one request can notify the kitchen about several orders.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 通知后厨
 */
public class NotifyKitchenRequest extends BaseRequest {

    /**
     * 通知后厨的分组
     */
    private List<NotifyKitchenGroup> notifyKitchenGroups;


    public List<NotifyKitchenGroup> getNotifyKitchenGroups() {
        return notifyKitchenGroups;
    }

    public void setNotifyKitchenGroups(List<NotifyKitchenGroup> notifyKitchenGroups) {
        this.notifyKitchenGroups = notifyKitchenGroups;
    }


    /**
     * One order's notice; its item id list and note apply only to the orderId in the same group.
     */
    public static class NotifyKitchenGroup{
        /**
         * 订单id
         */
        private String orderId;
        /**
         * 菜品id
         */
        private List<String> orderItemIds;

        /**
         * 通知后厨备注内容
         */
        private String content;

        /**
         * 是否整单通知
         */
        private boolean wholeOrder;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<String> getOrderItemIds() {
            return orderItemIds;
        }

        public void setOrderItemIds(List<String> orderItemIds) {
            this.orderItemIds = orderItemIds;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The field is a primitive boolean, so it is false when unset and the group is not a
         * whole-order notice unless this is set.
         */
        public boolean isWholeOrder() {
            return wholeOrder;
        }

        public void setWholeOrder(boolean wholeOrder) {
            this.wholeOrder = wholeOrder;
        }
    }

}
