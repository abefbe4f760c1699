/*
 * Resumes kitchen dishes that are held in pause status, driven by the AbstractProcessor hooks
 * below. The request names kitchen order item ids; preTrans derives the order ids when absent, and
 * trans loads the complete orders and widens the selection to join sub-items, linked multi-main
 * items and divide parents whose paused siblings are all being resumed, then keeps deep copies of
 * the paused ones. trans also stores the items to sync with POS under SEND_POS_ITEMS_KEY in the
 * ParamContext. doBusiness reads them after switching the copies to RESUME, persisting, and
 * sending speech and print events. event builds client push messages from the model's device
 * lists.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.ResumeDishRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.model.task.ServeDishContentModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;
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
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.service.task.ScheduleTaskService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: Kds起菜（恢复等叫菜品）服务处理类
 */
@Component
public class ResumeDishProcessor extends AbstractProcessor<ModifyDishModel, ResumeDishRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * ParamContext key through which trans hands the POS sync items to doBusiness; both methods
     * must see the same context for the serve-dish task step to get its items.
     */
    private static String SEND_POS_ITEMS_KEY = "SEND_POS_ITEMS_KEY";

    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private ScheduleTaskService scheduleTaskService;
    @Autowired
    private SpeechEventService speechEventService;
    @Autowired
    private PrintEventService printEventService;

    /**
     * Only the kitchen order item ids are mandatory; the order ids may be filled in later by
     * preTrans.
     */
    @Override
    protected void preTransValidate(ResumeDishRequest request, ParamContext paramContext) {
        AssertUtil.isNotEmpty(request.getKitchenOrderItemId(), "菜品不能为空");
    }

    /**
     * Order ids sent by the caller are used as given and skip the lookup; otherwise the items are
     * loaded by id and the order ids collected by OrderItemHelper.getOrderIds are written back
     * onto the request, so the later hooks see them.
     */
    @Override
    protected void preTrans(ResumeDishRequest request, ParamContext paramContext) {
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(
            request.getKitchenOrderItemId());
        // Fails when none of the ids match a stored item, before any order is loaded.
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        request.setOrderIds(OrderItemHelper.getOrderIds(orderItemModels));
    }

    /**
     * Builds the model in stages. First come the requested items found by kitchen order item id
     * across the loaded orders, then their valid join sub-items and linked multi-main items.
     * Divide siblings are gathered only to decide which divide parents join the set. The loaded
     * completeOrders list itself goes on the model, so later steps work on those same order
     * objects.
     */
    @Override
    protected ModifyDishModel trans(ResumeDishRequest request, ParamContext paramContext) {
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        AssertUtil.isNotEmpty(completeOrders, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未找到对应的订单");

        //待叫起主菜
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, request.getKitchenOrderItemId());
        //子菜
        List<OrderItemModel> joinItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrders, orderItemService.getOrderItemIds(orderItemModels));
        //联动菜品
        List<OrderItemModel> multiMainItems =CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders,orderItemService.getMultiMainOrderItemIds(orderItemModels));
        //分单菜(上游)
        List<OrderItemModel> divideItems = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrders,OrderItemHelper.getDivideParentIds(orderItemModels));
        //分单父菜(自身)
        List<OrderItemModel> resumeDivideParentItems =CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, getResumeDivideParentItemIds(divideItems, orderItemModels));

        ModifyDishModel modifyDishModel = new ModifyDishModel();
        modifyDishModel.setUserInfo(request.getUserInfo());
        List<OrderItemModel> modifyOrderItemModels = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            modifyOrderItemModels.addAll(orderItemModels);
        }
        // Join and multi-main items are added only when at least one requested item was found;
        // both lists are derived from the ids of orderItemModels. Divide parents are added without
        // that guard.
        if(CollectionUtil.isNotEmpty(modifyOrderItemModels)&&CollectionUtil.isNotEmpty(joinItems)){
            modifyOrderItemModels.addAll(joinItems);
        }
        if(CollectionUtil.isNotEmpty(modifyOrderItemModels)&&CollectionUtil.isNotEmpty(multiMainItems)){
            modifyOrderItemModels.addAll(multiMainItems);
        }
        if(CollectionUtil.isNotEmpty(resumeDivideParentItems)) {
            modifyOrderItemModels.addAll(resumeDivideParentItems);
        }

        // 只保留处于暂停状态的菜品（按菜品id去重），并深拷贝后作为待修改菜品
        List<OrderItemModel> copyModifyOrderItemModels = JsonUtil.parseArray(JsonUtil.toJSONString(filterPauseItems(modifyOrderItemModels)),OrderItemModel.class);
        // Because of the JSON round trip in the previous statement, the RESUME status set in
        // doBusiness lands on these copies, not on the item objects inside completeOrders.
        modifyDishModel.setCompleteOrders(completeOrders);
        modifyDishModel.setOrderItems(copyModifyOrderItemModels);
        modifyDishModel.setItemOpType(ItemOpTypeEnum.RESUME_DISH.getCode());
        modifyDishModel.setKdsOp(Boolean.TRUE);

        //待同步菜品：排除子菜、父菜及分单菜后的等叫菜品，再加上整体起菜的分单父菜
        List<OrderItemModel> posResumeItems = filterPauseAndChildItems(orderItemModels);
        // posResumeItems is built from the original requested items, not the copies, so it still
        // carries the statuses as loaded.
        if (ObjectUtil.isNotEmpty(resumeDivideParentItems)) {
            posResumeItems.addAll(resumeDivideParentItems);
        }
        paramContext.set(SEND_POS_ITEMS_KEY, posResumeItems);
        return modifyDishModel;
    }

    /**
     * Keeps the items whose servingStatus equals PAUSE, in input order. When the same orderItemId
     * appears more than once, as when a requested item is also picked up as a join item or divide
     * parent, only its first occurrence is kept. Example: [A(PAUSE), B(RESUME), A(PAUSE)] gives
     * [A]. Empty input yields an empty list.
     */
    private List<OrderItemModel> filterPauseItems(List<OrderItemModel> items){
        List<OrderItemModel> pauseItemList = new ArrayList<>();
        if (CollectionUtil.isEmpty(items)) {
            return pauseItemList;
        }

        Set<String> orderItemIdSet = new HashSet<>();
        for (OrderItemModel item : items) {
            if (!StringUtil.equals(item.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                continue;
            }
            if (orderItemIdSet.contains(item.getOrderItemId())) {
                continue;
            }
            pauseItemList.add(item);
            orderItemIdSet.add(item.getOrderItemId());
        }

        return pauseItemList;
    }

    /**
     * An item is kept only if all four tests pass. Its mainOrderItemId must not be among the main
     * ids gathered from the whole list. Its own id must not be a parent id of an item in the list.
     * isWaitCall must accept its status, and it must not be a divide single.
     */
    private List<OrderItemModel> filterPauseAndChildItems(List<OrderItemModel> orderItemModels) {
        List<OrderItemModel> finalItemList = new ArrayList<>();
        List<String> mainOrderItemIds = orderItemService.getAllMainOrderItemIds(orderItemModels);
        List<String> parentIds = orderItemService.getOrderItemParentIds(orderItemModels);
        Set<String> mainOrderItemIdSet = new HashSet<>(mainOrderItemIds);
        Set<String> parentIdSet = new HashSet<>(parentIds);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // The negated conjunction sends an item to continue as soon as any one of the four
            // conditions fails.
            if (!(!mainOrderItemIdSet.contains(orderItemModel.getMainOrderItemId())
                    && !parentIdSet.contains(orderItemModel.getOrderItemId())
                    && OrderItemHelper.isWaitCall(orderItemModel.getServingStatus())
                    && !OrderItemHelper.isDivideSingle(orderItemModel)
            )) {
                continue;
            }
            finalItemList.add(orderItemModel);
        }
        return finalItemList;
    }

    /**
     * Fails when filtering left no paused item, for example when every selected dish is already
     * resumed. Each remaining item must still be in PAUSE, and the error names the offending dish
     * by spuName.
     */
    @Override
    protected void afterTransValidate(ModifyDishModel modifyDishModel,
                                         ParamContext paramContext) {
        AssertUtil.isNotEmpty(modifyDishModel.getOrderItems(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"未查询菜品信息");
        for (OrderItemModel orderItem : modifyDishModel.getOrderItems()) {
            AssertUtil.isTrue(StringUtil.equals(orderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"菜品:[" + orderItem.getSpuName() + "]" + "为非等叫状态");
        }
    }

    /**
     * The steps run in a fixed order: flip the copies to RESUME, apply them through modifyDish,
     * save the orders, send speech and print events, and finally schedule the POS sync tasks.
     */
    @Override
    protected CommonBizDTO doBusiness(ModifyDishModel modifyDishModel,
                                          ParamContext paramContext) {
        for (OrderItemModel orderItem : modifyDishModel.getOrderItems()) {
            orderItem.setServingStatus(ServingStatusEnum.RESUME.getCode());
        }
        // modifyDish receives the model with the copies already set to RESUME; its result supplies
        // the speech and ticket events sent below.
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);
        // The orders are saved after modifyDish, so any change it made to completeOrders is
        // included in what is stored.
        orderService.saveOrdersToTemp(modifyDishModel.getCompleteOrders());
        // 发送声播
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // 发送打印
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // 待发送菜品信息
        List<OrderItemModel> sendPosOrderItemModels = paramContext.getList(SEND_POS_ITEMS_KEY, OrderItemModel.class);
        // Task events go out last, after the save. They use the list trans stored in the context,
        // not the RESUME copies.
        sendTaskEvent(modifyDishModel, sendPosOrderItemModels);
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Groups the POS items by kitchen order id and sends one serve-dish schedule task per order.
     * Each kitchen order id is looked up in the map from getCompleteOrderMapById. An order missing
     * there, or without an OrderModel, is logged and skipped without stopping the other orders.
     */
    private void sendTaskEvent(ModifyDishModel modifyDishModel, List<OrderItemModel> sendPosOrderItemModels) {
        List<CompleteOrderModel> completeOrders = modifyDishModel.getCompleteOrders();
        if (CollectionUtil.isEmpty(sendPosOrderItemModels) || CollectionUtil.isEmpty(completeOrders)) {
            LoggerUtil.info(LOGGER, "ResumeDishProcessor[sendTaskEvent]起菜菜品信息为空");
            return;
        }
        Map<String, CompleteOrderModel> completeOrderMapById = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
        Map<String, List<OrderItemModel>> mapByKitchenOrderId = OrderItemHelper.getMapByKitchenOrderId(sendPosOrderItemModels);
        for (Map.Entry<String, List<OrderItemModel>> entry : mapByKitchenOrderId.entrySet()) {
            String kitchenOrderId = entry.getKey();
            List<OrderItemModel> orderItemModels = entry.getValue();
            CompleteOrderModel completeOrderModel = completeOrderMapById.get(kitchenOrderId);
            if (completeOrderModel == null || completeOrderModel.getOrderModel() == null) {
                LoggerUtil.info(LOGGER, "ResumeDishProcessor[sendTaskEvent]忽略起菜履约状态同步: kitchenOrderId[{0}], orderModel[{1}]",
                        kitchenOrderId, null);
                continue;
            }
            OrderModel orderModel = completeOrderModel.getOrderModel();
            // Sync requires all three tests: business format DINNER, joinTableFlag equal to N, and
            // an order type other than TAKE_OUT. Example: a DINNER order with joinTableFlag N and
            // orderType TAKE_OUT fails the third test and is only logged.
            boolean hasSyncData = ObjectUtil.equals(orderModel.getBusinessFormat(), BusinessFormatEnum.DINNER.getCode())
                    && ObjectUtil.equals(orderModel.getJoinTableFlag(), YesOrNoEnum.N.getCode())
                    && ObjectUtil.notEqual(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode());
            if (!hasSyncData) {
                LoggerUtil.info(LOGGER, "ResumeDishProcessor[sendTaskEvent]忽略起菜履约状态同步: orderId[{0}], businessFormat[{1}], joinTableFlag[{2}], orderType[{3}]",
                        orderModel.getOrderId(), orderModel.getBusinessFormat(), orderModel.getJoinTableFlag(), orderModel.getOrderType());
                continue;
            }
            ScheduleTaskModel taskEventModel = buildTaskEventModel(orderModel.getOrderId(), orderItemModels, modifyDishModel.getUserInfo());
            scheduleTaskService.sendTaskEvent(taskEventModel);
        }
    }

    /**
     * Creates one lock per order id, keyed by the bare order id, with a retry message when it is
     * already held. With no order ids on the request it returns null rather than an empty list.
     * Order ids are present only if the caller sent them or preTrans has already filled them in.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(ResumeDishRequest request,
                                                ParamContext paramContext) {
        if(CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                };
                lockInfos.add(lockInfo);
            }
            return lockInfos;
        }
        return null;
    }

    /**
     * First removes the calling device, read from the RPC context, from the model's own deviceIds
     * list. This happens before the emptiness check, so a list holding only the caller produces no
     * client push. A barrage message is added only when both monitor device ids and barrage models
     * are present. Each message gets a fresh random msgId, and the result may be empty but is
     * never null.
     */
    @Override
    public List<EventMessage> event(ModifyDishModel modifyDishModel,
                                    ParamContext paramContext) {
        List<EventMessage> messageEvents = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(modifyDishModel.getDeviceIds())) {
            modifyDishModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        //推送kds客户端
        if(CollectionUtil.isNotEmpty(modifyDishModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage<MessageDTO<String>>();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(modifyDishModel.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            messageEvents.add(fulfillChangeEventMessage);
        }

        //推送弹幕
        if(CollectionUtil.isNotEmpty(modifyDishModel.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(modifyDishModel.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage<MessageDTO<List<KdsBarrageModel>>>();
            MessageDTO<List<KdsBarrageModel>> barrageMessageDTO = new MessageDTO<>();
            barrageMessageDTO.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrageMessageDTO.setDeviceIdList(modifyDishModel.getMonitorDeviceIds());
            barrageMessageDTO.setData(modifyDishModel.getBarrageModels());
            barrageMessageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(barrageMessageDTO);
            messageEvents.add(barrageMessage);
        }
        return messageEvents;
    }

    /**
     * Reduces the items to their orderItemIds, in list order, and wraps them with the order id in
     * a ServeDishContentModel. scheduleTaskService then builds the task with apply type
     * KITCHEN_ACCESS and task type SERVE_DISH.
     */
    private ScheduleTaskModel buildTaskEventModel(String orderId,
                                                  List<OrderItemModel> sendPosOrderItemModels, UserInfo userInfo) {
        List<String> orderItemIds = new LinkedList<>();
        for (OrderItemModel orderItem : sendPosOrderItemModels) {
            orderItemIds.add(orderItem.getOrderItemId());
        }
        ServeDishContentModel contentModel = new ServeDishContentModel();
        contentModel.setOrderId(orderId);
        contentModel.setOrderItems(orderItemIds);
        ScheduleTaskModel taskModel = scheduleTaskService
            .buildTaskModel(ApplyTypeEnum.KITCHEN_ACCESS, TaskTypeEnum.SERVE_DISH, contentModel, userInfo);
        return taskModel;
    }

    /**
     * Picks the divide parent ids for which resuming the requested items leaves no sibling in
     * PAUSE. divideItems are grouped by divide parent id, and each group is checked by isAllResume
     * against the requested items keyed by orderItemId. Returns null, not an empty list, when
     * divideItems is empty. Example: parent P has divide items A and B, and the request names only
     * A. If B is still PAUSE, P is left out; if B is already RESUME, P is included.
     */
    private List<String> getResumeDivideParentItemIds(List<OrderItemModel> divideItems,
                                                      List<OrderItemModel> resumeItems) {
        if(CollectionUtil.isEmpty(divideItems)) {
            return null;
        }
        Map<String, OrderItemModel> mapResumeOrderItem = orderItemService.getMapByOrderItemId(resumeItems);
        Map<String, List<OrderItemModel>> mapOrderItemByDivideParentId = OrderItemHelper.getItemListByDivideParentId(divideItems);
        List<String> divideParentIds = ListUtil.list(false);
        for(String divideParentId: mapOrderItemByDivideParentId.keySet()) {
            List<OrderItemModel> divideItemsByParentId = mapOrderItemByDivideParentId.get(divideParentId);
            boolean isAllResume = isAllResume(divideItemsByParentId, mapResumeOrderItem);
            if(isAllResume) {
                divideParentIds.add(divideParentId);
            }
        }
        return divideParentIds;
    }

    /**
     * A group counts as fully resumed when each item is either among the requested items or not in
     * PAUSE. The first paused item outside the request returns false. An empty group also returns
     * false, so it never adds its parent.
     */
    private boolean isAllResume(List<OrderItemModel> divideItems,
                                Map<String, OrderItemModel> mapResumeItems) {
        if(CollectionUtil.isEmpty(divideItems)) {
            return Boolean.FALSE;
        }
        for(OrderItemModel orderItemModel: divideItems) {
            if(mapResumeItems.containsKey(orderItemModel.getOrderItemId())) {
                continue;
            }
            if(StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
