/*
 * Bean that carries two separate SKU lists, one of entries to release from sold-out and one of
 * entries to decrement, with an operation scene, an order ID and a stock-validation flag. Nothing
 * here ties the two lists together: either may be null or empty, and the same SKU can appear in
 * both.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

/**
 * 返回售完库存并自动扣减库存
 */

public class BatchStockReturnAndDecrementRequest extends BaseRequest {

	private String operateScene;

	private String orderId;

	/**
	 * Defaults to true, like BatchStockDecrementRequest, so a caller that wants no validation must
	 * call setValidateStock(false).
	 */
	private boolean validateStock = true;

	/**
	 * 需要解除售完的列表
	 */
	private List<StockSkuDTO> returnSkuList;
	/**
	 * 需要扣减库存的列表
	 */
	private List<StockSkuDTO> decrementSkuList;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public boolean isValidateStock() {
		return validateStock;
	}

	public void setValidateStock(boolean validateStock) {
		this.validateStock = validateStock;
	}

	public List<StockSkuDTO> getReturnSkuList() {
		return returnSkuList;
	}

	/**
	 * Kept by reference with no copy, and this class does not compare it against decrementSkuList.
	 */
	public void setReturnSkuList(List<StockSkuDTO> returnSkuList) {
		this.returnSkuList = returnSkuList;
	}

	public List<StockSkuDTO> getDecrementSkuList() {
		return decrementSkuList;
	}

	/**
	 * Also stored as given. Unlike BatchStockDecrementRequest, this class has no toString
	 * override.
	 */
	public void setDecrementSkuList(List<StockSkuDTO> decrementSkuList) {
		this.decrementSkuList = decrementSkuList;
	}

	public String getOperateScene() {
		return operateScene;
	}

	public void setOperateScene(String operateScene) {
		this.operateScene = operateScene;
	}
}
