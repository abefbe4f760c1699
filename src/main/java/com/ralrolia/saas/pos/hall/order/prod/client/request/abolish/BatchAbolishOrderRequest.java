/*
 * Carries the input for voiding several orders in one call. It shares one set of reasons, one
 * print choice and one cart-removal choice across all of them. Each entry in orderList pairs an
 * order id with that order's own inventory-return items, while ticketExitIds gives a separate list
 * of ids. Every field except needDeleteCart may be null when unset.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.abolish;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

/**
 * 订单批量作废
 */
public class BatchAbolishOrderRequest extends BaseRequest {
	

	/**
	 * 作废原因
	 */
	private String reason;
	/**
	 * 作废原因多选
	 */
    private List<OrderReasonDto> reasons;

	/**
	 * 是否需要打印
	 */
	private Boolean needPrint;
	/**
	 * 作废的订单列表
	 */
	private List<AbolishOrderGroup> orderList;
	/**
	 * 作废的票证码列表
	 */
	private List<String> ticketExitIds;
	/**
	 * 是否需要删除购物车
	 */
	private Boolean needDeleteCart = true;

	/**
	 * 作废订单类型
	 */
	private String abolishOrderType;

	/**
	 * Starts as true, so a batch that never touches this field is treated the same as one that set
	 * it to true.
	 */
	public Boolean getNeedDeleteCart() {
		return needDeleteCart;
	}

	public void setNeedDeleteCart(Boolean needDeleteCart) {
		this.needDeleteCart = needDeleteCart;
	}

	/**
	 * Returns the stored list as is; it is null until setOrderList is called.
	 */
	public List<AbolishOrderGroup> getOrderList() {
		return orderList;
	}

	public List<OrderReasonDto> getReasons() {
		return reasons;
	}

	public void setReasons(List<OrderReasonDto> reasons) {
		this.reasons = reasons;
	}

	public void setOrderList(List<AbolishOrderGroup> orderList) {
        this.orderList = orderList;
    }

	/**
	 * Kept apart from orderList; the two lists are not linked or checked against each other here.
	 */
	public List<String> getTicketExitIds() {
		return ticketExitIds;
	}

	public void setTicketExitIds(List<String> ticketExitIds) {
		this.ticketExitIds = ticketExitIds;
	}

	/**
	 * Groups one order id with the return items that apply only to that order, so items from
	 * different orders in the same batch stay separate.
	 */
	public static class AbolishOrderGroup {
		private String orderId;
		private List<ReturnInventoryItem> returnInventoryItems;

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public List<ReturnInventoryItem> getReturnInventoryItems() {
			return returnInventoryItems;
		}

		public void setReturnInventoryItems(List<ReturnInventoryItem> returnInventoryItems) {
			this.returnInventoryItems = returnInventoryItems;
		}
	}

	/**
	 * Unlike the single-order request, this reason string is not marked deprecated, and it sits
	 * beside the reasons list with no rule about which one applies.
	 */
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Boolean getNeedPrint() {
		return needPrint;
	}

	public void setNeedPrint(Boolean needPrint) {
		this.needPrint = needPrint;
	}

	/**
	 * Held as a free string with no check against any fixed set of values.
	 */
	public String getAbolishOrderType() {
		return abolishOrderType;
	}

	public void setAbolishOrderType(String abolishOrderType) {
		this.abolishOrderType = abolishOrderType;
	}
}
