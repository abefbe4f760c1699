/*
 * Declares remote operations on the individual dishes of a dine-in order: urging, moving,
 * finishing and returning a dish, repealing a return, and notifying that a dish should be served.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.FinishDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MoveDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.RepealReturnDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ReturnDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.UpdateCallDishRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.UrgeOrderItemRequest;

/**
 * All six methods take a dedicated request type from the dinner request package and return
 * CommonBizResult of Boolean, so the payload is only a success flag. repealReturnOrderItem is the
 * counterpart of returnOrderItem, and the two use separate request types.
 */
public interface DinnerOrderItemOperateClient {

    /**
     * 催单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> urgeOrderItem(UrgeOrderItemRequest request);

    /**
     * 移菜
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> moveOrderItem(MoveDishRequest request);

    /**
     * 过菜
     *
     * @param request
     * @return
     */

    CommonBizResult<Boolean> finishOrderItem(FinishDishRequest request);

    /**
     * 退菜
     *
     * @param request
     * @return
     */

    CommonBizResult<Boolean> returnOrderItem(ReturnDishRequest request);

    /**
     * 撤销退菜
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> repealReturnOrderItem(RepealReturnDishRequest request);

    /**
     * 通知上菜
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> notifyServeOrderItem(UpdateCallDishRequest request);

}
