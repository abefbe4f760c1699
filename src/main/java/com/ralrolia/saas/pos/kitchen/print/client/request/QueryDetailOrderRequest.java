/*
 * Request for PrintDevOpsClient.queryDetailByOrderId that adds an order id and a print status to
 * the base fields.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryDetailOrderRequest extends BaseRequest {

    private String orderId;


    private String printStatus;


}
