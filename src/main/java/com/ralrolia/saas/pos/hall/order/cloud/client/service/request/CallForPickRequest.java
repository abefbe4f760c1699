/*
 * Holds a call-for-pickup request: call number, order id, number and source, call source, customer
 * and an aggregate-order flag; Lombok equality skips BaseRequest fields.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class CallForPickRequest extends BaseRequest {
    private String callNo;
    private String orderId;
    private String orderNo;
    private String orderSource;
    private String callSource;
    private String customerId;
    private String customerPhone;
    /**
     * Primitive flag, so it reads false unless set.
     */
    private boolean isOrderAgg;
}
