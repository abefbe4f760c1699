/*
 * Request bean that holds an operation scene, an order ID and one SKU list, plus a toString that
 * lists each of them. It has no stock-validation flag, unlike the decrement requests.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

/**
 * 批量解除售完
 */

public class BatchStockReturnRequest extends BaseRequest {

	private String operateScene;

	private String orderId;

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

	/**
	 * Stores the caller's list itself, so later edits to that list show through getSkuList and
	 * through toString.
	 */
	public void setSkuList(List<StockSkuDTO> skuList) {
		this.skuList = skuList;
	}

	public String getOperateScene() {
		return operateScene;
	}

	public void setOperateScene(String operateScene) {
		this.operateScene = operateScene;
	}

	@Override
	public String toString() {
		// super.toString() comes first so the base fields lead the output. The list prints through
		// its own toString, and a null list prints as "null".
		return "BatchStockReturnRequest(super=" + super.toString() + ", operateScene=" + this.getOperateScene() + ", orderId=" + this.getOrderId() + ", skuList=" + this.getSkuList() + ")";
	}
}
