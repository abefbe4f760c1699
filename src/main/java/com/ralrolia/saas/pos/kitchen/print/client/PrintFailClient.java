/*
 * Single-method contract that checks print records for failure using only the common BaseRequest
 * fields, and returns a Boolean result.
 */
package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PrintFailClient {

    CommonBizResult<Boolean> checkPrintRecordFail(BaseRequest request);

}
