/*
 * Request bean that pairs an area ID and a sale-rule string with a list of SKU objects. Plain
 * getters and setters keep whatever references they are handed, and all fields start null.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class AreaSellPriceBatchGetRequest extends BaseRequest {

	private String areaId;

	private String dishSaleRule;

	private List<CookbookDishCompleteSkuDTO> skuDTOList;

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(final String areaId) {
		this.areaId = areaId;
	}

	public List<CookbookDishCompleteSkuDTO> getSkuDTOList() {
		return skuDTOList;
	}

	/**
	 * The list is stored by reference, not copied, so later changes the caller makes to it show
	 * through getSkuDTOList. Null is kept as null, and an empty list stays empty rather than
	 * becoming null.
	 */
	public void setSkuDTOList(final List<CookbookDishCompleteSkuDTO> skuDTOList) {
		this.skuDTOList = skuDTOList;
	}

	public String getDishSaleRule() {
		return dishSaleRule;
	}

	public void setDishSaleRule(String dishSaleRule) {
		this.dishSaleRule = dishSaleRule;
	}
}
