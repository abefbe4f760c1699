/*
 * Single-method contract that checks the scan code carried by a ScanCodeRequest and reports the
 * outcome as a Boolean.
 */
package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kitchen.print.client.request.ScanCodeRequest;

public interface PrintScanCodeClient {

    CommonBizResult<Boolean> checkScanCode(ScanCodeRequest scanCodeRequest);

}
