/*
 * Wraps one list of cooking-method IDs. The setter keeps the caller's list reference, and a new
 * instance returns null from the getter.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class CookingMethodQueryRequest extends BaseRequest {

	private List<String> cookingMethodIdList;

	public List<String> getCookingMethodIdList() {
		return cookingMethodIdList;
	}

	public void setCookingMethodIdList(List<String> cookingMethodIdList) {
		this.cookingMethodIdList = cookingMethodIdList;
	}

}
