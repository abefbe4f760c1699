/*
 * Wraps one list of dish-category IDs. The getter and setter pass the same list reference through,
 * and null is the initial value.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DishQueryByDishCategoryIdRequest extends BaseRequest {

	private List<String> dishCategoryIdList;

	public List<String> getDishCategoryIdList() {
		return dishCategoryIdList;
	}

	public void setDishCategoryIdList(List<String> dishCategoryIdList) {
		this.dishCategoryIdList = dishCategoryIdList;
	}

}
