/*
 * Request body pairing a list of trade item strings with one status string.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 修改状态
 */
public class ModifyStatusRequest extends BaseRequest {

	private List<String> tradeItems;
	
	/**
	 * The status is free text here; nothing in this class limits it to known values.
	 */
	private String status;

	public List<String> getTradeItems() {
		return tradeItems;
	}

	public void setTradeItems(List<String> tradeItems) {
		this.tradeItems = tradeItems;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	

}
