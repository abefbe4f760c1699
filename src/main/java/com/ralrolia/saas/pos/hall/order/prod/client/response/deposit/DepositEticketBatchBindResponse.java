/*
 * Reports the per-eticket outcomes of a batch bind for one booking order id; each list entry is a
 * DepositEticketBindResultInfo with its own success flag and status, and the list is stored and
 * returned by reference.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import java.util.List;

/**
 * 电子预存凭证绑定到预约单-应答
 */
public class DepositEticketBatchBindResponse {

    /**
     * 预约单号
     *
     * @mock ttt
     */
    private String orderId;

    /**
     * 绑定电子预存凭证结果列表
     */
    private List<DepositEticketBindResultInfo> detailList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<DepositEticketBindResultInfo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DepositEticketBindResultInfo> detailList) {
        this.detailList = detailList;
    }
}
