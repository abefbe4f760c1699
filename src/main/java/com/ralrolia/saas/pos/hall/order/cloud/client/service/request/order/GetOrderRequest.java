/*
 * A request that carries two order identifiers, the cloud order number and the restaurant-side
 * order id, alongside whatever BaseRequest holds. Each has a plain getter and setter, and the
 * class sets no rule on which one must be filled.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GetOrderRequest extends BaseRequest {
    /**
     * 云端订单号
     */
    private String cloudOrderNo;

    /**
     * 餐厅端订单号
     */
    private String orderId;


    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
