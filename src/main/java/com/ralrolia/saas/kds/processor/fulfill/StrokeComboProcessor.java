/*
 * Handles a request to stroke (mark off) a quantity of one combo order item at a station by
 * spreading it over the combo's child items and their task flows. preTransValidate checks the raw
 * request, and preTrans fills the order id from the kitchen order item when the caller left it
 * empty. trans then loads the complete order and picks the combo item, and afterTransValidate
 * checks its type and quantity. doBusiness selects the children and tasks to stroke, hands them to
 * StrokeService in one batch, then saves the orders and sends speech, print and allocation events.
 * getLockKey and trans both read the order id from the request, so they depend on it being present
 * or filled by preTrans; event builds the push messages for client devices.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeComboRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeComboModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 套餐划菜处理器
 *
 */
@Component
public class StrokeComboProcessor extends AbstractProcessor<StrokeComboModel, StrokeComboRequest, CommonBizDTO> {

    @Autowired
    private StrokeService strokeService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    /**
     * Decides the divide-item flag for the calling device from its version code and device id;
     * trans stores it and each child stroke item copies it.
     */
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private SpeechEventService speechEventService;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Override
    protected void preTransValidate(StrokeComboRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderItemId(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜id不能为空");
        // This null check has to run before the next line, which calls compareTo on the number and
        // would otherwise throw a NullPointerException.
        AssertUtil.isNotNull(request.getNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数量不能为空");
        AssertUtil.isTrue(request.getNum().compareTo(BigDecimal.ZERO) > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "划菜数需大于0");
        // Together with the positive check, only whole numbers of at least one pass: 2 passes,
        // while 0, -1 and 1.5 are rejected.
        AssertUtil.isTrue(NumberUtil.isIntegerValue(request.getNum()), CommonErrorCode.ILLEGAL_PARAMETERS, "套餐划菜数量不能为小数");
    }


    @Override
    protected void preTrans(StrokeComboRequest request, ParamContext paramContext) {
        // 补充订单id
        if(request.getOrderId() != null){
            // The caller already supplied an order id, so no item lookup is needed.
            return;
        }
        // Without an order id, the item is read by its kitchen order item id and its order id is
        // written back into the request. Later steps, including the lock key, read it from there.
        OrderItemModel orderItemModel = orderItemService.getOrderItemById(request.getKitchenOrderItemId());
        AssertUtil.isNotNull(orderItemModel, "未找到对应的菜品");
        AssertUtil.isNotBlank(orderItemModel.getOrderId(), "未找到对应的订单");
        request.setOrderId(orderItemModel.getOrderId());
    }

    @Override
    protected StrokeComboModel trans(StrokeComboRequest request, ParamContext paramContext) {
        StrokeComboModel strokeComboModel = new StrokeComboModel();
        strokeComboModel.setBrandId(request.getBrandId());
        strokeComboModel.setShopId(request.getShopId());
        strokeComboModel.setStationId(request.getStationId());
        strokeComboModel.setStrokeNum(request.getNum());
        strokeComboModel.setDeviceId(request.getDeviceId());
        // This complete order is the object that doBusiness later passes to the batch stroke and
        // saves to the temporary cache.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
        // 获取当前订单项
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrder, Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        // Only the first matching item is treated as the combo. afterTransValidate then checks
        // that its type really is combo.
        OrderItemModel orderItemModel = orderItemModels.get(0);
        strokeComboModel.setCompleteOrder(completeOrder);
        strokeComboModel.setOrderModel(completeOrder.getOrderModel());
        strokeComboModel.setComboOrderItem(orderItemModel);
        strokeComboModel.setUserInfo(request.getUserInfo());
        // The flag is computed once per request here, then copied onto every child stroke item in
        // buildStrokeFulfillItems.
        strokeComboModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return strokeComboModel;
    }

    @Override
    protected void afterTransValidate(StrokeComboModel strokeComboModel, ParamContext paramContext) {
        AssertUtil.isNotNull(strokeComboModel.getComboOrderItem(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到套餐信息");
        AssertUtil.isTrue(StringUtil.equals(strokeComboModel.getComboOrderItem().getItemType(), ItemTypeEnum.COMBO.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "不支持非套餐类型划菜");
        AssertUtil.isNotNull(strokeComboModel.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到订单信息");
        boolean isTakeOut = OrderHelper.isTakeOutOrder(strokeComboModel.getOrderModel().getOrderType());
        // 如果不是外卖订单或套餐数量是整数，则需要校验
        if(BooleanUtil.isFalse(isTakeOut) || NumberUtil.isIntegerValue(strokeComboModel.getComboOrderItem().getItemNum())){
            // Example: a dine-in combo with itemNum 3 accepts a stroke of 3 and rejects 4. A
            // take-out combo with itemNum 1.5 is not checked here, so a stroke of 2 gets through.
            AssertUtil.isTrue(strokeComboModel.getComboOrderItem().getItemNum().compareTo(strokeComboModel.getStrokeNum()) >= 0, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "划菜数量应小于套餐数量");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(StrokeComboModel strokeComboModel, ParamContext paramContext) {
        OrderItemModel comboOrderItem = strokeComboModel.getComboOrderItem();
        CompleteOrderModel completeOrder = strokeComboModel.getCompleteOrder();
        // The domain view of the order supplies the task flows that are grouped below and passed
        // whole to the batch stroke.
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);
        OrderModel orderModel = strokeComboModel.getOrderModel();
        List<OrderItemModel> orderItemModels = completeOrder.getOrderItemList();
        // 获取当前订单子项
        List<OrderItemModel> childItems = ListUtil.list(false);
        // A child is any item whose parentId equals the combo's orderItemId. Items of other combos
        // in the same order are ignored.
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (StringUtil.equals(orderItemModel.getParentId(), comboOrderItem.getOrderItemId())) {
                childItems.add(orderItemModel);
            }
        }
        List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();
        // 根据子项id分组task
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        // 需要划菜的子项信息
        List<StrokeFulfillItemModel> strokeFulfillItemModels = buildStrokeFulfillItems(childItems, mapTaskFlows, strokeComboModel);
        // If no child has anything left to stroke at this station, the request fails here before
        // any stroke, save or event happens.
        AssertUtil.isNotEmpty(strokeFulfillItemModels, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "无可划菜品");
        // 执行划菜
        BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
        batchStrokeModel.setStationId(strokeComboModel.getStationId());
        batchStrokeModel.setOrderModels(ListUtil.toList(orderModel));
        // The batch gets every item and task flow of the order, not just the combo's children.
        // strokeFulfillItemModels decides which of them are actually stroked.
        batchStrokeModel.setOrderItemModels(orderItemModels);
        batchStrokeModel.setTaskFlowModels(taskFlowModels);
        batchStrokeModel.setUserInfo(strokeComboModel.getUserInfo());
        batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
        batchStrokeModel.setCompleteOrderModels(Collections.singletonList(completeOrder));
        // 批量划菜
        FulfillEventModel fulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
        // 保存到临时缓存
        orderService.saveOrdersToTemp(batchStrokeModel.getCompleteOrderModels());
        // 发送语音划菜事件
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // 打印划菜小票回执
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // 发送智能分单事件
        smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
        return CommonBizDTO.SUCCESS;
    }

    /**
     * 构建划菜数据
     *
     * @param childItems    子项
     * @param mapTaskFlows  子项任务
     * @param strokeComboModel 套餐划菜模型
     * @return 子项划菜数据
     */
    private List<StrokeFulfillItemModel> buildStrokeFulfillItems(List<OrderItemModel> childItems, Map<String, List<TaskFlowModel>> mapTaskFlows, StrokeComboModel strokeComboModel) {
        List<StrokeFulfillItemModel> strokeFulfillItemModels = ListUtil.list(false);
        // The combo-level stroke number, for example 3 combos, is scaled per child by that child's
        // quantity within one combo.
        BigDecimal comboStrokeNum = strokeComboModel.getStrokeNum();
        for (OrderItemModel childItem : childItems) {
            // Children without status flag Y, or not in the FULFILLING state, are skipped and get
            // no stroke entry.
            if(BooleanUtil.isFalse(StringUtil.equals(childItem.getStatusFlag(), YesOrNoEnum.Y.getCode()))
                    || BooleanUtil.isFalse(StringUtil.equals(childItem.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))
            ){
                continue;
            }
            // Derives the child's quantity within one combo from the combo item number, the child
            // item number and the child's own single item number.
            BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(strokeComboModel.getComboOrderItem().getItemNum(), childItem.getItemNum(), childItem.getSingleItemNum());
            // 子项最大划菜数
            BigDecimal itemMaxStrokeNum = singleItemNum.multiply(comboStrokeNum);
            // A child with no task flows gets null here, and buildStrokeItemModel then returns
            // null.
            List<TaskFlowModel> childTaskFlows = mapTaskFlows.get(childItem.getId());
            StrokeFulfillItemModel strokeFulfillItemModel = buildStrokeItemModel(strokeComboModel.getStationId(), childTaskFlows, itemMaxStrokeNum);
            // 子项无可划菜，跳过
            if(ObjectUtil.isNotNull(strokeFulfillItemModel) && strokeFulfillItemModel.getNum().compareTo(BigDecimal.ZERO) > 0) {
                strokeFulfillItemModel.setUserInfo(strokeComboModel.getUserInfo());
                strokeFulfillItemModel.setDeviceId(strokeComboModel.getDeviceId());
                strokeFulfillItemModel.setDivideItem(strokeComboModel.isDivideItem());
                strokeFulfillItemModels.add(strokeFulfillItemModel);
            }
        }
        return strokeFulfillItemModels;
    }

    /**
     * 构建划菜模型
     *
     * @param stationId    站点
     * @param taskFlowModels     子项任务
     * @param maxStrokeNum 最大划菜数
     * @return 划菜模型，无任务时为null
     */
    private StrokeFulfillItemModel buildStrokeItemModel(Long stationId, List<TaskFlowModel> taskFlowModels, BigDecimal maxStrokeNum) {
        // Returns null when there are no tasks. The caller treats null like a zero quantity.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return null;
        }
        StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
        strokeFulfillItemModel.setStationId(stationId);
        strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
        BigDecimal strokeNum = BigDecimal.ZERO;
        // Tasks are taken in list order. Only tasks at the requesting station, with status flag Y
        // and still FULFILLING, are collected, and their valid item numbers are summed.
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if(BooleanUtil.isFalse(ObjectUtil.equals(taskFlowModel.getStationId(), stationId))
                    || BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))
                    || BooleanUtil.isFalse(StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode()))
            ){
                continue;
            }
            strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
            strokeNum = strokeNum.add(taskFlowModel.getValidItemNum());
            // Stops collecting once the running sum reaches the limit, so later tasks are left
            // untouched.
            if(strokeNum.compareTo(maxStrokeNum) >= 0){
                break;
            }
        }
        // The quantity is capped at the limit, while the task list may hold more. Example: with a
        // limit of 6 and tasks of 4 and 4, both tasks are kept, the sum is 8 and the number is set
        // to 6. With no matching tasks it stays 0.
        strokeFulfillItemModel.setNum(strokeNum.compareTo(maxStrokeNum) > 0 ? maxStrokeNum : strokeNum);
        return strokeFulfillItemModel;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeComboRequest request, ParamContext paramContext) {
        // The lock is keyed on the order id, so two requests on the same order share one key. The
        // message tells the user the order is being operated on and to retry later.
        AbstractLockInfo abstractLockInfo = new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                return request.getOrderId();
            }

            @Override
            public String getErrorMessage() {
                return "订单正在被操作，请稍后重试!";
            }
        };
        return ListUtil.toList(abstractLockInfo);
    }


    @Override
    public List<EventMessage> event(StrokeComboModel strokeComboModel, ParamContext paramContext) {
        // A PUSH_FULFILL event with no data is always added. A device refresh message is added
        // only when other devices remain.
        List<EventMessage> eventList = new ArrayList<>();
        // 推送划菜消息
        EventMessage<OrderModel> pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(pushFulfillEventMessage);
        // 其余设备刷新
        if (CollectionUtil.isNotEmpty(strokeComboModel.getDeviceIds())) {
            // This removes the calling device, taken from the RPC context, from the model's own
            // device list, changing that list in place.
            strokeComboModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId()); // 把本台设备排除掉
        }
        // The list is checked again because removing the calling device can leave it empty. In
        // that case no refresh message is built.
        if (CollectionUtil.isNotEmpty(strokeComboModel.getDeviceIds())) {
            // 推送单据变化消息
            EventMessage<MessageDTO<String>> fulfillChangeEventMessage = new EventMessage<>();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(strokeComboModel.getDeviceIds());
            // Each refresh message gets a random id, and it is addressed only to the remaining
            // devices with the FULFILL_ORDER_CHANGE business type.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }
}
