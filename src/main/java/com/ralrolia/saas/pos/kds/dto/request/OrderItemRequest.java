/*
 * Plain item entry pairing a kitchen order item id with a quantity; unlike the request bodies
 * beside it, it does not extend BaseRequest.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import java.math.BigDecimal;

public class OrderItemRequest {

    private Long kitchenOrderItemId;

    /**
     * BigDecimal, so a fractional quantity such as 0.5 can be carried exactly.
     */
    private BigDecimal itemNum;

    public Long getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public void setKitchenOrderItemId(Long kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }
}
