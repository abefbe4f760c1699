/*
 * Reports how dishes were moved between orders: a flag about the original and a list mapping each
 * moved order item from its original order and item ids to the new ones. The nested
 * MoveDishResultItemDTO holds one such mapping. Callers find a moved item by searching the list
 * for its originOrderItemId.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import java.util.List;

public class MoveDishResultDTO {
    /**
     * 是否原来base的
     */
    private Boolean remainOrigin;
    /**
     * 目标订单，订单项的对应
     */
    private List<MoveDishResultItemDTO> moveDishResultItems;

    /**
     * Uses Boolean rather than boolean, so three states can occur: true, false, and null when the
     * producer never set it.
     */
    public Boolean getRemainOrigin() {
        return remainOrigin;
    }

    public void setRemainOrigin(Boolean remainOrigin) {
        this.remainOrigin = remainOrigin;
    }

    public List<MoveDishResultItemDTO> getMoveDishResultItems() {
        return moveDishResultItems;
    }

    public void setMoveDishResultItems(List<MoveDishResultItemDTO> moveDishResultItems) {
        this.moveDishResultItems = moveDishResultItems;
    }

    /**
     * Declared as a static nested class, so it can be created without an outer instance, as in new
     * MoveDishResultDTO.MoveDishResultItemDTO().
     */
    public static class MoveDishResultItemDTO {
        /**
         * 原单，订单项id
         */
        private String originOrderItemId;
        /**
         * 原单，订单项所属订单id
         */
        private String originOrderId;
        /**
         * 新单，订单项id
         * 拆分子商品时，拿originOrderItemId去找
         */
        private String newOrderItemId;
        /**
         * 新单，订单项所属订单id
         * 拆分子商品时，拿originOrderItemId去找
         */
        private String newOrderId;

        public String getOriginOrderItemId() {
            return originOrderItemId;
        }

        public void setOriginOrderItemId(String originOrderItemId) {
            this.originOrderItemId = originOrderItemId;
        }

        public String getOriginOrderId() {
            return originOrderId;
        }

        public void setOriginOrderId(String originOrderId) {
            this.originOrderId = originOrderId;
        }

        public String getNewOrderItemId() {
            return newOrderItemId;
        }

        public void setNewOrderItemId(String newOrderItemId) {
            this.newOrderItemId = newOrderItemId;
        }

        public String getNewOrderId() {
            return newOrderId;
        }

        public void setNewOrderId(String newOrderId) {
            this.newOrderId = newOrderId;
        }
    }
}
