/*
 * Holds two boolean filter flags for a category count query. Both start false, so an instance
 * whose setters are never called asks for neither filter.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CategoryCountQueryRequest extends BaseRequest {
	/**
	 * 过滤非最后一级分类
	 */
	private boolean filterParent;
	/**
	 * 过滤非销售端子分类
	 */
	private boolean filterSide;

	public boolean isFilterParent() {
		return filterParent;
	}

	public void setFilterParent(boolean filterParent) {
		this.filterParent = filterParent;
	}

	public boolean isFilterSide() {
		return filterSide;
	}

	public void setFilterSide(boolean filterSide) {
		this.filterSide = filterSide;
	}

}
