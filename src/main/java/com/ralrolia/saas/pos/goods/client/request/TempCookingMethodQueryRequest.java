/*
 * Wraps one list of temporary cooking-method IDs. The setter keeps the caller's reference, and a
 * new instance returns null from the getter.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TempCookingMethodQueryRequest extends BaseRequest {

	private List<String> tempCookingMethodIds;

	public List<String> getTempCookingMethodIds() {
		return tempCookingMethodIds;
	}

	public void setTempCookingMethodIds(List<String> tempCookingMethodIds) {
		this.tempCookingMethodIds = tempCookingMethodIds;
	}

}
