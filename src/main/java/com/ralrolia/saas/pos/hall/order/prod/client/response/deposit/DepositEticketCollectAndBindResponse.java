/*
 * Returns an order number together with one DepositEticketPayInfoDetailResultDTO per payment
 * detail from collecting payment for and binding electronic deposit etickets; both values are
 * stored and returned as given.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import java.util.List;

/**
 * 电子预存凭证收款并绑定-应答
 */
public class DepositEticketCollectAndBindResponse {

    private String orderNo;

    private List<DepositEticketPayInfoDetailResultDTO> payInfoDetailList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<DepositEticketPayInfoDetailResultDTO> getPayInfoDetailList() {
        return payInfoDetailList;
    }

    public void setPayInfoDetailList(List<DepositEticketPayInfoDetailResultDTO> payInfoDetailList) {
        this.payInfoDetailList = payInfoDetailList;
    }
}
