/*
 * Names one order by id and lists the OrderOptTypeEnum operations a query should cover for it;
 * both fields start null and are stored as given, with no checks or defaults here.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.query.OrderOptTypeEnum;

import java.util.List;

public class OrderQueryOptRequest extends BaseRequest {

    private String orderId;
    /**
     * 操作码 见OrderOptTypeEnum
     */
    private List<OrderOptTypeEnum> orderOptTypeList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderOptTypeEnum> getOrderOptTypeList() {
        return orderOptTypeList;
    }

    public void setOrderOptTypeList(List<OrderOptTypeEnum> orderOptTypeList) {
        this.orderOptTypeList = orderOptTypeList;
    }
}
