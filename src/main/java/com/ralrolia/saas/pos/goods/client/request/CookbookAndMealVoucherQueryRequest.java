/*
 * Carries a cookbook ID and a cookbook type as plain strings. Both start null, and the final on
 * the setter parameters only stops them being reassigned inside the setter.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 根据菜谱和餐次查询餐次
 */
public class CookbookAndMealVoucherQueryRequest extends BaseRequest {

	/**
	 * 菜谱ID
	 */
	private String cookbookId;
	/**
	 * 菜谱类型
	 */
	private String  cookbookType;

	public String getCookbookId() {
		return cookbookId;
	}

	public void setCookbookId(final String cookbookId) {
		this.cookbookId = cookbookId;
	}

	public String getCookbookType() {
		return cookbookType;
	}

	public void setCookbookType(final String cookbookType) {
		this.cookbookType = cookbookType;
	}
}
