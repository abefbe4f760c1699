/*
 * Carries an OrderInfo for creating an initial pre-pay order, plus a flag that chooses whether a
 * serial number is generated.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class CreateInitPrePayOrderRequest extends BaseRequest {

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;
    /**
     * 是否生成流水号
     */
    private Boolean ifGenSerialNo;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Returns a boxed Boolean, so callers must handle null, which is its value when the flag was
     * never set.
     */
    public Boolean getIfGenSerialNo() {
        return ifGenSerialNo;
    }

    public void setIfGenSerialNo(Boolean ifGenSerialNo) {
        this.ifGenSerialNo = ifGenSerialNo;
    }
}
