/*
 * Holder passed to a table operation, combining an order id, a join-table request, a merge-order
 * request and a CartActionType. All fields start null, and the class itself enforces no rule on
 * which of them must be set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.hall.cart.conf.CartActionType;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.JoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeOrderRequest;

public class TableOperateDTO extends BaseDTO {

	private String orderId;

	/**
	 * Join-table request, which may be null when the operation is a merge instead.
	 */
	private JoinTableRequest joinTableRequest;

	/**
	 * Merge-order request, which may be null when the operation is a join.
	 */
	private MergeOrderRequest mergeOrderRequest;

	/**
	 * Action type that callers can read to tell which request field matters, since nothing here
	 * checks that it matches them.
	 */
	private CartActionType cartActionType;

	public JoinTableRequest getJoinTableRequest() {
		return joinTableRequest;
	}

	public void setJoinTableRequest(JoinTableRequest joinTableRequest) {
		this.joinTableRequest = joinTableRequest;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public CartActionType getCartActionType() {
		return cartActionType;
	}

	public void setCartActionType(CartActionType cartActionType) {
		this.cartActionType = cartActionType;
	}

	public MergeOrderRequest getMergeOrderRequest() {
		return mergeOrderRequest;
	}

	public void setMergeOrderRequest(MergeOrderRequest mergeOrderRequest) {
		this.mergeOrderRequest = mergeOrderRequest;
	}
}
