/*
 * Carries an OrderInfo together with the scene, reason and custom status used when a pre-pay order
 * is created already rejected; it holds only fields and accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class CreateRejectedPrePayOrderRequest extends BaseRequest {

    /**
     * The order data to record; the three string fields that follow qualify the rejection and all
     * stay null until set.
     */
    private OrderInfo orderInfo;
    //作废场景
    private String abolishScene;
    /**
     * 拒绝原因
     */
    private String refuseReason;
    /**
     * 自定义订单状态
     */
    private String customOrderStatus;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAbolishScene() {
        return abolishScene;
    }

    public void setAbolishScene(String abolishScene) {
        this.abolishScene = abolishScene;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getCustomOrderStatus() {
        return customOrderStatus;
    }

    /**
     * No default status is applied here; if this is never called, getCustomOrderStatus returns
     * null.
     */
    public void setCustomOrderStatus(String customOrderStatus) {
        this.customOrderStatus = customOrderStatus;
    }
}
