/*
 * Declares write operations on take orders: finishing automatically, finishing by request,
 * finishing all, and sending a notification. Each takes a dedicated request type and reports a
 * Boolean inside CommonBizResult, so callers choose the method by the request they build.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderAutoFinishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderFinishAllRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderFinishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderNotifyRequest;

public interface TakeOrderOperateClient {

    CommonBizResult<Boolean> autoFinishTakeOrder(TakeOrderAutoFinishRequest request);

    CommonBizResult<Boolean> finishTakeOrder(TakeOrderFinishRequest finishRequest);

    CommonBizResult<Boolean> finishAllTakeOrder(TakeOrderFinishAllRequest request);

    CommonBizResult<Boolean> notifyTakeOrder(TakeOrderNotifyRequest orderNotifyRequest);
}
