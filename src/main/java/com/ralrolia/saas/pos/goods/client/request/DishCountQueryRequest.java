/*
 * Count-query bean with two boolean flags, both starting true, and a toString that prints them
 * after the base fields.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DishCountQueryRequest extends BaseRequest {

	/**
	 * 是否过滤套餐
	 */
	private boolean filterCombo = true;
	/**
	 * 是否过滤不单买
	 */
	private boolean filterNoSingleOrder = true;

	public boolean isFilterCombo() {
		return filterCombo;
	}

	public boolean isFilterNoSingleOrder() {
		return filterNoSingleOrder;
	}

	/**
	 * The default here is true, while in CookbookContentQueryRequest filterCombo starts false, so
	 * the same flag name has opposite defaults in the two requests.
	 */
	public void setFilterCombo(boolean filterCombo) {
    	this.filterCombo = filterCombo;
	}

	public void setFilterNoSingleOrder(boolean filterNoSingleOrder) {
    	this.filterNoSingleOrder = filterNoSingleOrder;
	}

	@Override
	public String toString() {
		// Prints only the two flags after super.toString(), and reads them through the getters.
		return "DishCountQueryRequest(super=" + super.toString() + ", filterCombo=" + this.isFilterCombo() + ", filterNoSingleOrder=" + this.isFilterNoSingleOrder() + ")";
	}
}
