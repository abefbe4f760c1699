/*
 * Carries the data for accepting or refusing a pre-pay order as a BaseRequest subclass with plain
 * fields and accessors and no logic of its own. The order is named by orderId and may also carry a
 * full OrderInfo, reservation details and a refusal reason. printKitchen starts true and the
 * auto-handle flag starts false, so a caller that sets neither gets kitchen printing on and manual
 * handling.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class AcceptOrRefusePrePayOrder extends BaseRequest {

    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * Id of the order being accepted or refused; nothing here checks it for null or empty.
     */
    private String orderId;
    private OrderInfo orderInfo;

    /**
     * Starts true, so kitchen printing stays on unless a caller clears it through setPrintKitchen.
     */
    private boolean printKitchen = true;
    /**
     * 是否自动处理
     */
    private boolean isAutoHandle = false;
    /**
     * A free-form string; no allowed values are defined or checked in this class.
     */
    private String reservationFlag;
    private PosOrderReservationDTO reservationDTO;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean historyOpt;

    /**
     * 拒单原因
     */
    private String refuseReason;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public PosOrderReservationDTO getReservationDTO() {
        return reservationDTO;
    }

    public void setReservationDTO(PosOrderReservationDTO reservationDTO) {
        this.reservationDTO = reservationDTO;
    }

    public boolean isAutoHandle() {
        return isAutoHandle;
    }

    /**
     * Writes the field named isAutoHandle; the accessor pair isAutoHandle/setAutoHandle exposes it
     * as the bean property autoHandle.
     */
    public void setAutoHandle(boolean autoHandle) {
        isAutoHandle = autoHandle;
    }

    public boolean isHistoryOpt() {
        return historyOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        this.historyOpt = historyOpt;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
