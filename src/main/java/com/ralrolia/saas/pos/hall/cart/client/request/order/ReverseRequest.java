/*
 * Request to reverse an order, carrying the order id, a memo and a list of reason entries.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class ReverseRequest extends CartBaseRequest {
	private String orderId;

	private String reverseMemo;

	/**
	 * Package-private with no default, so it is null until set, and classes in this package can
	 * reach it without the setter.
	 */
	List<OrderReasonDto> reasons;


	@Override public String getOrderId() {
		return orderId;
	}

	public String getReverseMemo() {
		return reverseMemo;
	}

	public List<OrderReasonDto> getReasons() {
		return reasons;
	}

	@Override public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setReverseMemo(String reverseMemo) {
		this.reverseMemo = reverseMemo;
	}

	public void setReasons(
        List<OrderReasonDto> reasons) {
		this.reasons = reasons;
	}

}
