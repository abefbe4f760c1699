/*
 * Declares kitchen-module endpoints used around robot meal delivery. One looks up the fulfillment
 * ticket order for a meal pickup code, and two receive callbacks when a robot starts and finishes
 * a delivery task. Each method also carries an openPath code next to its path.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.send.EndSendMealCallBackRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.send.QueryFulfillOrderByMealCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.send.StartSendMealCallBackRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.QueryFulfillOrderByMealCodeResponse;

@RestController(module = "KITCHEN_MODULE")
public interface PrinterDeliveryMealFacade {

    /**
     * Returns order data in QueryFulfillOrderByMealCodeResponse rather than a plain Boolean.
     */
    @RequestMapping(value = "/kitchen/queryFulfillOrderByMealCode", describe = "根据取餐码查询履约票据订单信息", openPath = "K006001")
    CommonBizResult<QueryFulfillOrderByMealCodeResponse> queryFulfillOrderByMealCode(QueryFulfillOrderByMealCodeRequest request);

    @RequestMapping(value = "/kitchen/startSendMealCallBack", describe = "机器人开始送餐任务回调", openPath = "K006002")
    CommonBizResult<Boolean> startSendMealCallBack(StartSendMealCallBackRequest request);

    /**
     * Pairs with startSendMealCallBack, and both report the outcome only as a Boolean.
     */
    @RequestMapping(value = "/kitchen/endSendMealCallBack", describe = "机器人结束送餐任务回调", openPath = "K006003")
    CommonBizResult<Boolean> endSendMealCallBack(EndSendMealCallBackRequest request);

}
