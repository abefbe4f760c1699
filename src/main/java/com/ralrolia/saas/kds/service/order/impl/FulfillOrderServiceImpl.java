/*
 * Applies kitchen-display order operations to in-memory complete orders: creating, editing,
 * voiding, refunding, merging, splitting, moving, refunding or modifying dishes, and kitchen
 * notices. Each public method takes an operation model that carries the affected complete order
 * (order header, items, task details, task flows, flow details). It changes those models and marks
 * their save type, then sends, returns or stores on the model the follow-up work: the devices to
 * notify, speech and print events, banners and notify records. The stall ids of the affected task
 * flows are resolved to device ids through the station service. Where both steps occur,
 * fulfillment status is recomputed before work priority, and the cache is written after both.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.EventNotifyTypeEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.FulfillCodeHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.MergeOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderItemModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.NotifyKitchenModel;
import com.ralrolia.saas.kds.model.order.OrderInvalidModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.OrderRepayModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.RevokeRefundDishModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.DivideDishService;
import com.ralrolia.saas.kds.service.fulfill.MergeDishService;
import com.ralrolia.saas.kds.service.fulfill.ModifyDishService;
import com.ralrolia.saas.kds.service.fulfill.MoveDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.RefundDishService;
import com.ralrolia.saas.kds.service.fulfill.SplitOrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillOrderServiceImpl implements FulfillOrderService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OrderItemRepository orderItemRepository;

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskDetailRepository taskDetailRepository;

    @Autowired
    private TaskFlowRepository taskFlowRepository;

    @Autowired
    private NotifyRecordRepository notifyRecordRepository;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private SplitOrderService splitOrderService;

    @Autowired
    private DivideDishService divideDishService;

    @Autowired
    private RefundDishService refundDishService;

    @Autowired
    private MoveDishService moveDishService;

    @Autowired
    private MergeDishService mergeDishService;

    @Autowired
    private ModifyDishService modifyDishService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowDetailService flowDetailService;

    /**
     * Turns stall ids into device ids, and also supplies the monitor-device and notify-device
     * lists used for banners and refund tips.
     */
    @Autowired
    private KdsStationService stationService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    /**
     * Recomputes work priority for the given orders and batch numbers, and returns a
     * FulfillEventModel holding the speech and print events that result.
     */
    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;

    /**
     * 重算订单状态
     */
    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;

    /**
     * 语音消息
     */
    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Autowired
    private OrderTransform orderTransform;

    /**
     * Builds a KdsNotifyBarrageModel that pairs a banner model with a notify record. Either part,
     * or the whole result, may be null, and setNotifyAndBarrage checks each one.
     */
    @Autowired
    private NotifyBarrageTransform notifyBarrageTransform;

    /**
     * Builds or refreshes the cached complete order for an incoming split order, generates its
     * items, tasks and flows, and then fires the side effects. Flows are read from splitOrderModel
     * only after splitOrderAndBuildTask has run, because that call is what fills them. The status
     * check must run before the cache save so the stored order carries the new status.
     */
    @Override
    public Boolean createOrder(SplitOrderModel splitOrderModel, ParamContext paramContext) {
        /**
         * step1. 无缓存生成缓存  && 更新订单基本信息
         */
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(splitOrderModel.getOrderModel().getOrderId());
        // A cached copy with a header means the order already exists, so only its header is
        // refreshed from the incoming model. Otherwise the incoming header becomes the start of a
        // new complete order.
        if (ObjectUtil.isNotNull(completeOrder) && ObjectUtil.isNotNull(completeOrder.getOrderModel())) {
            //更新订单基本信息
            OrderModel orderModel = completeOrder.getOrderModel();
            splitOrderService.updateOrderInfo(splitOrderModel, orderModel);
        } else {
            //新建的订单对象
            completeOrder = new CompleteOrderModel();
            OrderModel orderModel = splitOrderModel.getOrderModel();
            // New headers are marked INSERT so the persistence layer inserts rather than updates
            // them. Existing headers keep whatever save type updateOrderInfo gives them.
            BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.INSERT.getCode());
            completeOrder.setOrderModel(orderModel);
        }
        /**
         * step2. 新增菜品&task&flow
         */
        splitOrderService.splitOrderAndBuildTask(splitOrderModel, paramContext, completeOrder);
        List<TaskFlowModel> taskFlowModels = splitOrderModel.getAllTaskFlowModels();
        // Only the stalls of the flows just created decide which devices are told about this
        // order. Devices of older flows on a reused order are not included.
        setDeviceIdByStallIds(splitOrderModel, taskFlowModels);
        /**
         * step3. 刷新订单状态
          */
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(completeOrder));
        /**
         * step4. 保存订单到缓存
         */
        orderService.saveOrderToTemp(completeOrder);
        /**
         * step5. 异步消息 首轮&新单推送
         */
        speechEventService.sendFirstTaskSpeechEvent(taskFlowModels);
        // Both speech events are built from the same new flows. One announces the first-round
        // tasks and the other the new order.
        speechEventService.sendNewOrderSpeechEvent(taskFlowModels);
        /**
         * step6. 打印履约小票和物料小票
         */
        splitOrderService.printFulfillTicket(splitOrderModel);
        splitOrderService.printMaterialTicket(splitOrderModel);
        /**
         * step7. 构建加急菜品的条幅、通知消息
         */
        KdsNotifyBarrageModel kdsNotifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(splitOrderModel.getOrderModel(),
                splitOrderModel.getUrgentItemModels(),
                NotifyOperateTypeEnum.DISH_URGENT, "",
                splitOrderModel.getOperateTime(), splitOrderModel.getUserInfo());

        // The banner lists only the urgent items collected during splitting. setNotifyAndBarrage
        // skips the banner or the record when either one is null.
        setNotifyAndBarrage(splitOrderModel,kdsNotifyBarrageModel);
        return Boolean.TRUE;
    }

    /**
     * Copies a fixed set of header fields (remark, join-table flag, main order id, diner count,
     * serial numbers) from the new order onto the cached source order. Items, tasks and flows are
     * left as they are, but the devices of all the order's flows are still notified.
     */
    @Override
    public boolean modifyOrder(ModifyOrderModel modifyOrderModel) {
        OrderModel newOrderModel = modifyOrderModel.getOrderModel();
        OrderModel srcOrderModel = modifyOrderModel.getSrcCompleteOrder().getOrderModel();
        srcOrderModel.setRemark(newOrderModel.getRemark());
        srcOrderModel.setJoinTableFlag(newOrderModel.getJoinTableFlag());
        srcOrderModel.setMainOrderId(newOrderModel.getMainOrderId());
        srcOrderModel.setDinersNum(newOrderModel.getDinersNum());
        srcOrderModel.setThirdSerialNo(newOrderModel.getThirdSerialNo());
        srcOrderModel.setSerialNo(newOrderModel.getSerialNo());
        // The fulfill code is rebuilt from srcOrderModel after the serial numbers have been copied
        // onto it. Moving this line above those setters would build the code from the old serial
        // numbers.
        srcOrderModel.setFulfillCode(OrderHelper.buildFulfillCode(srcOrderModel));
        BaseModelUtil.setSaveType(srcOrderModel, SaveTypeEnum.UPDATE.getCode());
        /**
         * 设置影响的设备
         */
        CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(modifyOrderModel.getSrcCompleteOrder());
        // Every flow of the order counts here, because a header change can show on any station
        // that handles the order.
        List<TaskFlowModel> taskFlows = completeOrderDomain.getTaskFlowModels();
        setDeviceIdByStallIds(modifyOrderModel,taskFlows);
        // The modified source complete order is written back to the temporary cache.
        orderService.saveOrderToTemp(modifyOrderModel.getSrcCompleteOrder());

        return true;
    }

    /**
     * Marks the order header as abolished with fulfill status BROKEN and clears its status and
     * upload flags. It then records an ORDER_INVALID banner and notify record. No cache save
     * happens in this method.
     */
    @Override
    public Boolean invalidOrder(OrderInvalidModel invalidOrder) {
        //修改订单
        OrderModel orderModel = invalidOrder.getCompleteOrder().getOrderModel();
        orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderStatus(OrderStatusEnum.ABOLISH.getCode());
        orderModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        //设置条幅、通知消息
        KdsNotifyBarrageModel kdsNotifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(orderModel,NotifyOperateTypeEnum.ORDER_INVALID,NotifyOperateTypeEnum.ORDER_INVALID.getDesc(),invalidOrder.getOperateTime(), invalidOrder.getUserInfo());
        setNotifyAndBarrage(invalidOrder,kdsNotifyBarrageModel);
        return true;
    }

    /**
     * Sets the refund order and fulfill statuses on the passed header, clears its flags and marks
     * it UPDATE. It sends nothing and saves nothing to cache.
     */
    @Override
    public Boolean refundOrder(OrderModel orderModel) {
        //修改订单
        orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderStatus(OrderStatusEnum.REFUND.getCode());
        orderModel.setFulfillStatus(FulfillStatusEnum.REFUND.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        return true;
    }

    /**
     * Sets the change-table marker in the ext info of every item of the order and marks each item
     * UPDATE. The same complete order is returned. An order with no items is returned unchanged.
     */
    @Override
    public CompleteOrderModel changeTable(CompleteOrderModel completeOrder) {
        //更新菜品换台标记
        List<OrderItemModel> orderItemModels = completeOrder.getOrderItemList();
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            for (OrderItemModel orderItemModel : orderItemModels) {
                Map<String,String> mapExt = orderItemModel.getExtInfo();
                if(ObjectUtil.isNull(mapExt)){
                    // Items without ext info get a new map, which is why setExtInfo is called
                    // afterwards. If the item already has a map, setExtInfo re-assigns that same
                    // map.
                    mapExt = new HashMap<>();
                }
                mapExt.put(ExtraKey.CHANGE_TABLE, YesOrNoEnum.Y.getCode());
                orderItemModel.setExtInfo(mapExt);
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
        return completeOrder;
    }

    /**
     * Retires the source order of a merge. Its order status becomes MERGE and its fulfill status
     * BROKEN, both flags are cleared and it is marked UPDATE.
     */
    @Override
    public Boolean mergeOrder(MergeOrderModel mergeOrderModel) {
        //设置订单状态
        CompleteOrderModel srcCompleteOrderModel = mergeOrderModel.getSrcCompleteOrderModel();
        OrderModel srcOrder = srcCompleteOrderModel.getOrderModel();
        srcOrder.setStatusFlag(YesOrNoEnum.N.getCode());
        srcOrder.setUploadFlag(YesOrNoEnum.N.getCode());
        srcOrder.setOrderStatus(OrderStatusEnum.MERGE.getCode());
        srcOrder.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
        BaseModelUtil.setSaveType(srcOrder, SaveTypeEnum.UPDATE.getCode());
        return true;
    }

    /**
     * Merges the dishes of the source orders into the destination order. mergeDishService keeps
     * state across its calls: mergeDish fills the join-merge messages and added items that are
     * read later in this method, and resetData clears them at the end. The order of these calls
     * therefore matters.
     */
    @Override
    public Boolean mergeDish(MergeDishModel mergeDishModel) {
        //执行合单
        mergeDishService.mergeDish(mergeDishModel);
        //将要合并的订单，全部作废
        mergeDishService.mergeOrder(mergeDishModel.getSrcCompleteOrders());
        //设置影响的设备ID列表
        setDeviceIdByStallIds(mergeDishModel,mergeDishModel.getTaskFlowModels());
        //获得合单条幅，通知消息
        mergeDishModel.setJoinMergeMsgModels(mergeDishService.getJoinMergeMsgs());
        //更改主工单的状态
        OrderModel mainOrder = mergeDishModel.getDestCompleteOrder().getOrderModel();
        // The merged destination becomes a standalone order: its join-table flag is cleared, it no
        // longer points to a main order, and its diner count is the sum over all merged orders.
        mainOrder.setJoinTableFlag(YesOrNoEnum.N.getCode());
        mainOrder.setMainOrderId(null);
        mainOrder.setDinersNum(mergedDinnerNum(mergeDishModel));
        BaseModelUtil.setSaveType(mainOrder,SaveTypeEnum.UPDATE.getCode());
        //校验履约状态
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(mergeDishModel.getDestCompleteOrder()));
        //重新计算优先级 & 获得打印和TTS消息
        List<CompleteOrderModel> allCompleteOrders = new ArrayList<>();
        allCompleteOrders.add(mergeDishModel.getDestCompleteOrder());
        allCompleteOrders.addAll(mergeDishModel.getSrcCompleteOrders());
        FulfillEventModel fulfillEventModel =checkWorkPriorityService.checkWorkPriority(allCompleteOrders, OrderItemHelper.getBatchNoList(ListUtil.merge(mergeDishModel.getDestOrderItems(), mergeDishService.getAddOrderItems())));

        // All touched orders, destination first and then the sources, are saved to the cache
        // before the fulfill-code relations are updated and the events are sent.
        orderService.saveOrdersToTemp( allCompleteOrders);
        // Sub-item fulfill-code relations collected on the merge model are turned into modify
        // models and updated in one batch.
        fulfillCodeRelService.batchUpdate(FulfillCodeHelper.getModifyFulfillCodeModels(mergeDishModel.getSubItemFulfillCodeRelModels()));
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        //清除合单过程中缓存的数据
        mergeDishService.resetData();
        return Boolean.TRUE;
    }

    /**
     * 计算合并后订单的就餐人数
     */
    private Integer mergedDinnerNum(MergeDishModel mergeDishModel){
        OrderModel destOrder = mergeDishModel.getDestCompleteOrder().getOrderModel();
        List<CompleteOrderModel> srcOrders = mergeDishModel.getSrcCompleteOrders();
        // A missing destination header or diner count counts as 0, and so does a missing source
        // diner count. For example, a destination of 4 diners merged with sources of 2 and null
        // gives 4 + 2 + 0 = 6.
        Integer destDinnerNum = destOrder!=null &&destOrder.getDinersNum()!=null?
                (destOrder.getDinersNum()) : 0;
        for(CompleteOrderModel srcOrder:srcOrders){
            Integer srcDinnerNum = srcOrder.getOrderModel().getDinersNum()!=null?
                    srcOrder.getOrderModel().getDinersNum() : 0;
            destDinnerNum = destDinnerNum + srcDinnerNum;
        }
        return destDinnerNum;
    }


    /**
     * Refunds the requested items together with their divided pieces. It returns a
     * FulfillEventModel with the priority, speech, print and allocation events instead of sending
     * them. The order is not saved to cache here. The flow lists are read before refundOrderItem
     * runs, so the printed items and the refund-tip devices reflect the state before the refund.
     */
    @Override
    public FulfillEventModel refundDish(RefundDishModel refundDishModel) {
        //退菜的菜品
        Map<String, RefundOrderItemModel> mapRefundOrderItem = refundDishModel.genRefundOrderItemMap();
        CompleteOrderModel completeOrder = refundDishModel.getCompleteOrder();
        //退菜的菜品还有拆单子菜
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, ListUtil.toList(mapRefundOrderItem.keySet()));
        // Pieces produced by dividing an item are looked up by their divide parent id and added,
        // so that refunding an item also refunds its divided pieces.
        List<OrderItemModel> divideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrder, OrderItemHelper.getDivideParentIds(orderItemModels));
        if (CollectionUtil.isNotEmpty(divideItemModels)) {
            orderItemModels.addAll(divideItemModels);
        }
        //这里的flow包含主菜+子菜本身
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrder, orderItemService.getOrderItemIds(orderItemModels));
        // Main items are resolved from the collected items. Their flows are then found by kitchen
        // order item id, not by order item id.
        List<OrderItemModel> mainOrderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, orderItemService.getMainOrderItemIds(orderItemModels));
        //获得主菜对应的Flow
        List<TaskFlowModel> mainItemTaskFlowModels = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrder, orderItemService.getKitchenOrderItemIds(mainOrderItemModels));
        //包括主菜和所有子菜的flow 为了打印使用
        List<TaskFlowModel> refundPrintOrderItems = getRefundKitchenOrderItemIds(taskFlowModels);
        // 退菜 影响到所有子菜和主菜,是这二者的并集
        //包括主菜和所有的子菜
        setDeviceIds(refundDishModel, taskFlowModels, mainItemTaskFlowModels);
        // Refund-tip devices are chosen from the refunded flows only, using each flow's status and
        // quantities as they are before refundOrderItem runs.
        refundDishModel.setRefundTipDeviceIds(getRefundModifyDevices(taskFlowModels));
        //退菜执行
        refundDishService.refundOrderItem(orderItemModels, taskFlowModels, mainItemTaskFlowModels, mapRefundOrderItem);

        //校验订单状态
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(refundDishModel.getCompleteOrder()));
        //计算优先级
        FulfillEventModel fulfillEventModel = checkWorkPriorityService.checkWorkPriority(Collections.singletonList(completeOrder), OrderItemHelper.getBatchNoList(orderItemModels));
        //构建语音消息
        SpeechEventModel speechEventModel = speechEventService.buildRefundDishSpeechEvent(refundPrintOrderItems);
        fulfillEventModel.addSpeechEvent(speechEventModel);
        //构建打印消息
        TicketEventModel ticketEventModel = printEventService.buildRefundDishTicketPrintEvent(refundPrintOrderItems,getRefundJoinItemIds(orderItemModels));
        fulfillEventModel.addTicketEvent(ticketEventModel);
        //添加智能分配的stallID
        fulfillEventModel.addAllocationEventStallId(taskFlowService.getStallIds(taskFlowModels));
        //拼接条幅、通知信息
        if(refundDishModel.isBuildNotify()){
            KdsNotifyBarrageModel kdsNotifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(completeOrder.getOrderModel(),orderItemModels,NotifyOperateTypeEnum.REFUND_DISH, "",refundDishModel.getOperateTime(), refundDishModel.getUserInfo());
            setNotifyAndBarrage(refundDishModel,kdsNotifyBarrageModel);
        }
        return fulfillEventModel;
    }

    /**
     * Restores refunded items and their divided pieces, recomputes the order status, saves the
     * order to cache and records a cancel-refund banner. Unlike refundDish it returns no events.
     */
    @Override
    public Boolean revokeRefundDish(RevokeRefundDishModel revokeRefundDishModel) {
        CompleteOrderModel completeOrder = revokeRefundDishModel.getCompleteOrder();
        OrderModel orderModel = completeOrder.getOrderModel();
        //查询本身菜+拆单菜
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, revokeRefundDishModel.getOrderItemIds());
        List<OrderItemModel> divideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrder, OrderItemHelper.getDivideParentIds(orderItemModels));
        if (CollectionUtil.isNotEmpty(divideItemModels)) {
            orderItemModels.addAll(divideItemModels);
        }
        //这里flow包含本身+拆单菜所有的flow
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrder, orderItemService.getOrderItemIds(orderItemModels));

        //主菜及主菜对应的flow
        List<OrderItemModel> mainOrderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, orderItemService.getMainOrderItemIds(orderItemModels));
        List<TaskFlowModel> mainItemTaskFlowModels = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrder, orderItemService.getKitchenOrderItemIds(mainOrderItemModels));
        // Items returned by getMultiMainOrderItemIds are passed to the revoke as a separate map
        // keyed by order item id, next to the ordinary main items.
        List<OrderItemModel> multiMainOrderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder,
                orderItemService.getMultiMainOrderItemIds(orderItemModels));

        //查出taskFlow对应的taskFlowDetail
        List<TaskFlowDetailModel> taskFlowDetailModels = CompleteOrderHelper.queryTaskFlowDetailsByFlowIds(completeOrder, TaskFlowHelper.getTaskFlowIds(taskFlowModels));

        //执行
        setDeviceIds(revokeRefundDishModel, taskFlowModels, mainItemTaskFlowModels);
        refundDishService.revokeRefundOrderItem(orderItemModels, taskFlowModels, taskFlowDetailModels, orderItemService.getMapByOrderItemId(mainOrderItemModels),orderItemService.getMapByOrderItemId(multiMainOrderItemModels));
        //校验订单状态
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(completeOrder));
        //保存缓存
        orderService.saveOrderToTemp(completeOrder);
        //构建条幅
        KdsNotifyBarrageModel kdsNotifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(completeOrder.getOrderModel(),orderItemModels,NotifyOperateTypeEnum.CANCEL_REFUND_DISH,"",revokeRefundDishModel.getOperateTime(), revokeRefundDishModel.getUserInfo());
        //条幅、通知消息
        setNotifyAndBarrage(revokeRefundDishModel,kdsNotifyBarrageModel);
        return Boolean.TRUE;
    }

    /**
     * Moves items from a source order to a destination order. The changeTable flag is passed on to
     * moveOrderItems. The checkFulfillStatus flag only decides whether priority is recomputed. The
     * status check of both orders runs in every case.
     */
    @Override
    public FulfillEventModel moveDish(MoveDishModel moveDishModel, Boolean checkFulfillStatus, Boolean changeTable) {
        List<String> srcOrderItemIds = moveDishModel.genSrcOrderItemIds();

        //查询源单本身菜,并查出子菜,主菜,厨房item
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(moveDishModel.getSrcCompleteOrderModel(), srcOrderItemIds);
        List<OrderItemModel> divideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(moveDishModel.getSrcCompleteOrderModel(), OrderItemHelper.getDivideParentIds(orderItemModels));

        List<String> kitchenOrderItemIds = ListUtil.merge(orderItemService.getKitchenOrderItemIds(orderItemModels), orderItemService.getKitchenOrderItemIds(divideItemModels));
        //查询taskDetail
        List<TaskDetailModel> taskDetailModels = CompleteOrderHelper.getTaskDetailsByKitchenOrderItemIds(moveDishModel.getSrcCompleteOrderModel(), kitchenOrderItemIds);
        //查询taskFlow
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getTaskFlowsByTaskDetailIds(moveDishModel.getSrcCompleteOrderModel(), taskDetailService.getTaskDetailIds(taskDetailModels));
        //查询taskFlowDetail
        List<TaskFlowDetailModel> taskFlowDetailModels = CompleteOrderHelper.queryTaskFlowDetailsByFlowIds(moveDishModel.getSrcCompleteOrderModel(), taskFlowService.getTaskFlowIds(taskFlowModels));

        //查询task
        List<TaskModel> taskModels = CompleteOrderHelper.getTasksByTaskDetailIds(moveDishModel.getSrcCompleteOrderModel(), taskDetailService.getTaskIds(taskDetailModels));

        //设置语音消息的deviceId
        setDeviceIdByStallIds(moveDishModel, taskFlowModels);
        //build moveOrderItemModel
        moveDishService.buildMoveOrderItemModel(orderItemModels, taskDetailModels, taskFlowModels, taskFlowDetailModels, moveDishModel.genSrcDestIdMap(), taskModels);
        //move order_t item
        moveDishService.moveOrderItems(moveDishModel, OrderItemHelper.getItemListByDivideParentId(divideItemModels), moveDishModel.getDestBatchNo(), changeTable);
        //校验订单状态
        checkFulfillStatusService.checkOrderListFulfillStatus(Arrays.asList(moveDishModel.getSrcCompleteOrderModel(), moveDishModel.getDestCompleteOrderModel()));

        // When checkFulfillStatus is false this empty event model is returned, so the caller gets
        // no speech or print events.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        //校验优先级
        if (checkFulfillStatus) {
            fulfillEventModel = checkWorkPriorityService.checkWorkPriority(Arrays.asList(moveDishModel.getSrcCompleteOrderModel(), moveDishModel.getDestCompleteOrderModel()), moveDishService.getBatchNos());
        }

        return fulfillEventModel;
    }

    /**
     * Splits items according to the model's divide map, creates fulfill-code relations for the new
     * items and returns the priority events for the modified batches. The isOnPosDinner flag is
     * passed to divideOrderItem.
     */
    @Override
    public FulfillEventModel divideDish(DivideDishModel divideDishModel,boolean isOnPosDinner) {
        //拆单的菜品
        Map<String, List<MoveOrderItemModel>> refundOrderItemMap = divideDishModel.genDivideDishMap();

        CompleteOrderModel completeOrder = divideDishModel.getCompleteOrder();
        //查询拆单菜品本身及其task、flow
        BatchCompleteOrderDomainModel batchCompleteOrderDomainByOrderItemIds = CompleteOrderHelper.getBatchCompleteOrderDomainByOrderItemIds(Collections.singletonList(completeOrder), ListUtil.toList(refundOrderItemMap.keySet()));

        List<OrderItemModel> orderItemModels = batchCompleteOrderDomainByOrderItemIds.getOrderItemList();
        List<String> kitchenOrderItemIds = orderItemService.getKitchenOrderItemIds(orderItemModels);

        // Existing fulfill-code relations of the items are loaded so the builder can base the new
        // pieces' relations on them.
        List<FulfillCodeRelModel> fulfillCodeRelModels = fulfillCodeRelService.getByKitchenOrderItemIds(kitchenOrderItemIds);

        List<TaskDetailModel> taskDetailModels = batchCompleteOrderDomainByOrderItemIds.getTaskDetailModels();
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomainByOrderItemIds.getTaskFlowModels();
        List<TaskFlowDetailModel> taskFlowDetailModels = batchCompleteOrderDomainByOrderItemIds.getFlowDetailModelList();

        setDeviceIdByStallIds(divideDishModel, taskFlowModels);
        //build moveOrderItemModel
        divideDishService.buildFulfillDivideOrderItemModel(orderItemModels, taskDetailModels, taskFlowModels, taskFlowDetailModels, fulfillCodeRelModels, refundOrderItemMap, divideDishModel.getMapId());

        //拆单
        divideDishService.divideOrderItem(completeOrder, isOnPosDinner);

        //新建 fulfillCodeRel
        List<FulfillCodeRelModel> addFulfillCodeRelModels = divideDishService.fillNewOrderItem(completeOrder);
        // Relations produced by fillNewOrderItem are inserted into storage right away, in one
        // batch.
        fulfillCodeRelService.batchInsert(addFulfillCodeRelModels);

        //清除调用本方法过程中缓存的数据，以便本方法可以多次调用
        divideDishService.release();

        //校验优先级
        return checkWorkPriorityService.checkWorkPriority(Collections.singletonList(completeOrder), divideDishService.getModifyBatchNo());
    }

    /**
     * Only sets the source order status to REPAY. No save type, cache save or event is produced
     * here.
     */
    @Override
    public Boolean orderRepay(OrderRepayModel orderRepayModel) {
        OrderModel srcOrderModel = orderRepayModel.getSrcCompleteOrderModel().getOrderModel();
        srcOrderModel.setOrderStatus(OrderStatusEnum.REPAY.getCode());
        return Boolean.TRUE;
    }

    /**
     * Applies item modifications across one or more orders. It returns the call-dish, urging,
     * first-task, fulfill-ticket and refund-side events for the caller to send. Banners and notify
     * records are stored through buildNotifyBarrageModel.
     */
    @Override
    public FulfillEventModel modifyDish(ModifyDishModel modifyDishModel) {
        //本身改菜的菜品
        List<CompleteOrderModel> oldCompleteOrders = modifyDishModel.getCompleteOrders();
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(oldCompleteOrders, modifyDishModel.genOrderItemIds());

        // kds操作时,不用考虑拆单
        List<OrderItemModel> divideSingleItemModels = ListUtil.empty();
        // Divided pieces are included only when the operation does not come from the KDS itself.
        // For KDS operations the list stays empty, so only the named items change.
        if (BooleanUtil.isFalse(modifyDishModel.isKdsOp())) {
            divideSingleItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(oldCompleteOrders, OrderItemHelper.getDivideParentIds(orderItemModels));
        }
        List<String> kitchenOrderItemIds = orderItemService.getKitchenOrderItemIds(ListUtil.merge(orderItemModels, divideSingleItemModels));
        List<TaskDetailModel> taskDetailModels = CompleteOrderHelper.getTaskDetailsByKitchenOrderItemIds(oldCompleteOrders, kitchenOrderItemIds);
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getTaskFlowsByTaskDetailIds(oldCompleteOrders, taskDetailService.getTaskDetailIds(taskDetailModels));
        //所有涉及的订单
        List<OrderModel> orderModels = CompleteOrderHelper.getOrderModels(oldCompleteOrders);
        //设置语音消息的deviceId
        setDeviceIdByStallIds(modifyDishModel, taskFlowModels);

        // This model is shared: modifyDish changes it, and the speech and ticket builders below
        // read it afterwards, so they must run after modifyDish.
        ModifyOrderItemModel modifyOrderItemModel = new ModifyOrderItemModel(orderItemModels, taskDetailModels,
                taskFlowModels, modifyDishModel.genOrderItemMap(), orderModels);
        //执行改菜
        modifyDishService.modifyDish(modifyDishModel, OrderItemHelper.getItemListByDivideParentId(divideSingleItemModels), modifyOrderItemModel);

        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        //构建呼菜语音
        SpeechEventModel callDishSpeechEvent = modifyDishService.buildCallDishSpeechEvent(modifyOrderItemModel);
        fulfillEventModel.addSpeechEvent(callDishSpeechEvent);
        //构建催菜语音
        SpeechEventModel urgingSpeechEvent = modifyDishService.buildUrgingDishSpeechEvent(modifyOrderItemModel);
        fulfillEventModel.addSpeechEvent(urgingSpeechEvent);
        //构建首轮任务语音
        SpeechEventModel firstTaskSpeechEvent = modifyDishService.buildFirstTaskSpeechEvent(modifyOrderItemModel);
        fulfillEventModel.addSpeechEvent(firstTaskSpeechEvent);

        //履约小票的打印
        TicketEventModel fulfillTicketEvent = modifyDishService.buildFulfillTicketEvent(oldCompleteOrders, modifyOrderItemModel);
        fulfillEventModel.addTicketEvent(fulfillTicketEvent);
        //退加料的打印
        TicketEventModel refundSideTicketEvent = modifyDishService.buildRefundSideTicketEvent(modifyOrderItemModel);
        fulfillEventModel.addTicketEvent(refundSideTicketEvent);
        //条幅 & 通知消息
        buildNotifyBarrageModel(modifyDishModel, orderModels, modifyDishService.getModifyOrderItems(modifyOrderItemModel));
        return fulfillEventModel;
    }

    /**
     * 将需要推送通知的deviceId set 到实体中
     * @param taskFlowModels 菜品本身的flow
     * @param mainItemTaskFlowModels 主菜的flow
     */
    private void setDeviceIds(OrderOperateBaseModel baseModel, List<TaskFlowModel> taskFlowModels, List<TaskFlowModel> mainItemTaskFlowModels) {
        List<TaskFlowModel> modifyTaskFlows = ListUtil.list(false);
        // Null or empty lists are skipped. A flow present in both lists is added twice, and the
        // device lookup receives its stall id twice.
        if (CollectionUtil.isNotEmpty(taskFlowModels)) {
            modifyTaskFlows.addAll(taskFlowModels);
        }
        // 合并主菜的flow
        if (CollectionUtil.isNotEmpty(mainItemTaskFlowModels)) {
            modifyTaskFlows.addAll(mainItemTaskFlowModels);
        }

        setDeviceIdByStallIds(baseModel, modifyTaskFlows);
    }

    /**
     * 将需要推送通知的deviceId set 到实体中
     */
    private void setDeviceIdByStallIds(OrderOperateBaseModel baseModel, List<TaskFlowModel> taskFlowModels){
        // The device list on the model is replaced, not added to, so a second call for the same
        // model drops the first result.
        List<String> deviceIds = stationService.queryDeviceIdByStall(taskFlowService.getStallIds(taskFlowModels));
        baseModel.setDeviceIds(deviceIds);
    }

    /**
     * 将条幅、通知保存到实体中
     */
    private void setNotifyAndBarrage(OrderOperateBaseModel baseModel,KdsNotifyBarrageModel notifyBarrageModel){
        // A null pair, such as one left null by an unmatched switch branch, leaves the model
        // unchanged.
        if(ObjectUtil.isNull(notifyBarrageModel)){
            return;
        }
        if(ObjectUtil.isNotNull(notifyBarrageModel.getBarrageModel())){
            // Banners stay on the operation model for later delivery. Monitor devices are queried
            // only while the model has none set, so several banners on one model share one lookup.
            baseModel.getBarrageModels().add(notifyBarrageModel.getBarrageModel());
            if(ObjectUtil.isNull(baseModel.getMonitorDeviceIds())){
                baseModel.setMonitorDeviceIds(stationService.queryMonitorDeviceIds());
            }
        }
        if(ObjectUtil.isNotNull(notifyBarrageModel.getNotifyRecordModel())){
            // Notify records, unlike banners, are written to the repository at once.
            notifyRecordRepository.insert(notifyBarrageModel.getNotifyRecordModel());
        }
    }


    /**
     * 用于退菜通知的信息  taskFlowModels就是包括主菜和子菜的实体 --- 既用于打印 又用于语音
     */
    private List<TaskFlowModel> getRefundKitchenOrderItemIds(List<TaskFlowModel> taskFlowModels) {
        // Returns flows, not ids. A flow is kept when its item number is above zero, it has a
        // station other than -1, and its status is FULFILLING or FINISH. For example, a FINISH
        // flow with item number 1 at station 7 is kept, while a FULFILLING flow with item number 0
        // is dropped.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> kitchenOrderItems = new ArrayList<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }

            if (ObjectUtil.isNull(taskFlowModel.getStationId()) || (taskFlowModel.getStationId() == -1L)) {
                continue;
            }

            String taskFulfillStatus = taskFlowModel.getFulfillStatus();
            if (StringUtil.equalsAny(taskFulfillStatus, FulfillStatusEnum.FULFILLING.getCode(), FulfillStatusEnum.FINISH.getCode())) {
                //只通知制作中或已完成的flow
                kitchenOrderItems.add(taskFlowModel);
            }
        }
        return kitchenOrderItems;
    }

    /**
     * 退菜打印--获取退菜中拼台菜品的ID
     */
    private List<String> getRefundJoinItemIds(List<OrderItemModel> orderItemModels) {
        // Order item ids whose join item type counts as joined. The set removes duplicates, and
        // the order of the returned list is not defined.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> setJoinOrderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())) {
                setJoinOrderItemIds.add(orderItemModel.getOrderItemId());
            }
        }
        return ListUtil.toList(setJoinOrderItemIds);
    }

    /**
     * 获取需要退菜提示的设备
     */
    private List<String> getRefundModifyDevices(List<TaskFlowModel> taskFlowModels) {
        // Collects the stations of flows that have started work (not NOT_STARTED or
        // AHEAD_NOT_PRODUCE) and then resolves their notify devices. A started flow counts if it
        // still has a valid item number, or if it is the last flow in its chain and has finished
        // quantity. For example, a FINISH flow with valid number 0, finished number 2 and no next
        // flow adds its station. The same flow with a next flow adds nothing.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        Set<Long> stationIds = new HashSet<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (StringUtil.equalsAny(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                //不需要做的任务
                continue;
            }

            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                //仍有有效数量的flow
                if (ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
                    stationIds.add(taskFlowModel.getStationId());
                }
            } else if (StringUtil.isBlank(taskFlowModel.getNextTaskFlowId()) && taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0
                    && ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
                //没有下一道flow且已有完成数量（已有成品）
                stationIds.add(taskFlowModel.getStationId());
            }
        }
        return stationService.queryNotifyDeviceIdList(ListUtil.toList(stationIds));
    }

    /**
     * 构建条幅&通知消息
     */
    private void buildNotifyBarrageModel(ModifyDishModel modifyDishModel, List<OrderModel> orderModes,
                                         List<OrderItemModel> orderItems) {
        //只有催菜、退加料、恢复菜品有条幅 通知消息
        ItemOpTypeEnum itemOpTypeEnum = ItemOpTypeEnum.getByCode(modifyDishModel.getItemOpType());
        NotifyOperateTypeEnum operateTypeEnum = null;
        if (ObjectUtil.isNotNull(itemOpTypeEnum)) {
            switch (itemOpTypeEnum) {
                case URGING_DISH:
                    operateTypeEnum = NotifyOperateTypeEnum.URGING_DISH;
                    break;
                case REFUND_SIDE:
                    operateTypeEnum = NotifyOperateTypeEnum.REFUND_ADD_SPICES;
                    break;
                case RESUME_DISH:
                    operateTypeEnum = NotifyOperateTypeEnum.RESUME_DISH;
                    break;
                default:
                    break;
            }
        }

        if (ObjectUtil.isNull(operateTypeEnum)) {
            return;
        }

        // Headers are indexed by order id, and changed items are grouped by kitchen order id. Each
        // group is matched to the header whose id equals that kitchen order id.
        Map<String, OrderModel> mapOrderById = OrderHelper.getOrderMapById(orderModes);
        Map<String, List<OrderItemModel>> mapOrderItemByKitchenOrderId = orderItemService.getOrderItemMapByKitchenOrderId(orderItems);
        for (String kitchenOrderId : mapOrderItemByKitchenOrderId.keySet()) {
            OrderModel orderModel = mapOrderById.get(kitchenOrderId);
            List<OrderItemModel> orderItemModels = mapOrderItemByKitchenOrderId.get(kitchenOrderId);
            // One banner and notify pair is built per kitchen order group. A change that touches
            // items of two orders therefore stores two pairs.
            KdsNotifyBarrageModel notifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(orderModel,
                    orderItemModels,
                    operateTypeEnum,
                    "",
                    modifyDishModel.getOperateTime(), modifyDishModel.getUserInfo());
            setNotifyAndBarrage(modifyDishModel,notifyBarrageModel);
        }
    }

    /**
     * Builds an item-level or order-level kitchen notice with the caller's text, stores it, and
     * then points the model's device ids at the monitor devices. Other notify types build nothing,
     * and setNotifyAndBarrage then returns without any change.
     */
    @Override
    public Boolean notifyKitchen(NotifyKitchenModel notifyKitchenModel) {
        KdsNotifyBarrageModel kdsNotifyBarrageModel = null;
        EventNotifyTypeEnum notifyTypeEnum = EventNotifyTypeEnum.getByCode(notifyKitchenModel.getNotifyType());
        switch (notifyTypeEnum){
            case ITEM_NOTIFY:
                kdsNotifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(notifyKitchenModel.getOrderModel(),
                        notifyKitchenModel.getOrderItemModels(),
                        NotifyOperateTypeEnum.DISH_NOTIFY, notifyKitchenModel.getContent(),
                        notifyKitchenModel.getOperateTime(), notifyKitchenModel.getUserInfo());
                break;
            case ORDER_NOTIFY:
                kdsNotifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(notifyKitchenModel.getOrderModel(),
                        NotifyOperateTypeEnum.ORDER_NOTIFY,notifyKitchenModel.getContent(),
                        notifyKitchenModel.getOperateTime(), notifyKitchenModel.getUserInfo());
                break;
            default:
                break;
        }
        setNotifyAndBarrage(notifyKitchenModel, kdsNotifyBarrageModel);
        //通知发送到监控设备
        notifyKitchenModel.setDeviceIds(notifyKitchenModel.getMonitorDeviceIds());
        return Boolean.TRUE;
    }

}
