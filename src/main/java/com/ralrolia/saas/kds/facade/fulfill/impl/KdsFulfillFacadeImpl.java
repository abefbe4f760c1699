/*
 * Implements the fulfillment endpoints that the KdsFulfillFacade interface maps under
 * /kds/fulfill, and is registered as a Spring component. No method here does any work of its own.
 * Each one passes its request unchanged to the execute method inherited from
 * KdsBizServiceTemplate, together with KdsBizType.KDS_FULFILL and one KdsBizAction constant, and
 * returns that call's result directly. The action constant is therefore the only thing that tells
 * one endpoint from another once execute is reached. The class has no fields, so calls share no
 * state at this level.
 */
package com.ralrolia.saas.kds.facade.fulfill.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.fulfill.CallOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillStatisticsDTO;
import com.ralrolia.saas.kds.dto.fulfill.ItemWeightRecordDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.PageDTO;
import com.ralrolia.saas.kds.dto.fulfill.SearchTipDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallBBQFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallNoodleFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByDishDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordDTO;
import com.ralrolia.saas.kds.dto.fulfill.WaitFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.KdsFulfillFacade;
import com.ralrolia.saas.kds.facade.fulfill.request.AllocationItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.BatchStrokeItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ManualCallRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryAllocationItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryCallOrdersRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillStatisticsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryItemWeightRecordRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryRefundFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryWaitFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ReadRefundItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ResumeDishRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.RevokeStrokeRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.SearchTipRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StationIdRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByScanCodeOnMonitorStationRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeComboRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemByCodeRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeMultiMainItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeOrderRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.UrgingDishRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @desc: kds 履约门面类
 */
@Component
public class KdsFulfillFacadeImpl extends KdsBizServiceTemplate implements KdsFulfillFacade, WebFacade {

    /**
     * 查询履约菜品信息(新)
     *
     * @param request 查询条件
     * @return StallFulfillDTO 履约菜品信息结构体
     */
    @Override
    public CommonBizResult<StallFulfillDTO> queryStallFulfillItems(QueryFulfillItemRequest request) {
        // Several methods make this same execute call with different declared result types, so the
        // compiler does not check that an action matches its DTO. FULFILL_ITEM_QUERY must be kept
        // paired with StallFulfillDTO by hand.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_QUERY);
    }

    /**
     * 查询串烤菜品信息(新)
     *
     * @param request 查询条件
     * @return StallBBQFulfillDTO 履约菜品信息结构体
     */
    @Override
    public CommonBizResult<StallBBQFulfillDTO> queryBBQStallFulfillItems(QueryFulfillItemRequest request) {
        // Takes the same QueryFulfillItemRequest as the general stall query. Only the
        // FULFILL_BBQ_ITEM_QUERY action tells them apart and backs the StallBBQFulfillDTO result.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_BBQ_ITEM_QUERY);
    }

    /**
     * 查询米粉菜品信息(新)
     *
     * @param request 查询条件
     * @return StallNoodleFulfillDTO 履约菜品信息结构体
     */
    @Override
    public CommonBizResult<StallNoodleFulfillDTO> queryNoodleStallFulfillItems(QueryFulfillItemRequest request) {
        // This is the third method on QueryFulfillItemRequest. Swapping its action for another
        // stall action would break the pairing with the declared StallNoodleFulfillDTO without any
        // compile error.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_NOODLE_ITEM_QUERY);
    }

    /**
     * 查询履约订单(废除)
     *
     * @param request 查询条件
     * @return OrderFulfillDTO 订单结构体
     */
    @Override
    public CommonBizResult<OrderFulfillDTO> queryFulfillOrders(QueryFulfillOrderRequest request) {
        // Backs the deprecated endpoint. It keeps its own action, FULFILL_ORDER_QUERY, which is
        // distinct from the _NEW action below, although both methods take
        // QueryFulfillOrderRequest.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY);
    }

    /**
     * 查询履约订单(新)
     *
     * @param request 查询条件
     * @return FulfillOrderNewListDTO 订单结构体
     */
    @Override
    public CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request) {
        // Takes the same request as the deprecated order query but goes through
        // FULFILL_ORDER_QUERY_NEW and declares FulfillOrderNewListDTO as its result.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY_NEW);
    }

    /**
     * 查询参数已满足但是其它条件未满足的待制作的菜品
     *
     * @param request 请求对象
     * @return 待制作的菜品
     */
    @Override
    public CommonBizResult<WaitFulfillDTO> queryWaitFulfillItems(QueryWaitFulfillItemRequest request) {
        // The action name says UNMAKE while the method name says wait. The constant is what
        // selects the handling, so trace this endpoint by the constant as written.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_UNMAKE_ITEM_QUERY);
    }

    /**
     * 查询退款订单菜品动态
     *
     * @param request 请求对象
     * @return 订单
     */
    @Override
    public CommonBizResult<RefundFulfillDTO> queryRefundFulfillItems(QueryRefundFulfillItemRequest request) {
        // Refund items are queried through their own request type and action. Checking for unread
        // refund items and marking them read are separate calls further down.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_REFUND_ITEM_QUERY);
    }

    /**
     * 查询传菜记录
     *
     * @param request 请求对象
     * @return 传菜记录信息或者异常码;
     */
    @Override
    public CommonBizResult<StrokeRecordDTO> queryStrokeRecords(QueryStrokeRecordRequest request) {
        // This is the first of four record endpoints that share QueryStrokeRecordRequest. They
        // differ only by action and result type: plain records here, then by dish, by order, and
        // paged.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD);
    }

    /**
     * 查询划菜记录
     *
     * @param request 查询条件
     * @return 菜品划菜记录信息
     */
    @Override
    public CommonBizResult<StrokeRecordByDishDTO> queryStrokeRecordsByDish(QueryStrokeRecordRequest request) {
        // Grouping by dish is selected by the FULFILL_STROKE_RECORD_BY_DISH action, not by the
        // request type, which is the same as in the other record queries.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_BY_DISH);
    }

    /**
     * 查询订单维度查询划菜记录
     *
     * @param request 查询条件
     * @return 订单维度划菜记录 / 异常码;
     */
    @Override
    public CommonBizResult<StrokeRecordByOrderDTO> queryStrokeRecordsByOrder(QueryStrokeRecordRequest request) {
        // Order-level grouping is selected by FULFILL_STROKE_RECORD_BY_ORDER. The shared request
        // object is handed over as received.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_BY_ORDER);
    }

    /**
     * 分页查询传菜记录
     *
     * @param request 查询条件
     * @return 分页列表
     */
    @Override
    public CommonBizResult<PageDTO<List<StrokeFulfillItemDTO>>> queryStrokeRecordPages(QueryStrokeRecordRequest request) {
        // The nested result type PageDTO<List<StrokeFulfillItemDTO>> is fixed only by this
        // signature. The FULFILL_STROKE_RECORD_PAGE action has to produce that shape.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_PAGE);
    }

    /**
     * 查询履约统计数
     *
     * @param request 查询条件
     * @return 履约统计结构体
     */
    @Override
    public CommonBizResult<FulfillStatisticsDTO> queryFulfillStatistics(QueryFulfillStatisticsRequest request) {
        // Statistics use a request type of their own, QueryFulfillStatisticsRequest, routed
        // through FULFILL_STATISTICS.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STATISTICS);
    }

    /**
     * 检测退菜未读消息
     *
     * @param request 站点查询条件
     * @return true-有退款未读消息, false-没有未读信息, null-异常信息
     */
    @Override
    public CommonBizResult<CommonBizDTO> checkUnreadRefundFulfillItem(StationIdRequest request) {
        // The unread check and the read marking below go through separate actions,
        // CHECK_REFUND_ITEM_QUERY and READ_REFUND_ITEM_QUERY, although both names end in _QUERY.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.CHECK_REFUND_ITEM_QUERY);
    }

    /**
     * 退款已读
     *
     * @param request 退款已读对象
     * @return true 成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> readRefundFulfillItem(ReadRefundItemRequest request) {
        // This is the call that marks refund items read, despite the _QUERY suffix on its action.
        // Its result is a CommonBizDTO, like the other state-changing calls here.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.READ_REFUND_ITEM_QUERY);
    }

    /**
     * 履约划菜
     *
     * @param request 划菜参数对象
     * @return true 划菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeFulfillItem(StrokeItemRequest request) {
        // Handles a single-item stroke. Batch, whole-order, by-code, combo and multi-item strokes
        // each use their own request type and action rather than this one.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ITEM);
    }

    /**
     * 履约整单划菜
     *
     * @param request 划菜参数对象
     * @return true 划菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeOrder(StrokeOrderRequest request) {
        // A whole-order stroke uses a StrokeOrderRequest and its own action instead of looping
        // over single-item strokes at this level.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ORDER);
    }

    /**
     * 批量划菜
     *
     * @param request 划菜参数对象
     * @return true 批量划菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> batchStrokeFulfillItems(BatchStrokeItemsRequest request) {
        // A batch stroke is sent to execute as one BatchStrokeItemsRequest under one action, not
        // as one call per item.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_BATCH_STROKE);
    }

    /**
     * 根据叫号码或者订单号或者桌号，进行划菜操作
     *
     * @param request 划菜参数对象
     * @return true 划菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeFulfillByCodeItem(StrokeItemByCodeRequest request) {
        // The method name strokeFulfillByCodeItem differs from its mapped path
        // /strokeFulfillItemByCode. Callers use the path, and FULFILL_STROKE_ITEM_BY_CODE selects
        // the handling.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ITEM_BY_CODE);
    }

    /**
     * kds撤销划菜
     *
     * @param request 撤销划菜对象
     * @return true kds撤销成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> revokeStroke(RevokeStrokeRequest request) {
        // Undoing a stroke is a separate action, FULFILL_REVOKE_STROKE, not a stroke call with a
        // flag.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_REVOKE_STROKE);
    }

    /**
     * kds异常划菜
     *
     * @param request 异常划菜对象
     * @return true kds异常划菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeAll(BaseRequest request) {
        // This is the only method here that takes the plain BaseRequest, so no stroke-specific
        // fields can reach FULFILL_STROKE_ALL through this signature.
        return this.execute(request,KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ALL);
    }

    /**
     * kds起菜
     * @param request 起菜对象
     * @return true kds起菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> resumeDish(ResumeDishRequest request){
        // Resuming a dish is routed with its own ResumeDishRequest to FULFILL_RESUME_DISH.
        return this.execute(request,KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_RESUME_DISH);
    }

    /**
     * kds催菜
     * @param request 催菜对象
     * @return true kds催菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> urgingDish(UrgingDishRequest request){
        // Urging a dish is routed with its own UrgingDishRequest to FULFILL_URGING_DISH.
        return this.execute(request,KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_URGING_DISH);
    }

    /**
     * kds搜索
     *
     * @param request 搜索对象
     * @return kds搜索成功; null 失败
     */
    @Override
    public CommonBizResult<SearchTipDTO> searchTip(SearchTipRequest request) {
        // Search tips go through FULFILL_SEARCH_TIP and come back as a SearchTipDTO rather than a
        // CommonBizDTO.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_SEARCH_TIP);
    }

    /**
     * 查询叫号单列表
     *
     * @param request 查询条件
     * @return CallOrderDTO
     */
    @Override
    public CommonBizResult<CallOrderDTO> queryCallOrders(QueryCallOrdersRequest request) {
        // Call orders are listed through FULFILL_QUERY_CALL_ORDERS. Acting on one of them is the
        // separate manualCall below.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_QUERY_CALL_ORDERS);
    }

    /**
     * 手动叫号（补打）/ 丢弃（取消）叫号单
     *
     * @param request 请求参数
     * @return 操作结果
     */
    @Override
    public CommonBizResult<CommonBizDTO> manualCall(ManualCallRequest request) {
        // One endpoint and one action serve both reprinting and discarding a call order. The
        // choice between them is not made in this method.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MANUAL_CALL);
    }

    /**
     * 套餐批量划菜
     *
     * @param request 笛卡尔积菜品
     * @return true 批量划菜成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeComboItems(StrokeComboRequest request) {
        // A combo stroke has its own request type and action, FULFILL_STROKE_COMBO, and is kept
        // apart from the ordinary batch stroke.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_COMBO);
    }

    /**
     * 多吃全部划菜
     *
     * @param request 多吃菜品
     * @return 操作结果
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeAllMultiItems(StrokeMultiMainItemRequest request) {
        // Stroking all multi-serving items uses FULFILL_STROKE_ALL_MULTI with a
        // StrokeMultiMainItemRequest.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ALL_MULTI);
    }


    /**
     * 查询待分配/转移菜品
     *
     * @param request 查询条件
     * @return StallFulfillDTO 履约菜品信息结构体
     */
    @Override
    public CommonBizResult<StallFulfillDTO> queryAllocationItems(QueryAllocationItemsRequest request) {
        // Returns the same StallFulfillDTO type as queryStallFulfillItems, but uses a different
        // request type and FULFILL_QUERY_ALLOCATION_ITEMS. The two views share only their result
        // shape.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_QUERY_ALLOCATION_ITEMS);
    }

    /**
     * 履约分配/转移
     *
     * @param request 请求参数
     * @return true 操作成功; null 失败
     */
    @Override
    public CommonBizResult<CommonBizDTO> allocationItems(AllocationItemsRequest request) {
        // Allocation and transfer share this single action, FULFILL_ALLOCATION_ITEMS, and the one
        // AllocationItemsRequest.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ALLOCATION_ITEMS);
    }

    /**
     * 查询称重记录
     *
     * @param request 查询条件
     * @return ItemWeightRecordDTO 称重记录
     */
    @Override
    public CommonBizResult<ItemWeightRecordDTO> queryModifyItemWeightRecords(QueryItemWeightRecordRequest request) {
        // QUERY_WEIGHT_RECORD is one of four actions in this class without the FULFILL_ prefix,
        // while the method name speaks of modified item weight records.
        return this.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.QUERY_WEIGHT_RECORD);
    }

    /**
     * 监控站点扫码划菜
     * @param request 扫码划菜参数
     * @return true or false
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeByScanCodeOnMonitorStation(StrokeByScanCodeOnMonitorStationRequest request){
        // Scan-to-stroke on a monitor station is kept apart from strokeFulfillByCodeItem. It has
        // its own request type and the STROKE_BY_SCANCODE_ON_MONITOR_STATION action.
        return this.execute(request,KdsBizType.KDS_FULFILL,KdsBizAction.STROKE_BY_SCANCODE_ON_MONITOR_STATION);
    }
}
