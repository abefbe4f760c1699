/*
 * Links an item on the source order to the matching item on the refund order. Each side is named
 * by its own id and its parent's id, and the link carries a type and a quantity. refundedType is a
 * plain String, so the values named in its note are not enforced. The quantity is a BigDecimal
 * that stays null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.math.BigDecimal;

public class TakeoutSplitOrderItemDTO {

    /** 原单款 */
    private String sourceOrderItemId;

    /** 原单 单品 */
    private String sourceParentOrderItemId;

    /** 退货单款 */
    private String refundedOrderItemId;

    /** 退货 单品 */
    private String refundedParentOrderItemId;

    /** 退货 类型 SINGLE 单品 REFUNDED非单品 */
    private String refundedType;

    /**
     * Quantity covered by this link; BigDecimal keeps fractional values exact, and compareTo
     * should be used for equality since equals also checks scale.
     */
    private BigDecimal quantity;

    public String getSourceOrderItemId() {
        return sourceOrderItemId;
    }

    public void setSourceOrderItemId(String sourceOrderItemId) {
        this.sourceOrderItemId = sourceOrderItemId;
    }

    public String getSourceParentOrderItemId() {
        return sourceParentOrderItemId;
    }

    public void setSourceParentOrderItemId(String sourceParentOrderItemId) {
        this.sourceParentOrderItemId = sourceParentOrderItemId;
    }

    public String getRefundedOrderItemId() {
        return refundedOrderItemId;
    }

    public void setRefundedOrderItemId(String refundedOrderItemId) {
        this.refundedOrderItemId = refundedOrderItemId;
    }

    public String getRefundedParentOrderItemId() {
        return refundedParentOrderItemId;
    }

    public void setRefundedParentOrderItemId(String refundedParentOrderItemId) {
        this.refundedParentOrderItemId = refundedParentOrderItemId;
    }

    public String getRefundedType() {
        return refundedType;
    }

    public void setRefundedType(String refundedType) {
        this.refundedType = refundedType;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
}
