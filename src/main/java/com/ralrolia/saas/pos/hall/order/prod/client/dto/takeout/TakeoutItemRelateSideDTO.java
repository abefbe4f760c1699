/*
 * Describes one order item by its order-item id, trade-item id, name and quantity. The quantity is
 * a BigDecimal, so fractional amounts fit, and all four fields stay null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.math.BigDecimal;

public class TakeoutItemRelateSideDTO {

    private String orderItemId;

    /**
     * Compare values with compareTo rather than equals, because BigDecimal equals also checks
     * scale.
     */
    private BigDecimal itemNum;

    private String itemName;

    private String tradeItemId;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(String tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
