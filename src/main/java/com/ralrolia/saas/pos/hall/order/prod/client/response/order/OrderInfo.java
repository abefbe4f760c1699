/*
 * Gathers everything about one order into a single Serializable response: the core OrderDTO,
 * serving batches, promotions, attached fees, takeaway data and operation history. It also holds
 * the payment and refund holders, invoices, fulfilment data, task status, deposit e-tickets and
 * prepayments. Each part is filled independently through its setter, so any part may be null when
 * its source returned nothing. Nothing is computed here; getters return exactly the references
 * that were set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Java serialization of a filled instance also needs every referenced type to be
 * serializable.
 */
public class OrderInfo implements Serializable{

	/**
	 * 订单信息模型
	 */
	private OrderDTO                        orderDTO;

	/**
	 * 订单出品批次信息
	 */
	private List<DcOrderBatchDTO>           dcOrderBatchList;

	/**
	 * 订单PROMO详细信息
	 */
	private List<PosOrderPromoDetailDTO>    orderPromoDetailList;

	/**
	 * 订单附加费用
	 */
	private List<PosOrderAttachFeeDTO>      orderAttachFeeList;

	/**
	 * 外卖订单信息
	 */
	private PosOrderTakeAwayExtDTO          orderTakeAwayExtDTO;

	/**
	 * 订单操作记录
	 */
	private List<PosOrderOperateDTO>        posOrderOperateDTOList;

	/**
	 * 订单支付信息
	 */
	private OrderPayInfo                    orderPayInfo;

	/**
	 * 订单退款信息
	 */
	private OrderRefundInfo                 orderRefundInfo;

	/**
	 * 订单发票信息
	 */
	private List<InvoiceDTO>                invoiceDetails;

	/**
	 * 订单履约信息
	 */
	private FulfillOrderInfo                fulfillOrderInfo;

	/**
	 * 订单任务信息
	 */
	private PosOrderTaskInfo                posOrderTaskInfo;

	/**
	 * Deposit e-tickets linked to the order; it has no description comment, and only its getter
	 * and setter touch it.
	 */
	private List<DepositEticketDTO>         depositEticketDTOList;

	/**
	 * Prepayment records for the order, stored and returned by reference like the other lists.
	 */
	private List<OrderPrepaymentDTO>        prepaymentDTOList;

	/**
	 * Accessors follow no set order and some do not match field order, so search by name when
	 * adding or changing one.
	 */
	public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {

		return posOrderOperateDTOList;
	}

	public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {

		this.posOrderOperateDTOList = posOrderOperateDTOList;
	}

	public OrderDTO getOrderDTO() {

		return orderDTO;
	}

	public void setOrderDTO(OrderDTO orderDTO) {

		this.orderDTO = orderDTO;
	}

	public List<DcOrderBatchDTO> getDcOrderBatchList() {

		return dcOrderBatchList;
	}

	public void setDcOrderBatchList(List<DcOrderBatchDTO> dcOrderBatchList) {

		this.dcOrderBatchList = dcOrderBatchList;
	}

	public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {

		return orderPromoDetailList;
	}

	public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {

		this.orderPromoDetailList = orderPromoDetailList;
	}

	public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {

		return orderAttachFeeList;
	}

	public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {

		this.orderAttachFeeList = orderAttachFeeList;
	}

	public PosOrderTakeAwayExtDTO getOrderTakeAwayExtDTO() {

		return orderTakeAwayExtDTO;
	}

	public void setOrderTakeAwayExtDTO(PosOrderTakeAwayExtDTO orderTakeAwayExtDTO) {

		this.orderTakeAwayExtDTO = orderTakeAwayExtDTO;
	}

	/**
	 * Returns the nested holder that groups the pay record, the pay details and the pay refunds
	 * (see OrderPayInfo); it is null until set.
	 */
	public OrderPayInfo getOrderPayInfo() {

		return orderPayInfo;
	}

	public void setOrderPayInfo(OrderPayInfo orderPayInfo) {

		this.orderPayInfo = orderPayInfo;
	}

	/**
	 * Returns the nested holder for refund orders and refund applications (see OrderRefundInfo).
	 */
	public OrderRefundInfo getOrderRefundInfo() {

		return orderRefundInfo;
	}

	public void setOrderRefundInfo(OrderRefundInfo orderRefundInfo) {

		this.orderRefundInfo = orderRefundInfo;
	}

	public List<InvoiceDTO> getInvoiceDetails() {

		return invoiceDetails;
	}

	public void setInvoiceDetails(List<InvoiceDTO> invoiceDetails) {

		this.invoiceDetails = invoiceDetails;
	}

	/**
	 * FulfillOrderInfo comes from the separate fulfil client package, not the POS order SDK.
	 */
	public FulfillOrderInfo getFulfillOrderInfo() {

		return fulfillOrderInfo;
	}

	public void setFulfillOrderInfo(FulfillOrderInfo fulfillOrderInfo) {

		this.fulfillOrderInfo = fulfillOrderInfo;
	}

	/**
	 * The task holder carries the uncompleted-task flag as a String (see PosOrderTaskInfo).
	 */
	public PosOrderTaskInfo getPosOrderTaskInfo() {

		return posOrderTaskInfo;
	}

	public void setPosOrderTaskInfo(PosOrderTaskInfo posOrderTaskInfo) {

		this.posOrderTaskInfo = posOrderTaskInfo;
	}

	public List<DepositEticketDTO> getDepositEticketDTOList() {

		return depositEticketDTOList;
	}

	public void setDepositEticketDTOList(List<DepositEticketDTO> depositEticketDTOList) {

		this.depositEticketDTOList = depositEticketDTOList;
	}

	public List<OrderPrepaymentDTO> getPrepaymentDTOList() {

		return prepaymentDTOList;
	}

	public void setPrepaymentDTOList(List<OrderPrepaymentDTO> prepaymentDTOList) {

		this.prepaymentDTOList = prepaymentDTOList;
	}

	/**
	 * Builds the text from each part's own toString; string concatenation turns a null field into
	 * "null". Only the fields written here appear, so a new field must be added to this chain to
	 * show up in the output.
	 */
	@Override
	public String toString() {

		return "OrderInfo{" + "orderDTO=" + orderDTO + ", dcOrderBatchList=" + dcOrderBatchList
				+ ", orderPromoDetailList=" + orderPromoDetailList + ", orderAttachFeeList=" + orderAttachFeeList
				+ ", orderTakeAwayExtDTO=" + orderTakeAwayExtDTO + ", posOrderOperateDTOList="
				+ posOrderOperateDTOList + ", orderPayInfo=" + orderPayInfo + ", orderRefundInfo=" + orderRefundInfo
				+ ", invoiceDetails=" + invoiceDetails + ", fulfillOrderInfo=" + fulfillOrderInfo
				+ ", posOrderTaskInfo=" + posOrderTaskInfo + '}';
	}
}
