/*
 * Request holding only one order-number string beside the BaseRequest fields, read and written
 * through plain accessors with no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 取消三方外卖订单
 */
public class ThirdOnlineCancelOrderOrderRequest extends BaseRequest {
    private String cloudOrderNo;// 点餐云订单号

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }
}
