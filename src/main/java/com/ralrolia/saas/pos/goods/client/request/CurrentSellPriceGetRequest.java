/*
 * Request bean for a current sell-price lookup. It carries a SKU object, an area ID, a sale-rule
 * string, a java.util.Date and a skipPeriodPrice flag, and every object field starts null.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.Date;

public class CurrentSellPriceGetRequest extends BaseRequest {

	private CookbookDishCompleteSkuDTO skuDTO;

	private String areaId;

	private String dishSaleRule;

	/**
	 * java.util.Date is mutable and is stored by reference, so changing the caller's Date after
	 * setDate changes the value this request holds. Null stays null.
	 */
	private Date date;

	/**
	 * Starts false, so period pricing is not skipped unless a caller sets this to true.
	 */
	private boolean skipPeriodPrice;

	public CookbookDishCompleteSkuDTO getSkuDTO() {
		return skuDTO;
	}

	public void setSkuDTO(CookbookDishCompleteSkuDTO skuDTO) {
		this.skuDTO = skuDTO;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getDishSaleRule() {
		return dishSaleRule;
	}

	public void setDishSaleRule(String dishSaleRule) {
		this.dishSaleRule = dishSaleRule;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public boolean isSkipPeriodPrice() {
		return skipPeriodPrice;
	}

	public void setSkipPeriodPrice(boolean skipPeriodPrice) {
		this.skipPeriodPrice = skipPeriodPrice;
	}

}
