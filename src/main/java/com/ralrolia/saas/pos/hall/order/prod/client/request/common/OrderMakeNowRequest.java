/*
 * Asks for an order to be made now. The order is identified by its order id and a cloud order
 * number, and the request also names the operating scene. All three are plain strings with
 * hand-written accessors that do no checking.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class OrderMakeNowRequest extends BaseRequest {

    private String orderId;

    private String cloudOrderNo;

    private String operateScene;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }
}
