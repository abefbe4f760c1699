/*
 * Carries an order id and an optional third-party account name as a request built on BaseRequest;
 * both are plain strings that this class neither checks nor fills in.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.qr;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QrPayingAddFlagRequest extends BaseRequest {

    private String orderId;

    /** 第三方账户名称 没有则不传 */
    private String thirdPayUserName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getThirdPayUserName() {
        return thirdPayUserName;
    }

    public void setThirdPayUserName(String thirdPayUserName) {
        this.thirdPayUserName = thirdPayUserName;
    }
}
