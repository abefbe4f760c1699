/*
 * Asks for extra key/value strings to be updated on one order. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.Map;

@Data
public class UpdateOrderExtraRequest extends BaseRequest {

    private String orderId;

    private Map<String,String> updateExtraMap;

}
