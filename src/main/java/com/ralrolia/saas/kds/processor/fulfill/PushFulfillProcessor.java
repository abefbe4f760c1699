/*
 * Pushes kitchen-side order, item and flow state to a remote fulfilment facade in bounded batches.
 * preTrans selects up to a configured number of unpushed order ids and stores them in the
 * ParamContext under UNPUSH_ORDER_ID_LIST. trans reads that list, loads the orders, takes a
 * dish-limited set of unpushed items with their flows and flow details, drops divide child items
 * and appends merged parent items with their flows. doBusiness builds one push request, adding
 * per-work-mode completion data for dine-in items, and sends it. On success it reloads the same
 * orders, sets the push flag on the sent items and saves them, returning pushFinish true when
 * fewer items than the dish limit were sent.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.PushFulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.model.order.WorkModeDTO;
import com.ralrolia.saas.fulfill.client.model.order.WorkModeInfoDTO;
import com.ralrolia.saas.fulfill.client.request.fulfill.FulfillOrderPushRequest;
import com.ralrolia.saas.fulfill.facade.FulfillFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.helper.TaskDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.fulfill.FulfillPushModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.WorkModeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.business.setting.enums.order.BusinessTypeEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * [推送履约状态]
 *
 */
@Component
public class PushFulfillProcessor extends AbstractProcessor<FulfillPushModel, BaseRequest, PushFulfillStatusDTO> {

    /**
     * 日志
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    /**
     * 未推送的订单
     */
    private static final String                                                       UNPUSH_ORDER_ID_LIST = "UNPUSH_ORDER_ID_LIST";
    /**
     * Supplies the unpushed order ids and loads orders for a list of ids; after a successful push
     * it saves the reloaded orders by version.
     */
    @Autowired
    private OrderService                                                              orderService;
    /**
     * Builds the id-to-item map used by the flow transforms, lists item ids for divide children,
     * and sets the push flag on sent items.
     */
    @Autowired
    private OrderItemService                                                          orderItemService;
    /**
     * Groups divide child flows by kitchen order item id so mergeDivideItems can collect each
     * parent's child flows.
     */
    @Autowired
    private TaskFlowService                                                           taskFlowService;
    /**
     * Provides per-item user info for the item DTOs and groups divide child flow details by
     * kitchen order item id.
     */
    @Autowired
    private TaskFlowDetailService                                                     taskFlowDetailService;
    /**
     * Converts order models into the fulfil order DTOs of the push request.
     */
    @Autowired
    private OrderTransform                                                            orderTransform;
    /**
     * Converts items into fulfil item DTOs, enriched with the user info drawn from the flow
     * details.
     */
    @Autowired
    private OrderItemTransform                                                        orderItemTransform;
    /**
     * Converts flows into fulfil flow DTOs, resolving each flow's item through the id-to-item map.
     */
    @Autowired
    private TaskFlowTransform                                                         taskFlowTransform;
    /**
     * Merges a divide parent item with its children, their flows and their flow details into one
     * TaskModel.
     */
    @Autowired
    private TaskTransform                                                             taskTransform;
    /**
     * Converts flow details into fulfil flow detail DTOs, using the same id-to-item map as the
     * flow transform.
     */
    @Autowired
    private TaskFlowDetailTransform                                                   taskFlowDetailTransform;
    /**
     * Source of all stalls; a stall's work mode decides which work-mode slot a dine-in flow fills
     * in the push request.
     */
    @Autowired
    private KdsStallService                                                           kdsStallService;
    /**
     * 运营配置
     */
    @Autowired
    private OpsConfigService                                                   opsConfigService;
    @Autowired
    private KdsOrderSyncService                                                       kdsOrderSyncService;

    /**
     * Rejects a request whose shop id is blank, before any order lookup is made.
     */
    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能未空");
    }

    @Override
    protected void preTrans(BaseRequest request, ParamContext paramContext) {
        // 查询未推送的订单号
        List<String> unPushOrderIds = orderService.getUnPushKitchenOrderIds();

        // With no unpushed orders the context key is never set, so no batch is selected for this
        // run.
        if (CollectionUtil.isEmpty(unPushOrderIds)) {
            return;
        }
        // The order batch limit comes from ops config as a string; a non-numeric value makes
        // parseInt throw and stops the run.
        int syncOrderSize = Integer.parseInt(opsConfigService.getConfig(OpsConfigEnum.KITCHEN_SYNC_ORDER_SIZE.getCode()));
        // Keeps only the head of the list: with a limit of 20 and 35 unpushed ids, ids 0 to 19 are
        // used; with 5 ids, all 5 are used. subList returns a view backed by the service's list.
        paramContext.set(UNPUSH_ORDER_ID_LIST, unPushOrderIds.subList(0, Math.min(syncOrderSize, unPushOrderIds.size())));
    }

    /**
     * Each early return gives an empty push model, which doBusiness reports as finished without
     * calling the facade.
     */
    @Override
    protected FulfillPushModel trans(BaseRequest request, ParamContext paramContext) {
        FulfillPushModel pushModel = new FulfillPushModel();
        List<String> unPushOrderIds = paramContext.getList(UNPUSH_ORDER_ID_LIST, String.class);

        if (CollectionUtil.isEmpty(unPushOrderIds)) {
            return pushModel;
        }

        // Loads the selected orders; doBusiness repeats this same call after the push to set flags
        // on the reloaded models.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(unPushOrderIds);

        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return pushModel;
        }
        // 动态同步菜品数量
        int syncDishSize = Integer.parseInt(opsConfigService.getConfig(OpsConfigEnum.KITCHEN_SYNC_DISH_SIZE.getCode()));
        // Collects the unpushed items of these orders with their orders, flows and flow details,
        // passing the dish limit read from ops config just above.
        BatchCompleteOrderDomainModel unPushBatchCompleteOrderDomain = CompleteOrderHelper.getUnPushBatchCompleteOrderDomain(completeOrderModels, syncDishSize);
        List<OrderItemModel> orderItemModels = unPushBatchCompleteOrderDomain.getOrderItemList();

        // No unpushed items means there is nothing to send, even if some orders were selected.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return pushModel;
        }

        /*拆分品不进入履约 start*/
        List<String> divideParentOrderItemId = OrderItemHelper.getDivideParentIds(orderItemModels);
        // 拆分父品（聚合后）
        List<OrderItemModel> divideParentItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrderModels, divideParentOrderItemId);
        // 拆分子品（聚合前）
        List<OrderItemModel> divideItemModes = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrderModels, divideParentOrderItemId);
        // 筛掉拆分子品
        orderItemModels = OrderItemHelper.filterDivideItems(orderItemModels);
        /*拆分品不进入履约 end*/

        // 取出批量订单领域模型中的数据
        List<OrderModel> orderModels = unPushBatchCompleteOrderDomain.getOrderModelList();
        // These flow and flow detail lists are appended to in place by addDivideTask, so they also
        // carry the merged divide parents' data when they go into the model.
        List<TaskFlowModel> taskFlowModels = unPushBatchCompleteOrderDomain.getTaskFlowModels();
        // Flow details are later used both for item user info and to find each flow's latest
        // finish time.
        List<TaskFlowDetailModel> taskFlowDetailModels = unPushBatchCompleteOrderDomain.getFlowDetailModelList();

        /*拆分品聚合*/
        List<TaskModel> taskModels = mergeDivideItems(completeOrderModels, request.getShopId(), divideParentItemModels, divideItemModes);
        // 补充拆分子品任务为拆分父品任务
        addDivideTask(taskModels, orderItemModels, taskFlowModels, taskFlowDetailModels);

        // Each list set here is the one that addDivideTask may have extended, so divide parents
        // replace their filtered-out children in the request.
        pushModel.setCompleteOrderModels(completeOrderModels);
        pushModel.setOrders(orderModels);
        pushModel.setOrderItems(orderItemModels);
        pushModel.setFlows(taskFlowModels);
        pushModel.setFlowDetails(taskFlowDetailModels);
        pushModel.setBrandId(request.getBrandId());
        pushModel.setShopId(request.getShopId());

        return pushModel;
    }

    /**
     * No checks run after transformation; an empty model goes through to doBusiness, which handles
     * the empty case itself.
     */
    @Override
    protected void afterTransValidate(FulfillPushModel pushModel, ParamContext paramContext) {
    }

    /**
     * Builds and sends one push request for the model, then marks the sent items as pushed only if
     * the facade reports success.
     */
    @Override
    protected PushFulfillStatusDTO doBusiness(FulfillPushModel pushModel, ParamContext paramContext) {
        // 记录sunfire log耗时
        Long startTime = System.currentTimeMillis();

        // An empty item list skips the remote call and reports the push as finished.
        if (CollectionUtil.isEmpty(pushModel.getOrderItems())) {
            LoggerUtil.info(LOGGER, "推送履约状态，菜品履约状态未发生变化");
            return buildPushFulfillStatusDTO(Boolean.TRUE);
        }
        // 订单按id映射
        Map<String, OrderModel> orderMap = OrderHelper.getOrderMapById(pushModel.getOrders());

        // Keyed by item id; the flow transforms and buildWorkModeStatusInfo look up items in this
        // map by each flow's kitchen order item id.
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(pushModel.getOrderItems());

        // 未推送业务履约请求
        FulfillOrderPushRequest request = new FulfillOrderPushRequest();
        // Every call tags the request as coming from KDS and gives it a fresh random request id,
        // so a retry after a failure is sent as a new request.
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setRequestId(UUIDUtil.generateRandomUUID());
        //履约单
        request.setFulfillOrderDTOList(orderTransform.toFulfillOrderDTOs(pushModel.getOrders()));
        //履约item
        request.setFulfillOrderItemDTOList(orderItemTransform.toFulfillOrderItemDTO(pushModel.getOrderItems(),
                taskFlowDetailService.getItemMapUserInfo(pushModel.getFlowDetails())));
        //履约flow
        request.setFulfillFlowDTOList(taskFlowTransform.transFulfillFlowDTOs(pushModel.getFlows(), mapOrderItem));
        //履约flow_detail
        request.setFulfillFlowDetailDTOS(taskFlowDetailTransform.transFulfillFlowDetailDTOs(pushModel.getFlowDetails(), mapOrderItem));

        // Work-mode data covers only dine-in items on stalls with a known work mode; when none
        // qualify, the request's work mode list is left unset.
        List<WorkModeDTO> workModeStatusList = buildWorkModeStatusInfo(pushModel.getFlows(), orderMap, mapOrderItem, pushModel.getFlowDetails());
        if (CollectionUtil.isNotEmpty(workModeStatusList)) {
            request.setWorkModeDTOList(workModeStatusList);
        }

        // The facade proxy carries the local device id as a header on this call.
        FulfillFacade fulfillFacade = ServerClientProxy.create(FulfillFacade.class).putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId()).build();

        CommonBizResult<PushFulfillOrderDTO> response = fulfillFacade.pushFulfillOrder(request);

        // On failure the request is logged in full and a Sunfire log records the error code,
        // message and elapsed milliseconds since startTime; the assertion on the known-false
        // result then stops the method before any push flag is set.
        if (!response.isSuccess()) {
            LoggerUtil.info(LOGGER, "推送履约状态到履约中心异常，request:[{0}]", JsonUtil.toJSONString(request));
            SunfireLoggerUtil.info(SunfireLogHelper.buildPushOrderFailSunFireLog(response.getErrorCode(), response.getErrorMsg(),
                            System.currentTimeMillis() - startTime),
                    JsonUtil.toJSONString(request));
            AssertUtil.isTrue(response.isSuccess(), response.getErrorMsg());
        }

        //菜品是否推送
        List<String> kitchenOrderItemIds = paramContext.getList(UNPUSH_ORDER_ID_LIST, String.class);
        // Reloads the orders so the push flag is set on fresh models rather than on those that
        // built the request.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(kitchenOrderItemIds);
        // Ids of every sent item, including merged divide parents appended in trans; filtered
        // divide children are not among them.
        List<String> ids = OrderItemHelper.getIds(pushModel.getOrderItems());
        List<OrderItemModel> orderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrderModels, ids);
        // Flags are set only after a successful push, so failed items remain unpushed and are
        // selected again on a later run.
        orderItemService.updatePushFlag(orderItems, YesOrNoEnum.Y);
        orderService.saveOrdersToTempByVersion(completeOrderModels);
        // Example: with a dish limit of 50, sending 50 items returns false, so more items may
        // still be waiting; sending 12 returns true. The count includes appended divide parents.
        int syncDishSize = Integer.parseInt(opsConfigService.getConfig(OpsConfigEnum.KITCHEN_SYNC_DISH_SIZE.getCode()));
        return buildPushFulfillStatusDTO(pushModel.getOrderItems().size() < syncDishSize);
    }

    /**
     * Wraps the finish flag in the result DTO returned to the processor's caller.
     */
    private PushFulfillStatusDTO buildPushFulfillStatusDTO(Boolean pushFinish) {
        PushFulfillStatusDTO fulfillStatusDTO = new PushFulfillStatusDTO();
        fulfillStatusDTO.setPushFinish(pushFinish);
        return fulfillStatusDTO;
    }

    /**
     * Returns null, so this processor supplies no lock keys of its own.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null, so no event messages are produced for this push.
     */
    @Override
    public List<EventMessage> event(FulfillPushModel pushModel, ParamContext paramContext) {
        return null;
    }

    /**
     * 聚合拆分品
     *
     * @param completeOrderModels
     * @param shopId
     * @param divideParentItems
     * @param divideItems
     * @return
     */
    private List<TaskModel> mergeDivideItems(List<CompleteOrderModel> completeOrderModels, String shopId,
                                             List<OrderItemModel> divideParentItems, List<OrderItemModel> divideItems) {
        // With no divide parents or no divide children there is nothing to merge, and
        // addDivideTask leaves the trans lists unchanged.
        if (CollectionUtil.isEmpty(divideParentItems) || CollectionUtil.isEmpty(divideItems)) {
            return ListUtil.empty();
        }

        // 拆分子品所属履约流程

        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomainByOrderItemIds(completeOrderModels, orderItemService.getOrderItemIds(divideItems));
        // These flows and details belong only to the divide child items, not to the rest of the
        // batch.
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();
        List<TaskFlowDetailModel> taskFlowDetailModels = batchCompleteOrderDomain.getFlowDetailModelList();

        // 拆分子品按父品分组
        Map<String/*父品Id*/, List<OrderItemModel>/*子品集合*/> mapDivideItemsByDivideParentId = OrderItemHelper.getItemListByDivideParentId(divideItems);

        // 履约流程按子品分组
        Map<String/*子品Id*/, List<TaskFlowModel>/*履约流程*/> mapTaskFlowByKitchenOrderItemId = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);

        // 履约流程日志按子品分组
        Map<String/*子品Id*/, List<TaskFlowDetailModel>/*履约流程日志*/> mapFlowDetailByKitchenOrderItemId = taskFlowDetailService.getMapByKitchenOrderItemId(taskFlowDetailModels);

        List<TaskModel> taskModels = ListUtil.list(false);
        // One merged task is produced per parent. Children are grouped by the parent's order item
        // id; if a parent has no children in this batch, the lookup gives null and both helpers
        // return empty lists.
        for (OrderItemModel divideParentItem : divideParentItems) {
            List<OrderItemModel> perDivideItems = mapDivideItemsByDivideParentId.get(divideParentItem.getOrderItemId());
            List<TaskFlowModel> divideItemsTaskFlows = getDivideItemsTaskFlows(perDivideItems, mapTaskFlowByKitchenOrderItemId);
            List<TaskFlowDetailModel> divideItemsTaskFlowDetails = getDivideItemsTaskFlowDetails(perDivideItems, mapFlowDetailByKitchenOrderItemId);

            // Combines the parent item with its children, their flows and their flow details into
            // a single task.
            TaskModel taskModel = taskTransform.mergeTaskModel(divideParentItem, perDivideItems, divideItemsTaskFlows, divideItemsTaskFlowDetails);
            taskModels.add(taskModel);
        }

        return taskModels;
    }

    /**
     * 获取拆分子品集合的履约流程数据
     *
     * @param divideItems
     * @param mapTaskFlowByKitchenOrderItemId
     * @return
     */
    private List<TaskFlowModel> getDivideItemsTaskFlows(List<OrderItemModel> divideItems, Map<String, List<TaskFlowModel>> mapTaskFlowByKitchenOrderItemId) {
        // Null children or an empty flow map yields an empty list rather than null.
        if (CollectionUtil.isEmpty(divideItems) || CollectionUtil.isEmpty(mapTaskFlowByKitchenOrderItemId)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        for (OrderItemModel divideItem : divideItems) {
            // Flows are keyed by the child's id (its kitchen order item id), not by the order item
            // id used for parent grouping.
            List<TaskFlowModel> divideItemTaskFlows = mapTaskFlowByKitchenOrderItemId.get(divideItem.getId());
            if (CollectionUtil.isNotEmpty(divideItemTaskFlows)) {
                // Flows are concatenated in child order; children with no flows add nothing.
                taskFlowModels.addAll(divideItemTaskFlows);
            }
        }

        return taskFlowModels;
    }

    /**
     * 获取拆分子品集合的履约流程流程数据
     *
     * @param divideItems
     * @param mapFlowDetailByKitchenOrderItemId
     * @return
     */
    private List<TaskFlowDetailModel> getDivideItemsTaskFlowDetails(List<OrderItemModel> divideItems, Map<String, List<TaskFlowDetailModel>> mapFlowDetailByKitchenOrderItemId) {
        // Same guard as for flows: null children or an empty map returns an empty list.
        if (CollectionUtil.isEmpty(divideItems) || CollectionUtil.isEmpty(mapFlowDetailByKitchenOrderItemId)) {
            return ListUtil.empty();
        }

        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        for (OrderItemModel divideItem : divideItems) {
            // Looked up by the child's id, matching how taskFlowDetailService groups details by
            // kitchen order item id.
            List<TaskFlowDetailModel> divideItemTaskFlows = mapFlowDetailByKitchenOrderItemId.get(divideItem.getId());
            if (CollectionUtil.isNotEmpty(divideItemTaskFlows)) {
                taskFlowDetailModels.addAll(divideItemTaskFlows);
            }
        }

        return taskFlowDetailModels;
    }

    /**
     * 添加拆分任务
     *
     * @param mergeTaskModel
     * @param orderItemModels
     * @param taskFlowModels
     * @param taskFlowDetailModels
     */
    private void addDivideTask(List<TaskModel> mergeTaskModel, List<OrderItemModel> orderItemModels,
                               List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Without merged tasks, the caller's item, flow and detail lists are left untouched.
        if (CollectionUtil.isEmpty(mergeTaskModel)) {
            return;
        }

        // Flattens the task details of all merged tasks; the parent items, their flows and those
        // flows' details are drawn from them.
        List<TaskDetailModel> divideTaskDetailModels = TaskDetailHelper.getAllTaskDetailModels(mergeTaskModel);

        List<OrderItemModel> divideParentItems = OrderItemHelper.getAllOrderItemModels(divideTaskDetailModels);
        List<TaskFlowModel> divideTaskFlowModels = TaskFlowHelper.getAllTaskFlowModels(divideTaskDetailModels);
        List<TaskFlowDetailModel> divideTaskFlowDetailModels = TaskFlowDetailHelper.getAllTaskFlowDetailModels(divideTaskFlowModels);

        // Appends to the list objects passed in from trans, so the push model sees the additions
        // without any reassignment.
        if (CollectionUtil.isNotEmpty(divideParentItems)) {
            orderItemModels.addAll(divideParentItems);
        }
        if (CollectionUtil.isNotEmpty(divideTaskFlowModels)) {
            taskFlowModels.addAll(divideTaskFlowModels);
        }
        if (CollectionUtil.isNotEmpty(divideTaskFlowDetailModels)) {
            taskFlowDetailModels.addAll(divideTaskFlowDetailModels);
        }
    }

    /**
     * 组装堂食商品各工作模式的完成信息
     *
     * @param flows
     * @param orderMap
     * @param mapOrderItem
     * @param flowDetails
     * @return
     */
    private List<WorkModeDTO> buildWorkModeStatusInfo(List<TaskFlowModel> flows, Map<String, OrderModel> orderMap, Map<String, OrderItemModel> mapOrderItem, List<TaskFlowDetailModel> flowDetails) {

        // With no flows, an empty list is returned, which doBusiness treats as no work-mode data.
        if (CollectionUtil.isEmpty(flows)) {
            return ListUtil.list(false);
        }
        // groupStallById returns null when there are no stalls; ObjectUtil.isEmpty covers both
        // null and an empty map.
        Map<Long, KdsStallModel> stallMap = groupStallById();
        if (ObjectUtil.isEmpty(stallMap)) {
            return ListUtil.list(false);
        }
        //先找到完成时间时间
        Map<String, TaskFlowDetailModel> lastTaskFlowDetailMap = buildLastTaskFlowDetail(flowDetails);

        //找到同一个商品的流程单(只按堂食处理)
        Map<String, List<TaskFlowModel>> itemFlowMap = groupFlowByItemId(flows, orderMap);
        // One entry per dine-in item that has at least one flow on a stall with a work mode and is
        // found in the item map.
        List<WorkModeDTO> workModeInfoDTOList = new ArrayList<>();
        // Keys are kitchen order item ids from the dine-in flows; HashMap gives no fixed order, so
        // the output order may vary between runs.
        for (String kitchenOrderItemId : itemFlowMap.keySet()) {
            List<TaskFlowModel> taskFlowModels = itemFlowMap.get(kitchenOrderItemId);
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            //保存每个工作模式下不同的工作流信息
            Map<String, TaskFlowModel> lastWorkModeTaskFlowMap = bulidLastWorkModeTaskFlowMap(taskFlowModels, stallMap);
            // Items whose flows all sit on unknown stalls, or on stalls with a blank work mode,
            // produce no entry.
            if (lastWorkModeTaskFlowMap.isEmpty()) {
                continue;
            }
            // The item must be in the id-keyed item map for its order id and order item id to be
            // reported; otherwise it is skipped.
            OrderItemModel orderItemModel = mapOrderItem.get(kitchenOrderItemId);
            if (orderItemModel == null) {
                continue;
            }

            WorkModeDTO workModeInfoDTO = buildWorkModeInfo(orderItemModel.getOrderId(), orderItemModel.getOrderItemId(),
                    lastWorkModeTaskFlowMap, lastTaskFlowDetailMap);
            workModeInfoDTOList.add(workModeInfoDTO);
        }
        return workModeInfoDTOList;
    }

    /**
     * 将工作站按照id弄进内存
     *
     * @return
     */
    private Map<Long, KdsStallModel> groupStallById() {
        // Every stall is loaded; the map is rebuilt on each push.
        List<KdsStallModel> kdsStallModels = kdsStallService.queryAllStall();
        if (CollectionUtil.isEmpty(kdsStallModels)) {
            // Returns null instead of an empty map; the caller's isEmpty check handles both.
            return null;
        }
        Map<Long, KdsStallModel> stallMap = new HashMap<>();
        for (KdsStallModel kdsStallModel : kdsStallModels) {
            // If two stalls share an id, the later one in the list replaces the earlier.
            stallMap.put(kdsStallModel.getId(), kdsStallModel);
        }
        return stallMap;
    }

    /**
     * 组装最后时间模型
     *
     * @param flowDetails
     * @return
     */
    private Map<String, TaskFlowDetailModel> buildLastTaskFlowDetail(List<TaskFlowDetailModel> flowDetails) {
        // Returns the latest detail per flow id; an empty or null input gives an empty map, not
        // null.
        Map<String, TaskFlowDetailModel> map = new HashMap<>();
        if (CollectionUtil.isEmpty(flowDetails)) {
            return map;
        }
        for (TaskFlowDetailModel flowDetail : flowDetails) {
            // Details whose status flag equals StatusEnum.N are ignored for finish times.
            if (StatusEnum.N.getCode().equals(flowDetail.getStatusFlag())) {
                continue;
            }
            TaskFlowDetailModel oldDetailModel = map.get(flowDetail.getTaskFlowId());
            if (ObjectUtil.isEmpty(oldDetailModel)) {
                map.put(flowDetail.getTaskFlowId(), flowDetail);
                continue;
            }
            // Keeps the later creation time: details at 10:00 and 10:05 for one flow leave the
            // 10:05 one. On equal times the first one seen is kept.
            if (flowDetail.getGmtCreate().getTime() > oldDetailModel.getGmtCreate().getTime()) {
                map.put(flowDetail.getTaskFlowId(), flowDetail);
            }
        }
        return map;
    }

    /**
     * 按照规则获取所有的堂食单对应的flow
     *
     * @param flows
     * @param orderMap
     * @return
     */
    private Map<String, List<TaskFlowModel>> groupFlowByItemId(List<TaskFlowModel> flows, Map<String, OrderModel> orderMap) {
        // Groups flows by kitchen order item id, keeping only flows whose order is in orderMap.
        Map<String, List<TaskFlowModel>> itemFlowMap = new HashMap<>();
        for (TaskFlowModel flow : flows) {
            OrderModel orderModel = orderMap.get(flow.getKitchenOrderId());
            if (ObjectUtil.isEmpty(orderModel)) {
                continue;
            }

            // Only orders whose business format is DINNER and whose order type is FOR_HERE pass;
            // every other order's flows are dropped.
            if (!BusinessTypeEnum.DINNER.getCode().equals(orderModel.getBusinessFormat()) ||
                    !StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.FOR_HERE.getCode())) {
                continue;
            }
            // A new list is created on first sight of an item, and flows are kept in input order.
            List<TaskFlowModel> taskFlowModels = itemFlowMap.get(flow.getKitchenOrderItemId());
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                taskFlowModels = new ArrayList<>();
            }
            taskFlowModels.add(flow);
            itemFlowMap.put(flow.getKitchenOrderItemId(), taskFlowModels);
        }
        return itemFlowMap;
    }

    /**
     * 最后保存的taskFlowModel数据
     *
     * @param taskFlowModels
     * @param stallMap
     * @return
     */
    private Map<String, TaskFlowModel> bulidLastWorkModeTaskFlowMap(List<TaskFlowModel> taskFlowModels, Map<Long, KdsStallModel> stallMap) {
        // One flow per work mode, taken from each flow's stall.
        Map<String, TaskFlowModel> lastWorkModeTaskFlowMap = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            KdsStallModel kdsStallModel = stallMap.get(taskFlowModel.getStallId());
            if (ObjectUtil.isNull(kdsStallModel)) {
                continue;
            }
            if (StringUtil.isBlank(kdsStallModel.getWorkMode())) {
                continue;
            }
            // A later flow with the same work mode replaces an earlier one: flows A then B on
            // stalls of one work mode keep B.
            lastWorkModeTaskFlowMap.put(kdsStallModel.getWorkMode(), taskFlowModel);
        }
        return lastWorkModeTaskFlowMap;
    }

    /**
     * 最后组装数据
     *
     * @param orderId
     * @param orderItemId
     * @param lastWorkModeTaskFlowMap
     * @param lastTaskFlowDetailMap
     * @return
     */
    private WorkModeDTO buildWorkModeInfo(String orderId, String orderItemId, Map<String, TaskFlowModel> lastWorkModeTaskFlowMap, Map<String, TaskFlowDetailModel> lastTaskFlowDetailMap) {
        // Builds one WorkModeDTO for the item, with one info entry per recognised work mode.
        WorkModeDTO workModeDTO = new WorkModeDTO();
        workModeDTO.setOrderId(orderId);
        workModeDTO.setOrderItemId(orderItemId);
        List<WorkModeInfoDTO> workModeInfoDTOList = new ArrayList<>();
        // HashMap gives no fixed order of work modes; each info carries its work sort so the
        // receiver can order them.
        for (Map.Entry<String, TaskFlowModel> workModelEntry : lastWorkModeTaskFlowMap.entrySet()) {
            WorkModeInfoDTO workModeInfoDTO = new WorkModeInfoDTO();
            String workModeKey = workModelEntry.getKey();
            TaskFlowModel taskFlowModel = workModelEntry.getValue();
            if (ObjectUtil.isNull(taskFlowModel)) {
                continue;
            }
            // Work mode codes unknown to WorkModeEnum are left out of the result.
            WorkModeEnum workModeEnum = WorkModeEnum.getByCode(workModeKey);
            if (workModeEnum == null) {
                continue;
            }
            // The latest-detail map is keyed by task flow id, so it is looked up with the flow's
            // own id.
            TaskFlowDetailModel taskFlowDetailModel = lastTaskFlowDetailMap.get(taskFlowModel.getId());
            BigDecimal num = taskFlowModel.getFinishItemNum();
            Date endTime = null;
            // Finish time is taken first from the flow's end time, then from the latest detail's
            // creation time; if both are absent, no finish time is set.
            if (ObjectUtil.isNotNull(taskFlowModel.getEndTime())) {
                endTime = taskFlowModel.getEndTime();
            } else if (ObjectUtil.isNotNull(taskFlowDetailModel)) {
                endTime = taskFlowDetailModel.getGmtCreate();
            }
            workModeInfoDTO.setFinishNum(num);
            if (ObjectUtil.isNotNull(endTime)) {
                // The finish time is sent as epoch milliseconds.
                workModeInfoDTO.setFinishTime(endTime.getTime());
            }
            workModeInfoDTO.setWorkMode(workModeEnum.getCode());
            workModeInfoDTO.setWorkSort(workModeEnum.getSort());
            workModeInfoDTO.setValidItemNum(taskFlowModel.getValidItemNum());
            workModeInfoDTO.setItemNum(taskFlowModel.getItemNum());
            workModeInfoDTOList.add(workModeInfoDTO);
        }
        workModeDTO.setWorkModeInfos(workModeInfoDTOList);
        return workModeDTO;
    }
}
