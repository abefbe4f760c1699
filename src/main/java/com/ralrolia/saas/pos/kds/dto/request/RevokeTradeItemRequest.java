/*
 * Request body with the same cabinetInfo and trade pair as PostTradeItemRequest, but with no list
 * of fulfill ids.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderDto;

public class RevokeTradeItemRequest extends BaseRequest {

	private CabinetDto cabinetInfo;
	/**
	 * Both fields stay null until set.
	 */
	private OrderDto trade;


	public CabinetDto getCabinetInfo() {
		return cabinetInfo;
	}
	public void setCabinetInfo(CabinetDto cabinetInfo) {
		this.cabinetInfo = cabinetInfo;
	}
	public OrderDto getTrade() {
		return trade;
	}
	public void setTrade(OrderDto trade) {
		this.trade = trade;
	}


}
