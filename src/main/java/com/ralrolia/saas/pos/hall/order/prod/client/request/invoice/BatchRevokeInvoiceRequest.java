/*
 * Carries an order id and a new order id, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class BatchRevokeInvoiceRequest extends BaseRequest {
    private String orderId;
    private String newOrderId;
}
