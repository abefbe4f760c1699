/*
 * Response wrapper that pairs a fulfillment order with its linked call record; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.fulfill.client.response.order;

import com.ralrolia.saas.fulfill.client.model.order.FulfillCallDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import lombok.Data;

@Data
public class FulfillOrderInfo {

    /**
     * 履约订单信息
     */
    private FulfillOrderDTO fulfillOrder;

    /**
     * 订单关联叫号信息
     */
    private FulfillCallDTO fulfillCall;
}
