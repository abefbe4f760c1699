/*
 * Reports the outcome of a dish return as a list of per-item results. Each item links the source
 * order item and its parent to the returned item and its parent, and also carries the order id, a
 * BigDecimal quantity, the item name and type, and a returned flag. The outer class only holds
 * that list, and both classes are plain beans with no logic.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

import java.math.BigDecimal;
import java.util.List;

public class ReturnDishResultDTO {

    /**
     * Null until set, so callers must check for null before looping over it. The getter returns
     * the stored list itself, not a copy.
     */
    private List<ReturnDishResultItemDTO> returnDishResultItems;

    public List<ReturnDishResultItemDTO> getReturnDishResultItems() {
        return returnDishResultItems;
    }

    public void setReturnDishResultItems(List<ReturnDishResultItemDTO> returnDishResultItems) {
        this.returnDishResultItems = returnDishResultItems;
    }

    /**
     * A static nested class, so it can be created without an outer ReturnDishResultDTO. Each
     * instance describes one item, and they are gathered into the outer list.
     */
    public static class ReturnDishResultItemDTO {
        private String orderId;
        /**
         * The source ids and the returned ids are stored as separate pairs, each with a parent id.
         * Nothing here checks that the returned item belongs to the source item.
         */
        private String sourceOrderItemId;
        private String sourceParentOrderItemId;
        private String returnedOrderItemId;
        private String returnedParentOrderItemId;
        /**
         * BigDecimal lets the quantity hold fractions, for example 0.5. It is null until set, so
         * arithmetic on it needs a null check.
         */
        private BigDecimal returnedNum;
        private String itemName;
        /**
         * Starts as the Y code, so a new item reads as returned unless a caller sets a different
         * code.
         */
        private String returnedFlag = YesOrNoEnum.Y.getCode();

        private String itemType;

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSourceOrderItemId() {
            return sourceOrderItemId;
        }

        public void setSourceOrderItemId(String sourceOrderItemId) {
            this.sourceOrderItemId = sourceOrderItemId;
        }

        public String getReturnedOrderItemId() {
            return returnedOrderItemId;
        }

        public void setReturnedOrderItemId(String returnedOrderItemId) {
            this.returnedOrderItemId = returnedOrderItemId;
        }

        public BigDecimal getReturnedNum() {
            return returnedNum;
        }

        public void setReturnedNum(BigDecimal returnedNum) {
            this.returnedNum = returnedNum;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSourceParentOrderItemId() {
            return sourceParentOrderItemId;
        }

        public void setSourceParentOrderItemId(String sourceParentOrderItemId) {
            this.sourceParentOrderItemId = sourceParentOrderItemId;
        }

        public String getReturnedParentOrderItemId() {
            return returnedParentOrderItemId;
        }

        public void setReturnedParentOrderItemId(String returnedParentOrderItemId) {
            this.returnedParentOrderItemId = returnedParentOrderItemId;
        }

        public String getReturnedFlag() {
            return returnedFlag;
        }

        public void setReturnedFlag(String returnedFlag) {
            this.returnedFlag = returnedFlag;
        }
    }
}
