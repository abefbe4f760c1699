/*
 * Groups one PayDTO with its PayDetailDTO lines and PayRefundDTO entries so an order's payment
 * side travels as one object. OrderInfo nests it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.List;

/**
 * Extends BaseDTO, so it also has whatever BaseDTO defines in addition to the three payment fields
 * below.
 */
public class OrderPayInfo extends BaseDTO {

	/**
	 * 订单支付
	 */
	private PayDTO payDTO;

	/**
	 * 订单支付明细
	 */
	private List<PayDetailDTO> payDetailDTOList;

	/**
	 * 订单支付退款
	 */
	private List<PayRefundDTO> payRefundDTOList;

	public PayDTO getPayDTO() {

		return payDTO;
	}

	public void setPayDTO(PayDTO payDTO) {

		this.payDTO = payDTO;
	}

	public List<PayDetailDTO> getPayDetailDTOList() {

		return payDetailDTOList;
	}

	public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {

		this.payDetailDTOList = payDetailDTOList;
	}

	/**
	 * Holds the refunds recorded against the payment. OrderRefundInfo keeps the order-level refund
	 * records separately.
	 */
	public List<PayRefundDTO> getPayRefundDTOList() {

		return payRefundDTOList;
	}

	public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {

		this.payRefundDTOList = payRefundDTOList;
	}
}
