/*
 * Extends BaseLimitValidateDTO with one more field, a list of OrderItemValidateDTO entries,
 * exposed through a plain getter and setter.
 */
package com.ralrolia.saas.pos.goods.client.dto;

import java.util.List;

public class OrderLimitValidateDTO extends BaseLimitValidateDTO {

    private List<OrderItemValidateDTO> orderItemLimitList;

    public List<OrderItemValidateDTO> getOrderItemLimitList() {
        return orderItemLimitList;
    }

    public void setOrderItemLimitList(List<OrderItemValidateDTO> orderItemLimitList) {
        this.orderItemLimitList = orderItemLimitList;
    }
}
