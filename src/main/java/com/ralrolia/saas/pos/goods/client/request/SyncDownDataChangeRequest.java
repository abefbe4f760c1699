/*
 * Carries a list of dish SKU change entries and a cookbookDeleted flag, which starts false.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.DishSkuChangeDTO;

import java.util.List;

public class SyncDownDataChangeRequest extends BaseRequest {

	private List<DishSkuChangeDTO> dishSkuChangeDTOList;

	private boolean cookbookDeleted;

	public List<DishSkuChangeDTO> getDishSkuChangeDTOList() {
		return dishSkuChangeDTOList;
	}

	/**
	 * Stores the caller's list itself; null is allowed and shows as a count of 0 in toString.
	 */
	public void setDishSkuChangeDTOList(List<DishSkuChangeDTO> dishSkuChangeDTOList) {
		this.dishSkuChangeDTOList = dishSkuChangeDTOList;
	}

	public boolean isCookbookDeleted() {
		return cookbookDeleted;
	}

	public void setCookbookDeleted(boolean cookbookDeleted) {
		this.cookbookDeleted = cookbookDeleted;
	}

	@Override
	public String toString() {
		// Prints only the number of entries, not their contents, the flag or super.toString(). A
		// null list counts as 0, so a null list and an empty list both print 0, and a list of
		// three entries prints 3.
		return "sku变更数量：" + (dishSkuChangeDTOList == null ? 0 : dishSkuChangeDTOList.size());
	}
}
