/*
 * Result of checking an order before it is placed. A success flag comes with a free-text reason
 * and an oversold-stock note. It also carries separate lists for item stock checks, cooking-method
 * stock checks and time-based price checks, plus one item-limit record. Only the flag has a
 * default; everything else stays null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.LimitItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.OrderItemStockValidateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.OrderItemTimePriceValidateDTO;

import java.util.List;

public class OrderPreCheckInfo {

	// 校验结果
	private boolean                           checkSuccess                     = Boolean.TRUE;

	/**
	 * Free-text explanation, normally set alongside a failed check; nothing ties it to
	 * checkSuccess.
	 */
	private String                            reason;
	// 库存超卖信息
	private String                            stockOversold;

	/**
	 * Stock results per ordered item.
	 */
	private List<OrderItemStockValidateDTO>   orderItemStockValidateList;

	/**
	 * Reuses OrderItemStockValidateDTO for cooking-method stock, so readers tell the two apart
	 * only by which list an entry is in.
	 */
	private List<OrderItemStockValidateDTO>   orderItemCookingMethodStockValidateList;

	/**
	 * Results for items whose price depends on time.
	 */
	private List<OrderItemTimePriceValidateDTO> orderItemTimePriceValidateList;

	/**
	 * A single limit record rather than a list, so at most one limit result is reported per check.
	 */
	private LimitItemInfoDTO limitItemInfo;

	public String getReason() {

		return reason;
	}

	public void setReason(String reason) {

		this.reason = reason;
	}

	public String getStockOversold() {

		return stockOversold;
	}

	public void setStockOversold(String stockOversold) {

		this.stockOversold = stockOversold;
	}

	public List<OrderItemStockValidateDTO> getOrderItemStockValidateList() {

		return orderItemStockValidateList;
	}

	public void setOrderItemStockValidateList(List<OrderItemStockValidateDTO> orderItemStockValidateList) {

		this.orderItemStockValidateList = orderItemStockValidateList;
	}

	/**
	 * Field initializer unboxes Boolean.TRUE, so a new instance reports success until
	 * setCheckSuccess(false) is called; a caller that finds a problem must clear it explicitly.
	 */
	public boolean isCheckSuccess() {

		return checkSuccess;
	}

	public void setCheckSuccess(boolean checkSuccess) {

		this.checkSuccess = checkSuccess;
	}

	public List<OrderItemStockValidateDTO> getOrderItemCookingMethodStockValidateList() {
		return orderItemCookingMethodStockValidateList;
	}

	public void setOrderItemCookingMethodStockValidateList(List<OrderItemStockValidateDTO> orderItemCookingMethodStockValidateList) {
		this.orderItemCookingMethodStockValidateList = orderItemCookingMethodStockValidateList;
	}

	public List<OrderItemTimePriceValidateDTO> getOrderItemTimePriceValidateList() {
		return orderItemTimePriceValidateList;
	}

	public void setOrderItemTimePriceValidateList(List<OrderItemTimePriceValidateDTO> orderItemTimePriceValidateList) {
		this.orderItemTimePriceValidateList = orderItemTimePriceValidateList;
	}

	public LimitItemInfoDTO getLimitItemInfo() {
		return limitItemInfo;
	}

	public void setLimitItemInfo(LimitItemInfoDTO limitItemInfo) {
		this.limitItemInfo = limitItemInfo;
	}
}
