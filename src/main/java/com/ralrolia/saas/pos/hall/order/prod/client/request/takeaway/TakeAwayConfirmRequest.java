/*
 * Carries the options for confirming a takeaway order: which order, whether to print, the
 * settlement time and business date, reservation data, and the list of child orders for a main
 * order. Each child entry is a TakeAwayConfirmChildOrderInfo that pairs a child order id with its
 * takeout order number. The boolean flags are primitives and default to false. The String, DTO and
 * list fields default to null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;

import java.util.List;

public class TakeAwayConfirmRequest extends BaseRequest {
    /**
     * This field has no access modifier, like needPrint, so classes in this package can read it
     * directly without the getter.
     */
    String orderId;

    boolean needPrint;
    /**
     * The settlement time and business date are plain Strings, and no format is enforced here.
     */
    private String settleTime;
    private String settleBusinessDate;
    private String reservationFlag;
    private PosOrderReservationDTO reservationDTO;
    /**
     * The accessors are isHistoryOpt() and setHistoryOpt(), so under JavaBeans naming the property
     * is called historyOpt rather than isHistoryOpt. The same holds for isBatchPrint and
     * isMainOrder.
     */
    private boolean isHistoryOpt;//是否是历史订单操作
    private String takeoutOrderId;//外卖三方订单号
    private boolean isBatchPrint;
    private boolean isMainOrder;// 是否是操作主订单
    private List<TakeAwayConfirmChildOrderInfo> childOrderInfoList; // 子订单信息列表


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(boolean needPrint) {
        this.needPrint = needPrint;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getSettleBusinessDate() {
        return settleBusinessDate;
    }

    public void setSettleBusinessDate(String settleBusinessDate) {
        this.settleBusinessDate = settleBusinessDate;
    }

    public PosOrderReservationDTO getReservationDTO() {
        return reservationDTO;
    }

    public void setReservationDTO(PosOrderReservationDTO reservationDTO) {
        this.reservationDTO = reservationDTO;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public boolean isHistoryOpt() {
        return isHistoryOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        isHistoryOpt = historyOpt;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }

    /**
     * Prints the fields from orderId through takeoutOrderId. It leaves out isBatchPrint,
     * isMainOrder and childOrderInfoList, so a new field shows up in this text only if it is also
     * added here.
     */
    @Override
    public String toString() {
        return "TakeAwayConfirmRequest{" +
                "orderId='" + orderId + '\'' +
                ", needPrint=" + needPrint +
                ", settleTime='" + settleTime + '\'' +
                ", settleBusinessDate='" + settleBusinessDate + '\'' +
                ", reservationFlag='" + reservationFlag + '\'' +
                ", reservationDTO=" + reservationDTO +
                ", isHistoryOpt=" + isHistoryOpt +
                ", takeoutOrderId='" + takeoutOrderId + '\'' +
                '}';
    }

    public boolean isBatchPrint() {
        return isBatchPrint;
    }

    public void setBatchPrint(boolean batchPrint) {
        isBatchPrint = batchPrint;
    }

    public List<TakeAwayConfirmChildOrderInfo> getChildOrderInfoList() {
        return childOrderInfoList;
    }

    public void setChildOrderInfoList(List<TakeAwayConfirmChildOrderInfo> childOrderInfoList) {
        this.childOrderInfoList = childOrderInfoList;
    }

    public boolean isMainOrder() {
        return isMainOrder;
    }

    public void setMainOrder(boolean mainOrder) {
        isMainOrder = mainOrder;
    }
}
