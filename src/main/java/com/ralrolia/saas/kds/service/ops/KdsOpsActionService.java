/*
 * Declares one entry point that runs an operations action described by an OpsActionRequest and
 * returns a Boolean wrapped in CommonBizResult.
 */
package com.ralrolia.saas.kds.service.ops;

import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface KdsOpsActionService {

    /**
     * 运维操作
     *
     * @param opsActionRequest
     * @return
     */
    CommonBizResult<Boolean> opsOperate(OpsActionRequest opsActionRequest);
}
