/*
 * Handles a kitchen-display request to urge dishes by turning the requested kitchen item ids into
 * their orders and the items to mark as urged, then applying the change and sending the follow-up
 * events. Beyond the requested items, it also picks up valid join items, multi-part main items,
 * and divide parents whose divide children are all urged. trans builds a ModifyDishModel from
 * deep-copied items and leaves a narrower list of items in the ParamContext under
 * SEND_POS_ITEMS_KEY. doBusiness reads that list after calling FulfillOrderService.modifyDish,
 * saving the orders and sending speech and print events, so both methods must see the same
 * context. Schedule tasks go out per order only for dinner-format orders that are not joined to
 * another table and are not take-out. event pushes change notices to other devices and barrage
 * messages to monitor devices.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.UrgingDishRequest;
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
import com.ralrolia.saas.kds.model.task.UrgeDishContentModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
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
 * The type arguments make ModifyDishModel the working model, UrgingDishRequest the input and
 * CommonBizDTO the result of each processor step.
 */
@Component
public class UrgingDishProcessor extends AbstractProcessor<ModifyDishModel, UrgingDishRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    /**
     * Context key under which trans stores the items whose urge state is synced through schedule
     * tasks, for doBusiness to read back.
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

    @Override
    protected void preTransValidate(UrgingDishRequest request, ParamContext paramContext) {
        // The kitchen order item ids are the only required input; order ids are optional and
        // derived in preTrans.
        AssertUtil.isNotEmpty(request.getKitchenOrderItemId(), "菜品不能为空");
    }

    @Override
    protected void preTrans(UrgingDishRequest request, ParamContext paramContext) {
        // Order ids sent by the caller are used as given, without checking them against the
        // requested items.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())){
            return;
        }
        // Fills in the order ids from the stored items so that trans, and the per-order locks in
        // getLockKey, have orders to work on.
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(request.getKitchenOrderItemId());
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        request.setOrderIds(OrderItemHelper.getOrderIds(orderItemModels));
    }

    @Override
    protected ModifyDishModel trans(UrgingDishRequest request, ParamContext paramContext) {
        // Orders come from the cache as copies, so edits made while building the model do not
        // touch the cached instances.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        AssertUtil.isNotEmpty(completeOrders, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未找到对应的订单");
        // The requested items are looked up inside the loaded orders, so an id that belongs to
        // none of those orders is simply dropped.
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, request.getKitchenOrderItemId());
        //催叫joinItem
        List<OrderItemModel> joinItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrders,
                orderItemService.getOrderItemIds(orderItemModels));
        //多份会签
        List<OrderItemModel> multiMainItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders,
                orderItemService.getMultiMainOrderItemIds(orderItemModels));
        // Collects every item sharing a divide parent with a requested item, so that a parent can
        // be urged once all of its divide children are.
        List<OrderItemModel> divideItems = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrders, OrderItemHelper.getDivideParentIds(orderItemModels));
        List<OrderItemModel> urgingDivideParentItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders,
                getUrgingDivideParentItemIds(divideItems, orderItemModels));
        ModifyDishModel modifyDishModel = new ModifyDishModel();
        modifyDishModel.setUserInfo(request.getUserInfo());
        List<OrderItemModel> modifyOrderItemModels = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(orderItemModels)){
            modifyOrderItemModels.addAll(orderItemModels);
        }
        // Join items and multi-part main items are only added when at least one requested item was
        // found, whereas divide parents below are added regardless.
        if (CollectionUtil.isNotEmpty(modifyOrderItemModels) && CollectionUtil.isNotEmpty(joinItems)) {
            modifyOrderItemModels.addAll(joinItems);
        }
        if (CollectionUtil.isNotEmpty(modifyOrderItemModels) && CollectionUtil.isNotEmpty(multiMainItems)) {
            modifyOrderItemModels.addAll(multiMainItems);
        }
        // urgingItems starts from the requested items with children, wait-call and divide-single
        // items removed, and later gains the fully urged divide parents; it never contains join or
        // multi-part items.
        List<OrderItemModel> urgingItems = filterChildItems(orderItemModels);
        if (CollectionUtil.isNotEmpty(urgingDivideParentItems)){
            modifyOrderItemModels.addAll(urgingDivideParentItems);
            urgingItems.addAll(urgingDivideParentItems);
        }
        // The JSON round trip yields fresh item objects, so the status changes in doBusiness apply
        // to these copies rather than to the items held inside completeOrders.
        List<OrderItemModel> copyModifyOrderItemModels =  JsonUtil.parseArray(JsonUtil.toJSONString(filterSameItems(modifyOrderItemModels)), OrderItemModel.class);
        modifyDishModel.setCompleteOrders(completeOrders);
        modifyDishModel.setOrderItems(copyModifyOrderItemModels);
        modifyDishModel.setItemOpType(ItemOpTypeEnum.URGING_DISH.getCode());
        modifyDishModel.setKdsOp(true);
        // Left for doBusiness, which passes this list to sendTaskEvent after the modification is
        // saved.
        paramContext.set(SEND_POS_ITEMS_KEY, urgingItems);
        return modifyDishModel;
    }

    /**
     * Keeps the first item for each orderItemId and drops wait-call items; for example, A, B
     * (wait-call), A gives just A.
     */
    private List<OrderItemModel> filterSameItems(List<OrderItemModel> orderItemModels) {
        List<OrderItemModel> finalItemList = new ArrayList<>();
        Set<String> orderItemIdSet = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (!orderItemIdSet.contains(orderItemModel.getOrderItemId()) && !OrderItemHelper.isWaitCall(orderItemModel.getServingStatus())) {
                orderItemIdSet.add(orderItemModel.getOrderItemId());
                finalItemList.add(orderItemModel);
            }
        }
        return finalItemList;
    }

    /**
     * Drops an item when its mainOrderItemId is in the set from getAllMainOrderItemIds, when its
     * own id is in the list from getOrderItemParentIds, when it is wait-call, or when it is
     * divide-single.
     */
    private List<OrderItemModel> filterChildItems(List<OrderItemModel> orderItemModels) {
        List<OrderItemModel> finalItemList = new ArrayList<>();
        List<String> mainOrderItemIds = orderItemService.getAllMainOrderItemIds(orderItemModels);
        List<String> parentIds = orderItemService.getOrderItemParentIds(orderItemModels);
        Set<String> mainOrderItemIdSet = new HashSet<>(mainOrderItemIds);
        Set<String> parentIdSet = new HashSet<>(parentIds);
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (!(mainOrderItemIdSet.contains(orderItemModel.getMainOrderItemId())
                    || parentIdSet.contains(orderItemModel.getOrderItemId())
                    || OrderItemHelper.isWaitCall(orderItemModel.getServingStatus())
                    || OrderItemHelper.isDivideSingle(orderItemModel))) {
                finalItemList.add(orderItemModel);
            }

        }
        return finalItemList;
    }

    @Override
    protected void afterTransValidate(ModifyDishModel modifyDishModel, ParamContext paramContext) {
        // Wait-call items were already removed by filterSameItems, so a request whose selection is
        // all wait-call fails here with the 没有可催菜的菜品 message.
        AssertUtil.isNotEmpty(modifyDishModel.getOrderItems(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有可催菜的菜品");
        for (OrderItemModel orderItem : modifyDishModel.getOrderItems()) {
            AssertUtil.isFalse(OrderItemHelper.isWaitCall(orderItem.getServingStatus()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "等叫菜品不可催菜");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(ModifyDishModel modifyDishModel, ParamContext paramContext) {
        // Clearing the serving status and setting the urge flag on every selected item is the
        // whole change handed to modifyDish.
        for (OrderItemModel orderItem : modifyDishModel.getOrderItems()) {
            orderItem.setServingStatus("");
            orderItem.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
        }
        // The returned event model supplies the speech and ticket events sent next, and the orders
        // are saved to temp storage before those events go out.
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);
        orderService.saveOrdersToTemp(modifyDishModel.getCompleteOrders());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // Reads back the list stored by trans under the same key; if trans did not store one,
        // sendTaskEvent logs and returns.
        List<OrderItemModel> sendPosOrderItemModels = paramContext.getList(SEND_POS_ITEMS_KEY, OrderItemModel.class);
        sendTaskEvent(modifyDishModel, sendPosOrderItemModels);
        return CommonBizDTO.SUCCESS;
    }

    private void sendTaskEvent(ModifyDishModel modifyDishModel, List<OrderItemModel> sendPosOrderItemModels) {
        List<CompleteOrderModel> completeOrders = modifyDishModel.getCompleteOrders();
        // No tasks are sent when either the items or the orders are empty.
        if (CollectionUtil.isEmpty(sendPosOrderItemModels) || CollectionUtil.isEmpty(completeOrders)) {
            LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]履约菜品数据未空");
            return;
        }
        Map<String, CompleteOrderModel> completeOrderMapById = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
        // Groups the items by kitchen order id, which is also the key used to find the owning
        // complete order, so one task is built per order.
        Map<String, List<OrderItemModel>> mapByKitchenOrderId = OrderItemHelper.getMapByKitchenOrderId(sendPosOrderItemModels);
        for (Map.Entry<String, List<OrderItemModel>> entry : mapByKitchenOrderId.entrySet()) {
            String kitchenOrderId = entry.getKey();
            List<OrderItemModel> orderItemModels = entry.getValue();
            CompleteOrderModel completeOrderModel = completeOrderMapById.get(kitchenOrderId);
            // Items whose order is missing or has no order model are skipped with a log line, and
            // the other orders still get their tasks.
            if (completeOrderModel == null || completeOrderModel.getOrderModel() == null) {
                LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]忽略催菜履约状态同步: kitchenOrderId[{0}], orderModel[{1}]"
                        , kitchenOrderId, null);
                continue;
            }
            OrderModel orderModel = completeOrderModel.getOrderModel();
            //仅正餐、未并台且非外卖的订单需要同步催菜履约任务状态
            boolean hasSyncData = ObjectUtil.equals(orderModel.getBusinessFormat(), BusinessFormatEnum.DINNER.getCode())
                    && ObjectUtil.equals(orderModel.getJoinTableFlag(), YesOrNoEnum.N.getCode())
                    && ObjectUtil.notEqual(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode());
            if (!hasSyncData) {
                LoggerUtil.info(LOGGER, "UrgingDishProcessor[sendTaskEvent]忽略催菜履约状态同步: orderId[{0}], businessFormat[{1}], joinTableFlag[{2}], orderType[{3}]"
                        , orderModel.getOrderId(), orderModel.getBusinessFormat()
                        , orderModel.getJoinTableFlag(), orderModel.getOrderType());
                continue;
            }
            // The task carries only the item ids of this group, together with the caller's user
            // info from the model.
            ScheduleTaskModel taskEventModel = buildTaskEventModel(orderModel.getOrderId(), orderItemModels, modifyDishModel.getUserInfo());
            scheduleTaskService.sendTaskEvent(taskEventModel);
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(UrgingDishRequest request, ParamContext paramContext) {
        // One lock per order id, with the order id itself as the key; when the request has no
        // order ids, null is returned and no lock is built.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                // Each anonymous lock captures its loop's orderId and reports the same busy
                // message on conflict.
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

    @Override
    public List<EventMessage> event(ModifyDishModel modifyDishModel, ParamContext paramContext) {
        List<EventMessage> messageEvents = new ArrayList<>();
        // 除了当前点返回结果的操作，推送给其它客户端消息
        if (CollectionUtil.isNotEmpty(modifyDishModel.getDeviceIds())) {
            // Removing the calling device leaves only other clients to notify, and this edits the
            // model's own device list in place.
            modifyDishModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // This class never sets deviceIds, monitorDeviceIds or barrageModels itself, so which
        // messages are built depends on what the model already holds.
        if (CollectionUtil.isNotEmpty(modifyDishModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(modifyDishModel.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            messageEvents.add(fulfillChangeEventMessage);
        }
        // A barrage is pushed only when there are both monitor devices and barrage models; each
        // message gets its own random msgId.
        if (CollectionUtil.isNotEmpty(modifyDishModel.getMonitorDeviceIds())
                && CollectionUtil.isNotEmpty(modifyDishModel.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage();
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

    private ScheduleTaskModel buildTaskEventModel(String orderId, List<OrderItemModel> sendPosOrderItemModels, UserInfo userInfo) {
        // Item ids keep the order of the group passed in.
        List<String> orderItemIds = new LinkedList<>();
        for (OrderItemModel orderItem : sendPosOrderItemModels) {
            orderItemIds.add(orderItem.getOrderItemId());
        }
        UrgeDishContentModel contentModel = new UrgeDishContentModel();
        contentModel.setOrderId(orderId);
        contentModel.setOrderItems(orderItemIds);
        // The task is built through ScheduleTaskService with the KITCHEN_ACCESS apply type and
        // URGE_DISH task type, and the content holds the order id and item ids.
        ScheduleTaskModel taskModel = scheduleTaskService.buildTaskModel(ApplyTypeEnum.KITCHEN_ACCESS, TaskTypeEnum.URGE_DISH, contentModel, userInfo);
        return taskModel;
    }

    /**
     * 获取子项已全部催菜的分单父菜ID列表
     */
    private List<String> getUrgingDivideParentItemIds(List<OrderItemModel> divideItems, List<OrderItemModel> resumeItems) {
        // Returns null, not an empty list, when no divide items were found.
        if (CollectionUtil.isEmpty(divideItems)) {
            return null;
        }
        // resumeItems are the items requested in this call, keyed by id so that isAllUrging can
        // check membership.
        Map<String, OrderItemModel> mapResumeOrderItem = orderItemService.getMapByOrderItemId(resumeItems);
        Map<String, List<OrderItemModel>> mapOrderItemByDivideParentId = OrderItemHelper.getItemListByDivideParentId(divideItems);

        List<String> divideParentIds = ListUtil.list(false);
        // For example, if parent P has children c1 (requested now) and c2 (flag already Y), P is
        // added; if a third child c3 is neither, P is left out.
        for (String divideParentId : mapOrderItemByDivideParentId.keySet()) {
            List<OrderItemModel> divideItemsByParentId = mapOrderItemByDivideParentId.get(divideParentId);
            // 判断当前分单父菜的子项是否全部已催菜
            boolean isAllResume = isAllUrging(divideItemsByParentId, mapResumeOrderItem);
            if (isAllResume) {
                divideParentIds.add(divideParentId);
            }
        }
        return divideParentIds;
    }

    private boolean isAllUrging(List<OrderItemModel> divideItems, Map<String, OrderItemModel> mapResumeItems) {
        // A parent with no divide children never counts as fully urged.
        if (CollectionUtil.isEmpty(divideItems)) {
            return Boolean.FALSE;
        }
        // 分单子项既不在本次催菜中、也未被催过菜时，分单父菜不算全部催菜
        for (OrderItemModel orderItemModel : divideItems) {
            // A child passes when it is in this request or its urgingDishFlag equals Y; the first
            // child that is neither makes the result false.
            if (mapResumeItems.containsKey(orderItemModel.getOrderItemId()) ||
                    !BooleanUtil.isFalse(StringUtil.equals(orderItemModel.getUrgingDishFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
