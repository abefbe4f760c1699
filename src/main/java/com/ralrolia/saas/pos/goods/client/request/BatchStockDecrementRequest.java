/*
 * Request bean that holds an operation scene, an order ID, a stock-validation flag and a list of
 * SKU entries. Its toString prints every field so the whole request can be logged on one line.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

public class BatchStockDecrementRequest extends BaseRequest {

	private String operateScene;

	private String orderId;

	/**
	 * Starts as true, so a request that never calls setValidateStock reports true, and only an
	 * explicit setValidateStock(false) turns it off.
	 */
	private boolean validateStock = true;

	private List<StockSkuDTO> skuList;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public List<StockSkuDTO> getSkuList() {
		return skuList;
	}

	public void setSkuList(List<StockSkuDTO> skuList) {
		this.skuList = skuList;
	}

	public boolean isValidateStock() {
		return validateStock;
	}

	public void setValidateStock(boolean validateStock) {
		this.validateStock = validateStock;
	}

	public String getOperateScene() {
		return operateScene;
	}

	public void setOperateScene(String operateScene) {
		this.operateScene = operateScene;
	}

	@Override
	public String toString() {
		// Reads each value through its getter and puts super.toString() first, so the base
		// request's fields lead the output. A null list prints as "null", and a long list makes a
		// long line.
		return "BatchStockDecrementRequest(super=" + super.toString() + ", operateScene=" +  this.getOperateScene() + ", orderId=" + this.getOrderId() + ", validateStock=" + this.isValidateStock() + ", skuList=" + this.getSkuList() + ")";
	}
}
