/*
 * Single ops entry point that batch-fixes time rollback on historical orders. It returns a Boolean
 * outcome inside CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops.BatchFixOrderTimeRollBackRequest;

/**
 * PosOrder 运维动作：修复历史订单时间回滚
 **/
public interface PosOrderOpsClient {

    CommonBizResult<Boolean> batchFixOrderTimeRollBack(BatchFixOrderTimeRollBackRequest requestForm);

}
