/*
 * Lombok data holder for one pass-ticket line: an order item and its stroke quantity, with an
 * optional next station and current and next user details.
 */
package com.ralrolia.saas.kds.model.printer;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class PrintPassItemModel {
    private String kitchenOrderItemId;
    private BigDecimal strokeNum;
    private Long nextStationId;
    private String orderId;
    private String curUserId;
    private String curUserName;
    private String nextUserId;
    private String nextUserName;

    public PrintPassItemModel() {
    }

    /**
     * Leaves nextStationId and all four user fields null, so callers set them afterwards if
     * needed.
     */
    public PrintPassItemModel(String kitchenOrderItemId, BigDecimal strokeNum, String orderId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
        this.strokeNum = strokeNum;
        this.orderId = orderId;
    }

    /**
     * Also sets nextStationId. The user fields still stay null.
     */
    public PrintPassItemModel(String kitchenOrderItemId, BigDecimal strokeNum, Long nextStationId, String orderId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
        this.strokeNum = strokeNum;
        this.nextStationId = nextStationId;
        this.orderId = orderId;
    }
}
