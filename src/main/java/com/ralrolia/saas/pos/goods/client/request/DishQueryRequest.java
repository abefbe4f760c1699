/*
 * Query bean that names a cookbook by ID and type and holds a list of dish IDs. Its toString
 * prints all three after the base fields.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DishQueryRequest extends BaseRequest {

	private String cookbookId;

	private String cookbookType;

	private List<String> dishIds;

	public String getCookbookId() {
		return cookbookId;
	}

	public String getCookbookType() {
		return cookbookType;
	}

	public List<String> getDishIds() {
		return dishIds;
	}

	public void setCookbookId(String cookbookId) {
    	this.cookbookId = cookbookId;
	}

	public void setCookbookType(String cookbookType) {
    	this.cookbookType = cookbookType;
	}

	/**
	 * Kept by reference, so null and an empty list stay distinct, and later edits by the caller
	 * show through getDishIds.
	 */
	public void setDishIds(List<String> dishIds) {
    	this.dishIds = dishIds;
	}

	@Override
	public String toString() {
		// A null dishIds prints as "null"; otherwise the list's own toString supplies the
		// elements.
		return "DishQueryRequest(super=" + super.toString() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", dishIds=" + this.getDishIds() + ")";
	}
}
