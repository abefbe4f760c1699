/*
 * Declares one operation that takes a scan-code print call request and returns a CallResult
 * wrapped in CommonBizResult.
 */
package com.ralrolia.saas.fulfill.client;

import com.ralrolia.saas.fulfill.client.request.call.PrintScanCodeCallRequest;
import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface FulfillCallClient {

    CommonBizResult<CallResult> printScanCodeCall(PrintScanCodeCallRequest callRequest);

}
