/*
 * Holds one page of orders along with counters and a paging marker. The counts are Strings, not
 * numbers, and every value is stored and returned exactly as given.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;

import java.util.List;

public class OrderListInfo {

	/**
	 * 待处理订单总数
	 */
	private String         pendingOrderTotalSize;

	/**
	 * 剩余订单数
	 */
	private String         residueSize;

	/**
	 * 订单信息列表
	 */
	private List<OrderDTO> orderDTOList;

	/**
	 * 最后一页footer id
	 */
	private String lastPageFooterId;

	public List<OrderDTO> getOrderDTOList() {

		return orderDTOList;
	}

	public void setOrderDTOList(List<OrderDTO> orderDTOList) {

		this.orderDTOList = orderDTOList;
	}

	/**
	 * The total arrives as text, so callers must parse it. Nothing here checks that it is numeric
	 * or agrees with the list size.
	 */
	public String getPendingOrderTotalSize() {

		return pendingOrderTotalSize;
	}

	public void setPendingOrderTotalSize(String pendingOrderTotalSize) {

		this.pendingOrderTotalSize = pendingOrderTotalSize;
	}

	public String getResidueSize() {

		return residueSize;
	}

	public void setResidueSize(String residueSize) {

		this.residueSize = residueSize;
	}

	/**
	 * Marker of the last page; a caller can send it back to request the following page.
	 */
	public String getLastPageFooterId() {
		return lastPageFooterId;
	}

	public void setLastPageFooterId(String lastPageFooterId) {
		this.lastPageFooterId = lastPageFooterId;
	}
}
