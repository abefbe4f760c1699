/*
 * Asks to reverse an order by its id, with the reasons as OrderReasonDto entries. The memo field
 * is marked deprecated, but its getter and setter are not, so callers using them get no
 * deprecation warning.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class ReverseOrderRequest extends BaseRequest {

    private String orderId;

    /** 此字段不需要再使用 */
    @Deprecated
    private String reverseMemo;

    private List<OrderReasonDto> reasons;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReverseMemo() {
        return reverseMemo;
    }

    public void setReverseMemo(String reverseMemo) {
        this.reverseMemo = reverseMemo;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }
}
