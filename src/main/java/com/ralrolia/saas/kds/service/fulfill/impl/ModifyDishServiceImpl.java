/*
 * Applies kitchen-side changes to order items that already have tasks: calling paused dishes,
 * urging, reweighing weighed dishes and refunding side dishes. It compares each stored item with
 * its incoming version and mutates the stored item, task detail and task flow models in place.
 * Work for divided child items is repeated on each child. Everything changed is collected on the
 * shared ModifyOrderItemModel, and pending amounts in SmartAllocationService are kept in step
 * through remove/add pairs. The build* methods only read those collected lists into speech and
 * print events, so they must be called after modifyDish.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.ModifyDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service; it keeps no per-request state in its fields, because all results of one call are
 * written into the ModifyOrderItemModel passed in.
 */
@Service
public class ModifyDishServiceImpl implements ModifyDishService {

    /**
     * Logs the unknown-operation case under the shared service logger name.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Supplies weigh detection, merge keys, change filtering and the grouping maps used below.
     */
    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    /**
     * Holds the pending quantity per task flow; every change to a flow's valid quantity is done as
     * remove(old amount) followed by add(new amount).
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    /**
     * Builds the single merged task when a divided parent dish is reweighed.
     */
    @Autowired
    private TaskTransform taskTransform;

    /**
     * Recomputes parent and child fulfil status after divided tasks are merged.
     */
    @Autowired
    private CheckFulfillStatusService fulfillStatusService;

    /**
     * Task details are looked up by the stored item's id, while new items and divided children are
     * looked up by orderItemId. Every source item must have an entry in mapOrderItem, because the
     * classification and the default branch both read the new version.
     */
    @Override
    public void modifyDish(ModifyDishModel modifyDishModel,
                           Map<String, List<OrderItemModel>> mapDivideItems,
                           ModifyOrderItemModel modifyOrderItemModel) {
        // Also attaches each task detail's flows, so every handler below can walk detail then flow
        // without another lookup.
        Map<String, List<TaskDetailModel>> mapTaskDetailModel = getTaskDetailMap(modifyOrderItemModel);
        List<OrderItemModel> orderItemModels = modifyOrderItemModel.getOrderItemModels();
        Map<String, OrderItemModel> mapOrderItem = modifyOrderItemModel.getMapOrderItem();
        for (OrderItemModel srcOrderItemModel : orderItemModels) {
            OrderItemModel newOrderItemModel = mapOrderItem.get(srcOrderItemModel.getOrderItemId());
            // Null when the item has no task details; each handler returns early or skips in that
            // case.
            List<TaskDetailModel> taskDetailModels = mapTaskDetailModel.get(srcOrderItemModel.getId());
            // 判断是什么菜品操作,
            ItemOpTypeEnum itemOpTypeEnum = getItemOpType(modifyDishModel, srcOrderItemModel, newOrderItemModel);
            // The divided children are handled after the parent with the same operation type. The
            // weight case is the exception: there the children are merged into the parent instead.
            switch (itemOpTypeEnum) {
                case RESUME_DISH:
                    // 叫菜
                    callDish(srcOrderItemModel, taskDetailModels, modifyOrderItemModel);
                    // 分单菜品处理
                    modifyDivideDish(mapDivideItems.get(srcOrderItemModel.getOrderItemId()), newOrderItemModel,
                            mapTaskDetailModel, itemOpTypeEnum, modifyOrderItemModel);
                    break;
                case URGING_DISH:
                    // 催菜
                    urgingDish(srcOrderItemModel, taskDetailModels, modifyOrderItemModel);
                    // 分单菜品处理
                    modifyDivideDish(mapDivideItems.get(srcOrderItemModel.getOrderItemId()), newOrderItemModel,
                            mapTaskDetailModel, itemOpTypeEnum, modifyOrderItemModel);
                    break;
                // Only weighed items whose number changed are touched; any other MODIFY_ITEM_NUM
                // request ends here with no effect.
                case MODIFY_ITEM_NUM:
                    if (OrderItemHelper.isModifyWeigh(srcOrderItemModel, newOrderItemModel)) {
                        // A divided parent's children are voided and folded into one new task
                        // before the weight change. The merged task is added to the first complete
                        // order, so getCompleteOrders() must not be empty here.
                        if (OrderItemHelper.isDivideParent(srcOrderItemModel)) {
                            // 处理分单菜品称重
                            modifyDivideDishWeigh(modifyDishModel.getCompleteOrders().get(0), srcOrderItemModel,
                                    newOrderItemModel, mapDivideItems.get(srcOrderItemModel.getOrderItemId()),
                                    mapTaskDetailModel, modifyOrderItemModel);
                        } else {
                            // 菜品称重
                            modifyWeighItemNum(srcOrderItemModel, newOrderItemModel, taskDetailModels,
                                    modifyOrderItemModel);
                        }
                    }
                    break;
                // getItemOpType never infers this type itself; it is reached only when
                // modifyDishModel carries an explicit operation code.
                case REFUND_SIDE:
                    // 修改配菜
                    modifyAddSpice(srcOrderItemModel, newOrderItemModel, taskDetailModels, modifyOrderItemModel);
                    // 分单菜品处理
                    modifyDivideDish(mapDivideItems.get(srcOrderItemModel.getOrderItemId()), newOrderItemModel,
                            mapTaskDetailModel, itemOpTypeEnum, modifyOrderItemModel);
                    break;
                default:
                    LoggerUtil.info(LOGGER, "未知菜品操作类别 orderItemId:{0}", newOrderItemModel.getOrderItemId());
                    break;
            }
        }
    }

    /**
     * Replays a parent's operation on each divided child of that parent. All children are first
     * added to modifyOrderItems so getModifyOrderItems reports them even when a handler makes no
     * change. A null or empty child list is a no-op; MODIFY_ITEM_NUM has no branch here and would
     * only be logged.
     */
    private void modifyDivideDish(List<OrderItemModel> srcDivideItemModel,
                                  OrderItemModel newOrderItemModel,
                                  Map<String, List<TaskDetailModel>> mapTaskDetailByItemKitchenId,
                                  ItemOpTypeEnum itemOpTypeEnum,
                                  ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(srcDivideItemModel)) {
            return;
        }
        List<OrderItemModel> modifyOrderItems = modifyOrderItemModel.getModifyOrderItems();
        modifyOrderItems.addAll(srcDivideItemModel);
        for (OrderItemModel srcOrderItemModel : srcDivideItemModel) {
            // Children are keyed by their own id in the task detail map, the same way top-level
            // items are.
            List<TaskDetailModel> taskDetailModels = mapTaskDetailByItemKitchenId.get(srcOrderItemModel.getId());
            // 判断是什么菜品操作,
            switch (itemOpTypeEnum) {
                case RESUME_DISH:
                    // 叫菜
                    callDish(srcOrderItemModel, taskDetailModels, modifyOrderItemModel);
                    break;
                case URGING_DISH:
                    // 催菜
                    urgingDish(srcOrderItemModel, taskDetailModels, modifyOrderItemModel);
                    break;
                case REFUND_SIDE:
                    // 修改配菜
                    modifyAddSpice(srcOrderItemModel, newOrderItemModel, taskDetailModels, modifyOrderItemModel);
                    break;
                default:
                    LoggerUtil.info(LOGGER, "未知菜品操作类别 orderItemId:{0}", newOrderItemModel.getOrderItemId());
                    break;
            }
        }
    }

    /**
     * Reweighing a divided parent turns it back into a single dish. It voids each child's flows
     * and the child itself, merges the collected flows and their flow details into one new task
     * for the parent, and rechecks status. The weight change is then applied against that merged
     * task. With no children the parent's weight is left unchanged.
     */
    private void modifyDivideDishWeigh(CompleteOrderModel completeOrder,
                                       OrderItemModel srcDivideParentItemModel,
                                       OrderItemModel newOrderItemModel,
                                       List<OrderItemModel> srcDivideItemModel,
                                       Map<String, List<TaskDetailModel>> mapTaskDetailByItemKitchenId,
                                       ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(srcDivideItemModel)) {
            return;
        }
        List<OrderItemModel> modifyOrderItems = modifyOrderItemModel.getModifyOrderItems();
        List<TaskModel> mergeTaskModel = modifyOrderItemModel.getMergeTaskModel();
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        for (OrderItemModel orderItemModel : srcDivideItemModel) {
            List<TaskDetailModel> taskDetailModels = mapTaskDetailByItemKitchenId.get(orderItemModel.getId());
            // A child without task details is skipped entirely: it is neither voided nor added to
            // modifyOrderItems.
            if (CollectionUtil.isEmpty(taskDetailModels)) {
                continue;
            }

            // 作废子菜品任务
            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                    // The whole valid quantity of each child flow is taken out of allocation,
                    // since the child's pending work moves to the merged task.
                    smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
                    taskFlowModels.add(taskFlowModel);
                }
            }

            // 作废子菜品
            orderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
            // Voided children are saved as updates with statusFlag N rather than deleted.
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());

            modifyOrderItems.add(orderItemModel);
        }

        // 获取任务流明细
        List<TaskFlowDetailModel> taskFlowDetailModels = CompleteOrderHelper.queryTaskFlowDetailsByFlowIds(completeOrder, TaskFlowHelper.getTaskFlowIds(taskFlowModels));

        // 将分单菜品合并为普通菜品
        TaskModel taskModel = taskTransform.mergeTaskModel(srcDivideParentItemModel, srcDivideItemModel, taskFlowModels, taskFlowDetailModels);
        // The merged task is a new record and must be inserted, not updated.
        BaseModelUtil.setSaveType(taskModel, SaveTypeEnum.INSERT.getCode());

        // 检测父子菜品完成状态
        fulfillStatusService.checkOrderItemFulfillStatus(srcDivideParentItemModel,
                TaskFlowHelper.getAllTaskFlowModels(taskModel.getTaskDetailModels()));

        // 更新菜品、任务、任务流、任务流明细
        mergeTaskModel.add(taskModel);
        // Added to the complete order as well, so later work on this order sees the merged task.
        completeOrder.getTaskModelList().add(taskModel);
        // The divide marker is cleared before the reweigh, which then works on the merged task's
        // details instead of the parent's old ones.
        srcDivideParentItemModel.setDivideItemType(null);
        modifyWeighItemNum(srcDivideParentItemModel, newOrderItemModel, taskModel.getTaskDetailModels(), modifyOrderItemModel);
    }

    /**
     * Two grouping passes: flows by taskDetailId, then details by kitchenOrderItemId, with each
     * detail's flow list replaced by its group. A detail with no flows gets null, which callers
     * treat as empty. For example, flows F1 and F2 under detail D1, which belongs to kitchen item
     * K, give {K: [D1]} with D1 holding [F1, F2].
     */
    private Map<String, List<TaskDetailModel>> getTaskDetailMap(ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> taskFlowModels = modifyOrderItemModel.getTaskFlowModels();
        List<TaskDetailModel> taskDetailModels = modifyOrderItemModel.getTaskDetailModels();
        Map<String, List<TaskFlowModel>> mapTaskFlowModels = new HashMap<>();
        Map<String, List<TaskDetailModel>> mapTaskDetailModel = new HashMap<>();

        if (CollectionUtil.isNotEmpty(taskFlowModels)) {
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                if (!mapTaskFlowModels.containsKey(taskFlowModel.getTaskDetailId())) {
                    mapTaskFlowModels.put(taskFlowModel.getTaskDetailId(), ListUtil.list(false));
                }
                mapTaskFlowModels.get(taskFlowModel.getTaskDetailId()).add(taskFlowModel);
            }
        }

        if (CollectionUtil.isNotEmpty(taskDetailModels)) {
            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                // Overwrites any flow list already on the detail, so the ModifyOrderItemModel's
                // flow list is the only source of flows.
                taskDetailModel.setTaskFlowModels(mapTaskFlowModels.get(taskDetailModel.getId()));
                if (!mapTaskDetailModel.containsKey(taskDetailModel.getKitchenOrderItemId())) {
                    mapTaskDetailModel.put(taskDetailModel.getKitchenOrderItemId(), ListUtil.list(false));
                }
                mapTaskDetailModel.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
            }
        }

        return mapTaskDetailModel;
    }


    /**
     * Classification in fixed precedence: an explicit code on the request wins, then
     * pause-to-resume, then a changed urging count with the urging flag Y, then a changed weight
     * on a weighed item. Anything else is UNKNOWN. An item that is both resumed and urged is
     * therefore treated only as a resume.
     */
    private ItemOpTypeEnum getItemOpType(ModifyDishModel modifyDishModel,
                                         OrderItemModel srcOrderItemModel,
                                         OrderItemModel newOrderItemModel) {
        if (StringUtil.isNotBlank(modifyDishModel.getItemOpType())) {
            return ItemOpTypeEnum.getByCode(modifyDishModel.getItemOpType());
        }

        if (StringUtil.equals(srcOrderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())
                && StringUtil.equals(newOrderItemModel.getServingStatus(), ServingStatusEnum.RESUME.getCode())) {
            return ItemOpTypeEnum.RESUME_DISH;
        }

        if (YesOrNoEnum.Y.getCode().equals(newOrderItemModel.getUrgingDishFlag())
                && srcOrderItemModel.getUrgingCount() != newOrderItemModel.getUrgingCount()) {
            return ItemOpTypeEnum.URGING_DISH;
        }

        // compareTo ignores BigDecimal scale, so 0.5 and 0.50 count as the same weight and produce
        // no operation.
        if (orderItemService.isWeighItem(srcOrderItemModel) && srcOrderItemModel.getItemNum().compareTo(newOrderItemModel.getItemNum()) != 0) {
            return ItemOpTypeEnum.MODIFY_ITEM_NUM;
        }

        return ItemOpTypeEnum.UNKNOWN;
    }

    /**
     * Resumes a paused dish. An item already in RESUME returns at once, so repeated calls are
     * harmless. Every other item is marked RESUME and changed, and gets a serving time if none
     * exists. Only NOT_STARTED or BROKEN items go on to be printed, moved to FULFILLING and have
     * their flows updated; items in other states get only the serving change.
     */
    private void callDish(OrderItemModel srcOrderItemModel,
                          List<TaskDetailModel> taskDetailModels,
                          ModifyOrderItemModel modifyOrderItemModel) {
        if (ServingStatusEnum.RESUME.getCode().equals(srcOrderItemModel.getServingStatus())) {
            return;
        }

        List<TaskFlowModel> callDishTaskFlows = modifyOrderItemModel.getCallDishTaskFlows();
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        List<TaskFlowModel> firstSpeechTaskFlowModels = modifyOrderItemModel.getFirstSpeechTaskFlowModels();

        srcOrderItemModel.setServingStatus(ServingStatusEnum.RESUME.getCode());
        srcOrderItemModel.setChange(Boolean.TRUE);
        BaseModelUtil.setSaveType(srcOrderItemModel, SaveTypeEnum.UPDATE.getCode());

        // 叫菜时间为空时取当前时间
        if (ObjectUtil.isNull(srcOrderItemModel.getServingTime())) {
            srcOrderItemModel.setServingTime(new Date());
        }

        // 叫菜操作只处理还未开始制作或者破坏状态的菜品
        if (StringUtil.equals(srcOrderItemModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                || StringUtil.equals(srcOrderItemModel.getFulfillStatus(), FulfillStatusEnum.BROKEN.getCode())) {
            // 小票打印
            if (BigDecimal.ZERO.compareTo(srcOrderItemModel.getItemNum()) < 0) {
                fulfillTicketItems.add(srcOrderItemModel);
            }

            // 菜品状态设置
            srcOrderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());

            // 更新任务
            if (CollectionUtil.isEmpty(taskDetailModels)) {
                return;
            }

            for (TaskDetailModel taskDetailModel : taskDetailModels) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                    // 有效数量大于0的任务流加入叫菜列表
                    if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                        callDishTaskFlows.add(taskFlowModel);

                        smartAllocationService.addFulfillTaskFlow(srcOrderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
                    }

                    // Example: itemNum 2 with finishItemNum 2 gives FINISH. itemNum 0 gives
                    // FULFILLING even though 0 - 0 <= 0, because isHaveItemNum is false.
                    boolean isHaveItemNum = taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                    boolean isFulfillFinish = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum()).compareTo(BigDecimal.ZERO) <= 0;
                    if (isHaveItemNum && isFulfillFinish) {
                        taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                        if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                            taskFlowModel.setEndTime(new Date());
                        }
                    } else {
                        taskFlowModel.setFulfillStatus(srcOrderItemModel.getFulfillStatus());
                    }
                    BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                    modifiedTaskFlowModels.add(taskFlowModel);
                    // 语音播报
                    firstSpeechTaskFlowModels.add(taskFlowModel);
                }
            }
        }
    }

    /**
     * Records one urge. It sets the flag, raises the count by one and stamps the start time only
     * on the first urge. The merge key is recomputed after these fields change. An item that was
     * AHEAD_NOT_PRODUCE or BROKEN starts production and is printed, with no quantity check, unlike
     * callDish. The flow-level work is then done by modifyTaskFulfillStatus.
     */
    private void urgingDish(OrderItemModel srcOrderItemModel, List<TaskDetailModel> taskDetailModels, ModifyOrderItemModel modifyOrderItemModel) {
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();

        srcOrderItemModel.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
        // Example: an urging count of 0 becomes 1, and a second urge later makes it 2 while
        // keeping the first start time.
        srcOrderItemModel.setUrgingCount(srcOrderItemModel.getUrgingCount() + 1);
        srcOrderItemModel.setChange(Boolean.TRUE);
        BaseModelUtil.setSaveType(srcOrderItemModel, SaveTypeEnum.UPDATE.getCode());

        // 非一催不修改催菜时间
        if (srcOrderItemModel.getUrgingStartTime() == null) {
            srcOrderItemModel.setUrgingStartTime(new Date());
        }

        // 设置菜品合并key
        srcOrderItemModel.setMergeKey(orderItemService.getMergeKey(srcOrderItemModel));

        // 小票打印以及菜品状态转换
        if (StringUtil.equals(srcOrderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
                || StringUtil.equals(srcOrderItemModel.getFulfillStatus(), FulfillStatusEnum.BROKEN.getCode())) {
            srcOrderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            fulfillTicketItems.add(srcOrderItemModel);
        }

        modifyTaskFulfillStatus(srcOrderItemModel, taskDetailModels, modifyOrderItemModel);
    }

    /**
     * Copies the new weight and unit onto the stored item, then resizes its tasks. The order
     * matters: modifyTaskItemNum compares the item's new number with each task detail's old
     * number, so the item must be updated first.
     */
    private void modifyWeighItemNum(OrderItemModel srcOrderItemModel,
                                    OrderItemModel newOrderItemModel,
                                    List<TaskDetailModel> taskDetailModels,
                                    ModifyOrderItemModel modifyOrderItemModel) {
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();

        // 原菜品无数量且未暂停时，打印小票
        if (srcOrderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0
                && BooleanUtil.isFalse(StringUtil.equals(srcOrderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode()))) {
            // Checked before the number is overwritten. Only a dish moving from no quantity to a
            // weighed quantity, and not paused, is printed.
            fulfillTicketItems.add(srcOrderItemModel);
        }

        srcOrderItemModel.setOrderUnitNum(newOrderItemModel.getOrderUnitNum());
        srcOrderItemModel.setItemNum(newOrderItemModel.getItemNum());
        srcOrderItemModel.setUnitId(newOrderItemModel.getUnitId());
        srcOrderItemModel.setUnitName(newOrderItemModel.getUnitName());
        srcOrderItemModel.setChange(Boolean.TRUE);
        BaseModelUtil.setSaveType(srcOrderItemModel, SaveTypeEnum.UPDATE.getCode());

        // 修改任务数量
        modifyTaskItemNum(taskDetailModels, srcOrderItemModel, modifyOrderItemModel);
    }

    /**
     * Applies a side-dish change. When the new version carries a refund, every flow is flagged
     * unread and its allocation is moved from the stored item to the new item at the same valid
     * amount. Spice fields, merge key and extInfo are then copied from the new version. Only items
     * that still carry a refund after the copy are added to the refund-side ticket list.
     */
    private void modifyAddSpice(OrderItemModel srcOrderItemModel,
                                OrderItemModel newOrderItemModel,
                                List<TaskDetailModel> taskDetailModels,
                                ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        List<OrderItemModel> refundSideKitchenOrderItemIds = modifyOrderItemModel.getRefundSideKitchenOrderItemIds();

        if (StringUtil.isNotBlank(newOrderItemModel.getRefundAddSpice())) {
            // Only the refund path stamps the refund time; a spice change without a refund leaves
            // it as it was.
            srcOrderItemModel.setRefundDishTime(new Date());

            // 更新配菜已读未读标
            if (CollectionUtil.isNotEmpty(taskDetailModels)) {
                for (TaskDetailModel taskDetailModel : taskDetailModels) {
                    if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                        continue;
                    }

                    for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                        taskFlowModel.setRefundReadFlag(YesOrNoEnum.N.getCode());
                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                        modifiedTaskFlowModels.add(taskFlowModel);

                        // Removal uses the stored item and addition uses the new item, so the
                        // pending amount stays the same but is recorded against the new item's
                        // data.
                        smartAllocationService.removeFulfillTaskFlow(srcOrderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
                        smartAllocationService.addFulfillTaskFlow(newOrderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
                    }
                }
            }
        }

        // 更新配菜信息
        srcOrderItemModel.setAddSpice(newOrderItemModel.getAddSpice());
        srcOrderItemModel.setRefundAddSpice(newOrderItemModel.getRefundAddSpice());
        srcOrderItemModel.setRefundAddSpiceReason(newOrderItemModel.getRefundAddSpiceReason());
        // The key is computed from the new version, so the stored item groups like its updated
        // form.
        srcOrderItemModel.setMergeKey(orderItemService.getMergeKey(newOrderItemModel));
        srcOrderItemModel.setChange(Boolean.TRUE);
        BaseModelUtil.setSaveType(srcOrderItemModel, SaveTypeEnum.UPDATE.getCode());

        // extInfo为空时初始化
        Map<String, String> srcItemExtraInfo = srcOrderItemModel.getExtInfo();
        // Guarantees OrderItemHelper.modifyItemExtInfo receives the stored item with a non-null
        // map.
        if (ObjectUtil.isNull(srcItemExtraInfo)) {
            srcItemExtraInfo = new HashMap<>();
            srcOrderItemModel.setExtInfo(srcItemExtraInfo);
        }

        // 加入退配菜列表
        if (StringUtil.isNotBlank(srcOrderItemModel.getRefundAddSpice())) {
            // Reads the value just copied, so it reflects the new version's refund.
            refundSideKitchenOrderItemIds.add(srcOrderItemModel);
        }

        // 对比菜品加料
        Map<String, String> newItemExtraInfo = newOrderItemModel.getExtInfo();
        OrderItemHelper.modifyItemExtInfo(srcOrderItemModel, newItemExtraInfo);

    }

    /**
     * Flow-level part of urging. Flows with pending quantity join the urging announcement. A first
     * flow without a station is given one by smart allocation. Flows that were AHEAD_NOT_PRODUCE
     * or BROKEN are moved to FINISH or FULFILLING, announced and counted in allocation. Flows in
     * other states are left with their status as it was.
     */
    private void modifyTaskFulfillStatus(OrderItemModel orderItemModel,
                                         List<TaskDetailModel> taskDetailModels,
                                         ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return;
        }

        List<TaskFlowModel> urgingTaskFlows = modifyOrderItemModel.getUrgingTaskFlows();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();
        List<TaskFlowModel> firstSpeechTaskFlowModels = modifyOrderItemModel.getFirstSpeechTaskFlowModels();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                continue;
            }

            for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                // 添加催菜信息
                if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    urgingTaskFlows.add(taskFlowModel);
                }

                // 对于尚未分配档口的首个任务流，进行智能分配档口
                if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId()) && ObjectUtil.isNull(taskFlowModel.getStationId())) {
                    AllocationResultModel allocationResult = smartAllocationService.smartAllocation(taskFlowModel.getStallId(), orderItemModel, Boolean.TRUE);
                    // A null result leaves the flow without a station and without changes.
                    if (ObjectUtil.isNotNull(allocationResult)) {
                        taskFlowModel.setStationId(allocationResult.getStationId());
                        taskFlowModel.setUserId(allocationResult.getUserId());
                        taskFlowModel.setUserName(allocationResult.getUserName());
                        taskFlowModel.setUserSort(allocationResult.getUserSort());
                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                        modifiedTaskFlowModels.add(taskFlowModel);

                        // 制作中的任务流计入分配
                        if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
                        }
                    }
                }

                // 更改待产菜品或者破坏的任务菜品
                if (!StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
                        && !StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.BROKEN.getCode())) {
                    continue;
                }

                // 已完成处理
                taskFlowModel.setFulfillStatus(
                        taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0
                                ? FulfillStatusEnum.FINISH.getCode()
                                : FulfillStatusEnum.FULFILLING.getCode());
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                modifiedTaskFlowModels.add(taskFlowModel);
                firstSpeechTaskFlowModels.add(taskFlowModel);

                // 计入分配
                smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
            }
        }
    }

    /**
     * Picks a resize strategy per task detail. A partly done detail is grown when the new number
     * exceeds the detail's old number, and otherwise shrunk, so an equal number takes the shrink
     * path with a zero difference. A detail with no partial progress is simply reset. Example:
     * detail 1.0 with partial progress and new weight 1.2 grows; with 0.8 it shrinks.
     */
    private void modifyTaskItemNum(List<TaskDetailModel> taskDetailModels,
                                   OrderItemModel orderItemModel,
                                   ModifyOrderItemModel modifyOrderItemModel) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return;
        }

        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            boolean isPartFulfill = checkWeighDishPartFulfill(taskDetailModel);
            if (isPartFulfill) {
                if (orderItemModel.getItemNum().compareTo(taskDetailModel.getItemNum()) > 0) {
                    // 部分完成的菜品加重
                    partFulfillAddWeigh(taskDetailModel, orderItemModel, modifyOrderItemModel);

                } else {
                    // 部分完成的菜品减重
                    partFulfillSubtractWeigh(taskDetailModel, orderItemModel, modifyOrderItemModel);
                }
            } else {
                // 未部分完成的称重菜品
                normalFulfillWeight(taskDetailModel, orderItemModel, modifyOrderItemModel);
            }
        }
    }

    /**
     * True when at least one flow has both pending and already finished quantity. A null detail or
     * one without flows counts as not partly done.
     */
    private boolean checkWeighDishPartFulfill(TaskDetailModel taskDetailModel) {
        if (ObjectUtil.isNull(taskDetailModel) || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return Boolean.FALSE;
        }

        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0
                    && taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Resets a detail that has no partial progress to the new weight. A flow that never had a
     * quantity gets the weight as valid only if it is the first flow. Otherwise any non-zero valid
     * and finished amounts are replaced by the new weight. Example: valid 0.5, finish 0 reweighed
     * to 0.8 gives valid 0.8; valid 0, finish 0.5 gives finish 0.8.
     */
    private void normalFulfillWeight(TaskDetailModel taskDetailModel, OrderItemModel orderItemModel, ModifyOrderItemModel modifyOrderItemModel) {
        if (ObjectUtil.isNull(taskDetailModel)
                || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return;
        }

        List<TaskDetailModel> modifiedTaskDetailModels = modifyOrderItemModel.getModifiedTaskDetailModels();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();

        BigDecimal itemNum = orderItemModel.getItemNum();
        taskDetailModel.setItemNum(itemNum);
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        modifiedTaskDetailModels.add(taskDetailModel);

        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {

            // 任务流原无数量时，首个任务流取菜品数量作为有效数量并计入分配
            if (taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                    taskFlowModel.setValidItemNum(itemNum);
                    // Later flows of a fresh chain keep zero valid quantity; they receive work
                    // only when the earlier step completes.
                    smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, itemNum);
                }
            } else {
                // 已有数量时按新数量重置有效数量和完成数量
                if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    // The old amount must be removed before valid is overwritten, because removal
                    // is by amount.
                    smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
                    taskFlowModel.setValidItemNum(itemNum);
                    smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, itemNum);
                }

                if (taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    taskFlowModel.setFinishItemNum(itemNum);
                }
            }

            taskFlowModel.setItemNum(itemNum);

            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            modifiedTaskFlowModels.add(taskFlowModel);
        }
    }

    /**
     * Grows a partly done detail. The difference between the new weight and the detail's old
     * weight is added to the first flow's valid quantity. That flow takes the item's status and
     * loses any end time, so a finished first flow is reopened. Example: detail 1.0, new 1.5,
     * first flow valid 0.4 gives valid 0.9.
     */
    private void partFulfillAddWeigh(TaskDetailModel taskDetailModel, OrderItemModel orderItemModel, ModifyOrderItemModel modifyOrderItemModel) {
        if (ObjectUtil.isNull(taskDetailModel)
                || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return;
        }

        List<TaskDetailModel> modifiedTaskDetailModels = modifyOrderItemModel.getModifiedTaskDetailModels();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();

        // Computed before the detail's number is overwritten just below.
        BigDecimal differItemNum = orderItemModel.getItemNum().subtract(taskDetailModel.getItemNum());
        BigDecimal itemNum = orderItemModel.getItemNum();
        taskDetailModel.setItemNum(itemNum);
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        modifiedTaskDetailModels.add(taskDetailModel);

        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {

            // 需要先扣减之前的待完成数量
            smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);

            // 首个任务流增加差额并恢复菜品的制作状态
            if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().add(differItemNum));
                taskFlowModel.setFulfillStatus(orderItemModel.getFulfillStatus());
                if (ObjectUtil.isNotNull(taskFlowModel.getEndTime())) {
                    taskFlowModel.setEndTime(null);
                }
            }

            // 添加待完成数量
            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
            taskFlowModel.setItemNum(itemNum);

            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            modifiedTaskFlowModels.add(taskFlowModel);
        }
    }

    /**
     * Shrinks a partly done detail. The lost weight is taken from the flows' valid quantities in
     * order, each flow giving at most its own valid amount. The part still left after a flow is
     * subtracted from that flow's finished quantity. Flows with no valid quantity left are marked
     * FINISH with an end time.
     */
    private void partFulfillSubtractWeigh(TaskDetailModel taskDetailModel, OrderItemModel orderItemModel, ModifyOrderItemModel modifyOrderItemModel) {
        if (ObjectUtil.isNull(taskDetailModel)
                || CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
            return;
        }

        List<TaskDetailModel> modifiedTaskDetailModels = modifyOrderItemModel.getModifiedTaskDetailModels();
        List<TaskFlowModel> modifiedTaskFlowModels = modifyOrderItemModel.getModifiedTaskFlowModels();

        // 减重部分依次从各任务流上扣减
        BigDecimal differItemNum = taskDetailModel.getItemNum().subtract(orderItemModel.getItemNum());

        BigDecimal itemNum = orderItemModel.getItemNum();
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        taskDetailModel.setItemNum(itemNum);
        modifiedTaskDetailModels.add(taskDetailModel);

        for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {

            // 当前任务需要扣减掉重量
            BigDecimal flowSubtractWeigh = differItemNum.compareTo(taskFlowModel.getValidItemNum()) > 0
                    ? taskFlowModel.getValidItemNum()
                    : differItemNum;
            // With a zero share, allocation is not touched for this flow.
            if (flowSubtractWeigh.compareTo(BigDecimal.ZERO) > 0) {
                // 移除待制作数量，重新进行预排
                smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
                taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(flowSubtractWeigh));
                smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
            }

            // 剩余待扣减数量
            differItemNum = differItemNum.subtract(flowSubtractWeigh);

            // 剩余部分从完成数量中扣减
            taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().subtract(differItemNum));

            // 有效数量为0时任务流置为完成
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                    taskFlowModel.setEndTime(new Date());
                }
            }

            // 设置菜品数量
            taskFlowModel.setItemNum(itemNum);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            modifiedTaskFlowModels.add(taskFlowModel);
        }
    }

    @Override
    public void saveData(OrderItemRepository orderItemRepository, TaskDetailRepository taskDetailRepository, TaskFlowRepository taskFlowRepository) {
    }

    /**
     * Collects changed items from the top-level list and from the divided-child list. Each list is
     * filtered by orderItemService.getModifyOrderItems, and the combined results pass through
     * orderItemService.getMapByOrderItemId, whose values are returned.
     */
    @Override
    public List<OrderItemModel> getModifyOrderItems(ModifyOrderItemModel modifyOrderItemModel) {
        List<OrderItemModel> modifyResult = ListUtil.list(false);

        // 获取正常单菜品数据
        List<OrderItemModel> orderItemModels = modifyOrderItemModel.getOrderItemModels();
        List<OrderItemModel> modifyOrderItems = modifyOrderItemModel.getModifyOrderItems();

        List<OrderItemModel> singleItemModifyList = orderItemService.getModifyOrderItems(orderItemModels);
        if (CollectionUtil.isNotEmpty(singleItemModifyList)) {
            modifyResult.addAll(singleItemModifyList);
        }

        // 获取分单子菜品数据
        List<OrderItemModel> divideItemModifyList = orderItemService.getModifyOrderItems(modifyOrderItems);
        if (CollectionUtil.isNotEmpty(divideItemModifyList)) {
            modifyResult.addAll(divideItemModifyList);
        }

        return ListUtil.toList(orderItemService.getMapByOrderItemId(modifyResult).values());
    }


    private boolean saveTaskModels(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return Boolean.TRUE;
        }

        // 保存任务流明细
        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                    if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                        continue;
                    }

                    taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }
        }

        taskService.batchSave(taskModels);

        taskFlowDetailService.batchInsert(taskFlowDetailModels);

        return Boolean.TRUE;
    }

    /**
     * Reads the flows collected by callDish, so it is empty unless modifyDish has run first.
     */
    @Override
    public SpeechEventModel buildCallDishSpeechEvent(ModifyOrderItemModel modifyOrderItemModel) {
        List<TaskFlowModel> callDishTaskFlows = modifyOrderItemModel.getCallDishTaskFlows();
        return speechEventService.buildCallDishSpeechEvent(callDishTaskFlows);
    }

    @Override
    public SpeechEventModel buildUrgingDishSpeechEvent(ModifyOrderItemModel modifyOrderItemModel) {
        // Collected by modifyTaskFulfillStatus: only flows with pending quantity on urged items.
        List<TaskFlowModel> urgingTaskFlows = modifyOrderItemModel.getUrgingTaskFlows();
        return speechEventService.buildUrgingDishSpeechEvent(urgingTaskFlows);
    }

    @Override
    public SpeechEventModel buildFirstTaskSpeechEvent(ModifyOrderItemModel modifyOrderItemModel) {
        // Gathered both by callDish and by status changes during urging.
        List<TaskFlowModel> firstSpeechTaskFlowModels = modifyOrderItemModel.getFirstSpeechTaskFlowModels();
        return speechEventService.buildFirstTaskSpeechEvent(firstSpeechTaskFlowModels);
    }

    /**
     * Returns null when nothing was queued for printing or there are no orders. Otherwise it links
     * joined items to their main items, then builds one ticket per order that has items in
     * orderItemModels. A joined item is left off while its known main item is not yet finished. An
     * order with no remaining ticket lines gets no ticket.
     */
    @Override
    public TicketEventModel buildFulfillTicketEvent(List<CompleteOrderModel> completeOrders, ModifyOrderItemModel modifyOrderItemModel) {
        List<OrderModel> orderModels = modifyOrderItemModel.getOrderModels();
        List<OrderItemModel> orderItemModels = modifyOrderItemModel.getOrderItemModels();
        List<OrderItemModel> fulfillTicketItems = modifyOrderItemModel.getFulfillTicketItems();
        if (CollectionUtil.isEmpty(fulfillTicketItems) || CollectionUtil.isEmpty(orderModels)) {
            return null;
        }

        // Must run before the loop, which reads each joined item's parent.
        setMultiMainItem(completeOrders, fulfillTicketItems);

        Map<String, List<OrderItemModel>> mapOrderItem = orderItemService.getOrderItemMapByKitchenOrderId(orderItemModels);
        List<FulfillTicketModel> fulfillTicketModels = ListUtil.list(false);
        for (OrderModel orderModel : orderModels) {
            List<OrderItemModel> orderItems = mapOrderItem.get(orderModel.getId());
            if (CollectionUtil.isEmpty(orderItems)) {
                continue;
            }

            List<FulfillItemTicketModel> fulfillItemTicketModels = ListUtil.list(false);
            for (OrderItemModel orderItemModel : fulfillTicketItems) {
                // A joined item whose main item could not be found has a null parent and is
                // printed normally.
                if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                        && orderItemModel.getJoinParentItem() != null
                        && !OrderItemHelper.isMultiMainFulfillFinish(orderItemModel.getJoinParentItem().getFulfillStatus())) {
                    continue;
                }
                FulfillItemTicketModel fulfillItemTicketModel = buildFulfillItemTicketModel(orderItemModel);
                fulfillItemTicketModels.add(fulfillItemTicketModel);
            }

            if (CollectionUtil.isEmpty(fulfillItemTicketModels)) {
                continue;
            }

            FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
            fulfillTicketModel.setOrderModel(orderModel);
            fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemTicketModels);
            fulfillTicketModels.add(fulfillTicketModel);
        }

        return printEventService.buildFulfillTicketPrintEvent(fulfillTicketModels);
    }

    /**
     * Main items are looked up across all complete orders by the ids that orderItemService derives
     * from the ticket items. Each multi-eating joined item gets its main item as join parent, or
     * null if none was found.
     */
    private void setMultiMainItem(List<CompleteOrderModel> completeOrders, List<OrderItemModel> orderItemModels) {
        List<OrderItemModel> multiMainItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, orderItemService.getMultiMainOrderItemIds(orderItemModels));
        Map<String, OrderItemModel> multiMainItemMap = orderItemService.getMapByOrderItemId(multiMainItems);
        for (OrderItemModel orderItemModel : orderItemModels){
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())){
                orderItemModel.setJoinParentItem(multiMainItemMap.get(orderItemModel.getMainOrderItemId()));
            }
        }
    }

    @Override
    public TicketEventModel buildRefundSideTicketEvent(ModifyOrderItemModel modifyOrderItemModel) {
        // Holds items whose refund field was non-blank after modifyAddSpice copied the new values.
        List<OrderItemModel> refundSideKitchenOrderItemIds = modifyOrderItemModel.getRefundSideKitchenOrderItemIds();
        return printEventService.buildRefundSideTicketPrintEvent(refundSideKitchenOrderItemIds);
    }

    /**
     * Copies the item's display fields onto a new ticket line; the item itself is not changed.
     */
    private FulfillItemTicketModel buildFulfillItemTicketModel(OrderItemModel orderItemModel) {
        FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();
        fulfillItemTicketModel.setId(orderItemModel.getId());
        fulfillItemTicketModel.setSpuId(orderItemModel.getSpuId());
        fulfillItemTicketModel.setSpuName(orderItemModel.getSpuName());
        fulfillItemTicketModel.setSkuName(orderItemModel.getSkuName());
        fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
        fulfillItemTicketModel.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemTicketModel.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemTicketModel.setRemark(orderItemModel.getRemark());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
        fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
        fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
        fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
        fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
        fulfillItemTicketModel.setItemNum(orderItemModel.getItemNum());
        return fulfillItemTicketModel;
    }
}
