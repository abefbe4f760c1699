/*
 * Describes one split of an order item: the action string, the source item id, the new item id and
 * the split quantity, each with a plain getter and setter.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import java.math.BigDecimal;

public class SplitOrderItemMsg {
    private String splitOrderItemAction;
    private String sourceOrderItemId;
    private String newOrderItemId;
    /**
     * BigDecimal allows fractional quantities such as 0.5, and no sign or range check is made
     * here.
     */
    private BigDecimal splitNum;

    public String getSplitOrderItemAction() {
        return splitOrderItemAction;
    }

    public void setSplitOrderItemAction(String splitOrderItemAction) {
        this.splitOrderItemAction = splitOrderItemAction;
    }

    public BigDecimal getSplitNum() {
        return splitNum;
    }

    public void setSplitNum(BigDecimal splitNum) {
        this.splitNum = splitNum;
    }

    public String getSourceOrderItemId() {
        return sourceOrderItemId;
    }

    public void setSourceOrderItemId(String sourceOrderItemId) {
        this.sourceOrderItemId = sourceOrderItemId;
    }

    public String getNewOrderItemId() {
        return newOrderItemId;
    }

    public void setNewOrderItemId(String newOrderItemId) {
        this.newOrderItemId = newOrderItemId;
    }
}
