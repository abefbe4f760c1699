/*
 * Opens a table from a mini-program, passing an order DTO alongside the base cart request fields;
 * Lombok generates accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;

import lombok.Data;

@Data
public class MiniProgramOpenTableRequest extends CartBaseRequest {
    private OrderDTO orderDTO;
}
