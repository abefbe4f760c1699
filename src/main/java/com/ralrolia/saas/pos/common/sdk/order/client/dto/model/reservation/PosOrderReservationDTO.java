/*
 * Carries reservation timing and fulfilment state for an order on top of BaseDTO. It holds two
 * Date values and two String flags, each with a plain getter and setter that stores the value as
 * given, with no validation or trimming, plus a toString.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.Date;

public class PosOrderReservationDTO extends BaseDTO {
    private Date reservationTime;

    private Date fulFillTime;

    private String fulFillFlag;

    private String checkoutDelayFulFillFlag;

    public Date getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
    }

    public Date getFulFillTime() {
        return fulFillTime;
    }

    public void setFulFillTime(Date fulFillTime) {
        this.fulFillTime = fulFillTime;
    }

    public String getFulFillFlag() {
        return fulFillFlag;
    }

    public void setFulFillFlag(String fulFillFlag) {
        this.fulFillFlag = fulFillFlag;
    }

    public String getCheckoutDelayFulFillFlag() {
        return checkoutDelayFulFillFlag;
    }

    public void setCheckoutDelayFulFillFlag(String checkoutDelayFulFillFlag) {
        this.checkoutDelayFulFillFlag = checkoutDelayFulFillFlag;
    }

    /**
     * Dates print through Date.toString, while both flags are wrapped in single quotes, so
     * fulFillFlag "Y" shows as fulFillFlag='Y' and a null flag as fulFillFlag='null'. BaseDTO's
     * fields are not included because super.toString() is never called.
     */
    @Override
    public String toString() {
        return "PosOrderReservationDTO{" +
                "reservationTime=" + reservationTime +
                ", fulFillTime=" + fulFillTime +
                ", fulFillFlag='" + fulFillFlag + '\'' +
                ", checkoutDelayFulFillFlag='" + checkoutDelayFulFillFlag + '\'' +
                '}';
    }
}
