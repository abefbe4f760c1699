/*
 * Declares a single compatibility check that takes a check request and returns its result wrapped
 * in a common business result.
 */
package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatibleResult;
import com.ralrolia.saas.pos.base.basic.request.compatible.CompatibleCheckRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface CompatiblePlanClient {

    CommonBizResult<CompatibleResult> compatibleCheck(CompatibleCheckRequest request);

}
