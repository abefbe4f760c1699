/*
 * Wraps a list of order items for an inventory check; the single list is stored and returned by
 * reference and is null until setOrderItemList is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;

import java.util.List;

public class ValidateInventoryOrderRequest extends BaseRequest {

    private List<PosOrderItemDTO> orderItemList;

    public List<PosOrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<PosOrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
