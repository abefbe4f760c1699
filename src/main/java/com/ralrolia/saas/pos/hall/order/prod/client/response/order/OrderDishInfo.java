/*
 * Pairs one OrderDTO with a list of PosOrderItemDTO lines so both travel in a single response. The
 * accessors only store and return references, and each field stays null until its setter is
 * called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;

import java.util.List;

public class OrderDishInfo {

	/**
	 * 订单信息
	 */
	private OrderDTO orderDTO;

	/**
	 * 订单商品信息
	 */
	private List<PosOrderItemDTO> orderItems;

	public OrderDTO getOrderDTO() {

		return orderDTO;
	}

	public void setOrderDTO(OrderDTO orderDTO) {

		this.orderDTO = orderDTO;
	}

	public List<PosOrderItemDTO> getOrderItems() {

		return orderItems;
	}

	/**
	 * The list is kept by reference, not copied.
	 */
	public void setOrderItems(List<PosOrderItemDTO> orderItems) {

		this.orderItems = orderItems;
	}
}
