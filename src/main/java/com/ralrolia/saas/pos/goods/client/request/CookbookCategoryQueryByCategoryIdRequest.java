/*
 * Request bean that names one category inside one cookbook through three strings: category ID,
 * cookbook ID and cookbook type. All three start null, and nothing here checks that they are
 * present or that they belong together.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CookbookCategoryQueryByCategoryIdRequest extends BaseRequest {

	/**
	 * 分类ID
	 */
	private String categoryId;

	/**
	 * 菜谱ID
	 */
	private String cookbookId;

	/**
	 * 菜谱类型
	 */
	private String  cookbookType;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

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
