/*
 * Mutable request bean that carries one SKU object, an area ID and a sell price held as a string.
 * Each setter stores the reference it is given, each getter returns it unchanged, and null is
 * accepted everywhere.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

public class AreaPriceValidateRequest extends BaseRequest {

	private CookbookDishCompleteSkuDTO skuDTO;

	private String areaId;

	/**
	 * The price stays as text, so this class does no numeric parsing, scaling or rounding, and it
	 * keeps malformed input as it is.
	 */
	private String currentSellPriceStr;
	
	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getCurrentSellPriceStr() {
		return currentSellPriceStr;
	}

	public void setCurrentSellPriceStr(String currentSellPriceStr) {
		this.currentSellPriceStr = currentSellPriceStr;
	}

	public CookbookDishCompleteSkuDTO getSkuDTO() {
		return skuDTO;
	}

	public void setSkuDTO(CookbookDishCompleteSkuDTO skuDTO) {
		this.skuDTO = skuDTO;
	}
}
