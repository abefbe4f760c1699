/*
 * Carries an operation-scene string and a list of SKU change entries. Both fields start null, and
 * the setters keep the supplied references unchanged.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuChangeDTO;

import java.util.List;

public class BatchStockByVersionRequest extends BaseRequest {

	private String operateScene;

	private List<StockSkuChangeDTO> stockSkuChangeList;

	public String getOperateScene() {
		return operateScene;
	}

	public void setOperateScene(String operateScene) {
		this.operateScene = operateScene;
	}

	public List<StockSkuChangeDTO> getStockSkuChangeList() {
		return stockSkuChangeList;
	}

	/**
	 * Stores the caller's own list, so mutating that list after this call changes what
	 * getStockSkuChangeList returns.
	 */
	public void setStockSkuChangeList(List<StockSkuChangeDTO> stockSkuChangeList) {
		this.stockSkuChangeList = stockSkuChangeList;
	}
}
