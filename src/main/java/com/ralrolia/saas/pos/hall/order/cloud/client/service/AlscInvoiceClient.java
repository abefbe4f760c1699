/*
 * Single-method client that submits an invoice result and returns the outcome as a Boolean inside
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CommmitInvoiceResultRequest;

public interface AlscInvoiceClient {

    CommonBizResult<Boolean> commmitInvoiceResult(CommmitInvoiceResultRequest request);
}
