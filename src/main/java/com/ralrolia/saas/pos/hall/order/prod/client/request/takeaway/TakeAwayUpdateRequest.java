/*
 * Carries changes to a takeaway order, keyed by orderId: its notes, expected delivery time,
 * fulfilment time, reservation time and third-party serial number. The expected time is a String,
 * while the fulfilment and reservation times are Date objects.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.Date;
import java.util.List;

/**
 * 外卖单修改请求
 */
public class TakeAwayUpdateRequest extends BaseRequest {

    private String orderId;
    /**
     * The notes are a list of Strings, stored by reference exactly as passed in.
     */
    private List<String> orderNoteList;

    //预计送达时间
    private String expectTime;

    //外卖单完成时间
    private Date fulFillTime;

    //预约时间
    private Date reservationTime;

    //第三方序列号
    private String thirdSerialNo;

    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Prints orderId, orderNoteList and the inherited requestId and extInfo, then appends
     * BaseRequest's own toString. The time fields and thirdSerialNo are not printed.
     */
    @Override
    public String toString() {
        return "TakeAwayUpdateRequest{" +
                "orderId='" + orderId + '\'' +
                ", orderNoteList=" + orderNoteList +
                ", requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                "} " + super.toString();
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public Date getFulFillTime() {
        return fulFillTime;
    }

    /**
     * Keeps the caller's Date instance, so changing that Date later also changes this request's
     * value.
     */
    public void setFulFillTime(Date fulFillTime) {
        this.fulFillTime = fulFillTime;
    }

    public Date getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
    }

    public String getThirdSerialNo() {
        return thirdSerialNo;
    }

    public void setThirdSerialNo(String thirdSerialNo) {
        this.thirdSerialNo = thirdSerialNo;
    }
}
