/*
 * Holder passed to a move-dish check, pairing the move request with a map that links order items
 * and cart items by id.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MoveDishRequest;

import java.util.Map;

public class CheckMoveDishDTO extends BaseDTO {

	/**
	 * Move-dish request under check, stored as given.
	 */
	private MoveDishRequest moveDishRequest;

	// orderitemid -> 购物车商品id
	private Map<String, String> cartItemIdAndOrderItemIdMap;

	public MoveDishRequest getMoveDishRequest() {
		return moveDishRequest;
	}

	public void setMoveDishRequest(MoveDishRequest moveDishRequest) {
		this.moveDishRequest = moveDishRequest;
	}

	public Map<String, String> getCartItemIdAndOrderItemIdMap() {
		return cartItemIdAndOrderItemIdMap;
	}

	public void setCartItemIdAndOrderItemIdMap(Map<String, String> cartItemIdAndOrderItemIdMap) {
		this.cartItemIdAndOrderItemIdMap = cartItemIdAndOrderItemIdMap;
	}
}
