/*
 * Request carrying a single FulfillOrderInfo to recover, alongside whatever it inherits from
 * BaseRequest.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 履约订单恢复
 *
 *
 **/
@Data
public class FulfillRecoveryRequest extends BaseRequest {

    private FulfillOrderInfo fulfillOrderInfo;
}
