/*
 * Groups the operation log entries for the items of one order under that order's id.
 */
package com.ralrolia.saas.pos.common.message;

import java.util.List;

public class PosOrderItemOperateLogMessage {


    /**
     * 订单id
     */
    private String orderId;

    /**
     * Holds the list reference as given. It is null until it is set, and it is not copied.
     */
    private List<PosOrderItemOperateLogDetailMessage> operateLogDetailList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PosOrderItemOperateLogDetailMessage> getOperateLogDetailList() {
        return operateLogDetailList;
    }

    public void setOperateLogDetailList(List<PosOrderItemOperateLogDetailMessage> operateLogDetailList) {
        this.operateLogDetailList = operateLogDetailList;
    }
}
