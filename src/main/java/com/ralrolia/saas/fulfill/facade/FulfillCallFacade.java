package com.ralrolia.saas.fulfill.facade;

import com.ralrolia.saas.fulfill.client.model.call.OrderCallDTO;
import com.ralrolia.saas.fulfill.client.request.call.BatchManualCallRequest;
import com.ralrolia.saas.fulfill.client.request.call.BatchPickMealRequest;
import com.ralrolia.saas.fulfill.client.request.call.MakeSpeedRequest;
import com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest;
import com.ralrolia.saas.fulfill.client.request.call.PickMealAllRequest;
import com.ralrolia.saas.fulfill.client.request.call.PickMealRequest;
import com.ralrolia.saas.fulfill.client.request.call.QueryCallOrderListRequest;
import com.ralrolia.saas.fulfill.client.request.call.QueryCdsOrderListRequest;
import com.ralrolia.saas.fulfill.client.request.call.QueryVerifyCodePickRequest;
import com.ralrolia.saas.fulfill.client.request.call.VerifyCodePickRequest;
import com.ralrolia.saas.fulfill.client.response.call.BatchCallResult;
import com.ralrolia.saas.fulfill.client.response.call.BatchPickMealResult;
import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.fulfill.client.response.call.MakeSpeedResult;
import com.ralrolia.saas.fulfill.client.response.call.PickMealAllResult;
import com.ralrolia.saas.fulfill.client.response.call.QueryCallOrderListResult;
import com.ralrolia.saas.fulfill.client.response.call.QueryCdsOrderListResult;
import com.ralrolia.saas.fulfill.client.response.call.QueryVerifyCodePickOrderListResult;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 履约叫号
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/fulfill/call")
public interface FulfillCallFacade {

    /**
     * 查询叫号取餐列表
     */
    @RequestMapping(value = "/queryCallOrderList", describe = "叫号取餐列表")
    CommonBizResult<QueryCallOrderListResult> queryCallOrderList(QueryCallOrderListRequest request);

    /**
     * 手动叫号
     */
    @RequestMapping(value = "/manualCall", describe = "叫号")
    CommonBizResult<CallResult> manualCall(ManualCallRequest request);

    /**
     * 取餐
     */
    @RequestMapping(value = "/pickMeal", describe = "取餐")
    CommonBizResult<Boolean> pickMeal(PickMealRequest request);

    /**
     * 查询cds履约叫号数据
     */
    @RequestMapping(value = "/queryCdsOrderList", describe = "cds履约叫号取餐数据")
    CommonBizResult<QueryCdsOrderListResult> queryCdsOrderList(QueryCdsOrderListRequest request);
    /**
     * 制作进度
     */
    @RequestMapping(value = "/getMakeSpeed", describe = "制作进度")
    CommonBizResult<MakeSpeedResult> getMakeSpeed(MakeSpeedRequest request);

    /**
     * 一键取餐
     */
    @RequestMapping(value = "/pickMealAll", describe = "一键取餐")
    CommonBizResult<PickMealAllResult> pickMealAll(PickMealAllRequest request);

    /**
     * 顾客扫码取餐
     */
    @RequestMapping(value = "/verifyCodePick", describe = "顾客扫码取餐")
    CommonBizResult<OrderCallDTO> verifyCodePick(VerifyCodePickRequest request);

    /**
     * 查询取餐码核销列表
     */
    @RequestMapping(value = "/queryVerifyCodePickList", describe = "取餐码核销列表")
    CommonBizResult<QueryVerifyCodePickOrderListResult> queryVerifyCodePickList(QueryVerifyCodePickRequest request);

    /**
     * 手动批量呼叫
     */
    @RequestMapping(value = "/batchManualCall", describe = "批量叫号")
    CommonBizResult<BatchCallResult> batchManualCall(BatchManualCallRequest request);

    /**
     * 手动批量取餐
     */
    @RequestMapping(value = "/batchPickMeal", describe = "批量取餐")
    CommonBizResult<BatchPickMealResult> batchPickMeal(BatchPickMealRequest request);
}
