/*
 * Declares operations on POS order tasks: createOrderTask returns a String from the service,
 * queryTask returns a list of task DTOs, and cancelOrderTask and trigger each report a Boolean.
 * Every call takes its own request type and wraps its answer in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.task.PosOrderTaskDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.CancelOrderTaskReq;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.CreateOrderTaskReq;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.QueryOrderTaskReq;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.TriggerOrderTaskRequest;

import java.util.List;

public interface PosOrderTaskClient {

    CommonBizResult<String> createOrderTask(CreateOrderTaskReq req);

    CommonBizResult<List<PosOrderTaskDTO>> queryTask(QueryOrderTaskReq req);

    CommonBizResult<Boolean> cancelOrderTask(CancelOrderTaskReq req);

    CommonBizResult<Boolean> trigger(TriggerOrderTaskRequest req);
}
