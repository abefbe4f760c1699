/*
 * Links a new order to an old one, and pairs each new order item id with its old counterpart
 * through the nested mapping class. All ids on both levels are plain strings, with no check that
 * they differ or exist.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import java.util.List;

public class ReverseOrderMsg {
    private String newOrderId;
    private String oldOrderId;
    /**
     * Holds one mapping per item pair, for example new item B1 paired with old item A1. Nothing
     * here rejects duplicate pairs or a null list.
     */
    private List<ReverseOrderItemMappingInfo> reverseOrderItemMappingInfoList;

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public List<ReverseOrderItemMappingInfo> getReverseOrderItemMappingInfoList() {
        return reverseOrderItemMappingInfoList;
    }

    public void setReverseOrderItemMappingInfoList(List<ReverseOrderItemMappingInfo> reverseOrderItemMappingInfoList) {
        this.reverseOrderItemMappingInfoList = reverseOrderItemMappingInfoList;
    }

    /**
     * Being static and nested, a mapping can be built without an outer ReverseOrderMsg instance.
     */
    public static class ReverseOrderItemMappingInfo {
        private String newOrderItemId;
        private String oldOrderItemId;

        public String getNewOrderItemId() {
            return newOrderItemId;
        }

        public void setNewOrderItemId(String newOrderItemId) {
            this.newOrderItemId = newOrderItemId;
        }

        public String getOldOrderItemId() {
            return oldOrderItemId;
        }

        public void setOldOrderItemId(String oldOrderItemId) {
            this.oldOrderItemId = oldOrderItemId;
        }
    }
}
