/*
 * Carries one list of AsyncRemovePromoDTO entries and inherits from ToString. The setter stores
 * the caller's list reference as is and the getter hands back that same reference, so changes made
 * through either are shared.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.AsyncRemovePromoDTO;

import java.util.List;

public class AyncRemovePromoInfo extends ToString {

	private List<AsyncRemovePromoDTO> ayncRemovePromoList;

	public List<AsyncRemovePromoDTO> getAyncRemovePromoList() {
		return ayncRemovePromoList;
	}

	public void setAyncRemovePromoList(List<AsyncRemovePromoDTO> ayncRemovePromoList) {
		this.ayncRemovePromoList = ayncRemovePromoList;
	}
}
