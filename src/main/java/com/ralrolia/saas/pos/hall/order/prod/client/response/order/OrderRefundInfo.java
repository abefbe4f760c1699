/*
 * Holds two lists for an order: refund orders already made and refund applications. OrderInfo
 * nests it next to the payment holder.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderApplyDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderDTO;

import java.util.List;

/**
 * Inherits BaseDTO's members on top of the two refund lists.
 */
public class OrderRefundInfo extends BaseDTO {

	/**
	 * 订单退款信息
	 */
	private List<PosRefundOrderDTO>    refundOrderList;

	/**
	 * 订单申请退款信息
	 */
	private List<PosRefundOrderApplyDTO> refundOrderApplyList;

	public List<PosRefundOrderDTO> getRefundOrderList() {

		return refundOrderList;
	}

	public void setRefundOrderList(List<PosRefundOrderDTO> refundOrderList) {

		this.refundOrderList = refundOrderList;
	}

	public List<PosRefundOrderApplyDTO> getRefundOrderApplyList() {

		return refundOrderApplyList;
	}

	public void setRefundOrderApplyList(List<PosRefundOrderApplyDTO> refundOrderApplyList) {

		this.refundOrderApplyList = refundOrderApplyList;
	}
}
