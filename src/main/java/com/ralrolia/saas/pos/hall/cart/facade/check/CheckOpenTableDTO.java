/*
 * Holder passed to an open-table check: a list of must-add dish checks, the base cart request and
 * a surcharge setting.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;

import java.util.List;

public class CheckOpenTableDTO extends BaseDTO {

	/**
	 * Starts null, not empty, so readers must handle a missing list.
	 */
	private List<CheckAddMustDishDTO> checkAddMustDishDTOList;

	private CartBaseRequest cartBaseRequest;

	/**
	 * Kept as a String, so any flag meaning is decided by whoever reads it.
	 */
	private String autoAddSurcharge;


	public List<CheckAddMustDishDTO> getCheckAddMustDishDTOList() {
		return checkAddMustDishDTOList;
	}

	public void setCheckAddMustDishDTOList(List<CheckAddMustDishDTO> checkAddMustDishDTOList) {
		this.checkAddMustDishDTOList = checkAddMustDishDTOList;
	}

	public CartBaseRequest getCartBaseRequest() {
		return cartBaseRequest;
	}

	public void setCartBaseRequest(CartBaseRequest cartBaseRequest) {
		this.cartBaseRequest = cartBaseRequest;
	}

	public String getAutoAddSurcharge() {
		return autoAddSurcharge;
	}

	public void setAutoAddSurcharge(String autoAddSurcharge) {
		this.autoAddSurcharge = autoAddSurcharge;
	}
}
