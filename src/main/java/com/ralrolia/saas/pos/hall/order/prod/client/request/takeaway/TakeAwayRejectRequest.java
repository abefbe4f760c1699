/*
 * Rejects a takeaway order, identified by orderId, and carries a list of reason entries.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

/**
 * 外卖拒绝商家接单请求
 */
public class TakeAwayRejectRequest extends BaseRequest {


    private String orderId;

    /**
     * This is a list, so several reasons can be sent at once. It may be null or empty.
     */
    private List<OrderReasonDto> reasons;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }
}
