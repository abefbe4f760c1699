/*
 * Holds a single boolean, filterSellout, which stays false until setFilterSellout(true) is called.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CookingMethodCountQueryRequest extends BaseRequest {

	private boolean filterSellout;

	public boolean isFilterSellout() {
		return filterSellout;
	}

	public void setFilterSellout(boolean filterSellout) {
		this.filterSellout = filterSellout;
	}
}
