/*
 * Queries points for a cart; its only field is deprecated and defaults to zero rather than null.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.point;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartQueryPointRequest extends CartBaseRequest {

	/**
	 * 减免费用
	 */
	@Deprecated
	private Long exemptFee =0L;

	public Long getExemptFee() {
		return exemptFee;
	}

	public void setExemptFee(Long exemptFee) {
		this.exemptFee = exemptFee;
	}
}
