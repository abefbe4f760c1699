/*
 * Translates fulfilment task flows, each tied to a stall and a kitchen order item, between
 * persistence objects, domain models and display or DTO shapes. Most methods take
 * FulfillTaskDomainModel bundles of order, order item and task flow. They either map each bundle
 * one to one through the TaskFlowCovert mapper, or group bundles by an order item key and sum item
 * counts or keep their minimum. The search-tip builders share a two-stage pattern: first collapse
 * rows per order item, then merge them per item name. Merging an order item's task flows hands
 * detail handling to the injected TaskFlowDetailTransform and ends by chaining the merged flows in
 * sort order.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.fulfill.common.enums.DeletedEnum;
import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.covert.fulfill.RefundItemCovert;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovert;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundItemDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemPropModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.helper.FulfillStatusHelper;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 出品任务单 与任务制单的翻译
 */
@Component
public class TaskFlowTransformImpl implements TaskFlowTransform {

    /**
     * Supplies the two detail operations that only mergeTaskFlowModel uses: grouping
     * TaskFlowDetailModel lists by flow id, and merging one source flow's details into the merged
     * flow.
     */
    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;

    /**
     * Straight mapping through the TaskFlowCovert mapper; no defaults are filled here, unlike the
     * model-to-DO direction.
     */
    @Override
    public TaskFlowModel transTaskFlowDoToModel(TaskFlowDO taskFlowDO) {
        TaskFlowModel taskFlowModel = TaskFlowCovert.INSTANCE.covertTaskFlowDoToModel(taskFlowDO);
        return taskFlowModel;
    }

    /**
     * Maps each DO in input order through transTaskFlowDoToModel; a null or empty input returns an
     * empty list.
     */
    @Override
    public List<TaskFlowModel> transTaskFlowDosToModels(List<TaskFlowDO> taskFlowDOs) {

        if (CollectionUtil.isEmpty(taskFlowDOs)) {
            return ListUtil.list(false);
        }
        List<TaskFlowModel> taskFlowModels = new ArrayList<>(taskFlowDOs.size());
        for (TaskFlowDO taskFlowDO : taskFlowDOs) {
            taskFlowModels.add(transTaskFlowDoToModel(taskFlowDO));
        }
        return taskFlowModels;
    }

    /**
     * Keeps only the first DO seen for each kitchen order item id and drops later ones, so input
     * flows A (item 1), B (item 1), C (item 2) give the models of A and C. Because the map is a
     * HashMap, the output order is not the input order.
     */
    @Override
    public List<TaskFlowModel> transTaskFlowModesStrokeByCode(List<TaskFlowDO> taskFlowDOs) {

        if (CollectionUtil.isEmpty(taskFlowDOs)) {
            return ListUtil.list(false);
        }
        Map<String, TaskFlowModel> mapByKitchenItemId = new HashMap<>();

        for (TaskFlowDO taskFlowDO : taskFlowDOs) {

            if (mapByKitchenItemId.containsKey(taskFlowDO.getKitchenOrderItemId())) {
                continue;
            }
            mapByKitchenItemId.put(taskFlowDO.getKitchenOrderItemId(), transTaskFlowDoToModel(taskFlowDO));
        }
        return ListUtil.toList(mapByKitchenItemId.values());
    }

    /**
     * Used for writes that need complete rows. After mapping, a missing creation time becomes now,
     * a blank status flag becomes Y and a blank env is read from the server context. The modified
     * time is always reset to now, so every call stamps the row as freshly changed.
     */
    @Override
    public TaskFlowDO transTaskFlowModelToDo(TaskFlowModel taskFlowModel) {

        TaskFlowDO taskFlowDO = TaskFlowCovert.INSTANCE.covertTaskFlowModelToDo(taskFlowModel);
        if (ObjectUtil.isNull(taskFlowDO.getGmtCreate())) {
            taskFlowDO.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(taskFlowDO.getStatusFlag())) {
            taskFlowDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(taskFlowDO.getEnv())) {
            taskFlowDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        taskFlowDO.setGmtModified(new Date());
        return taskFlowDO;
    }

    /**
     * Sync variant: maps fields as they are and fills nothing, so creation time, status flag, env
     * and modified time stay exactly as the model carries them.
     */
    @Override
    public TaskFlowDO transSyncTaskFlowModelToDo(TaskFlowModel taskFlowModel) {
        return TaskFlowCovert.INSTANCE.covertTaskFlowModelToDo(taskFlowModel);
    }

    /**
     * Builds one table row per monitor entry, in input order. A first pass indexes multi-eating
     * join main items by order item id, so each row can be given its main entry through the row's
     * main order item id. Rows without a match get null.
     */
    @Override
    public List<TaskTableItemModel> transToTaskTableItemModels(List<MonitorTableFulfillTaskModel> monitorTableFulfillTaskModels) {
        if (CollectionUtil.isEmpty(monitorTableFulfillTaskModels)) {
            return ListUtil.empty();
        }
        //获取 多人同吃 合并主品项
        Map<String, MonitorTableFulfillTaskModel> mapMeJoinMain = getMeJoinParentItemMap(monitorTableFulfillTaskModels);

        List<TaskTableItemModel> taskTableItemModels = ListUtil.list(false);
        for (MonitorTableFulfillTaskModel monitorTableFulfillTaskModel : monitorTableFulfillTaskModels) {
            taskTableItemModels.add(transToTaskTableItemModel(monitorTableFulfillTaskModel,
                    mapMeJoinMain.get(monitorTableFulfillTaskModel.getOrderItemModel().getMainOrderItemId())));
        }
        return taskTableItemModels;
    }

    /**
     * Returns only entries that OrderItemHelper.isMultiEatingJoinMain accepts by join item type,
     * keyed by their order item id; if two entries share an order item id, the later one wins.
     */
    private Map<String, MonitorTableFulfillTaskModel> getMeJoinParentItemMap(List<MonitorTableFulfillTaskModel> monitorTableFulfillTaskModels) {
        if (CollectionUtil.isEmpty(monitorTableFulfillTaskModels)) {
            return MapUtil.empty();
        }
        Map<String, MonitorTableFulfillTaskModel> mapMeJoinParentItem = MapUtil.newHashMap();
        for (MonitorTableFulfillTaskModel monitorTableFulfillTaskModel : monitorTableFulfillTaskModels) {
            if (!OrderItemHelper.isMultiEatingJoinMain(monitorTableFulfillTaskModel.getOrderItemModel().getJoinItemType())) {
                continue;
            }
            mapMeJoinParentItem.put(monitorTableFulfillTaskModel.getOrderItemModel().getOrderItemId(), monitorTableFulfillTaskModel);
        }
        return mapMeJoinParentItem;
    }

    /**
     * Starts from the order item mapping, then sets order-level fields (ids, number, table, area,
     * diners) and task-flow fields (stall, worker, sort) on top. Counts and finish time come from
     * the monitor model itself. Item sign, stall dish status and unmake type are worked out by
     * TaskFlowHelper together with the join main entry, which may be null.
     */
    @Override
    public TaskTableItemModel transToTaskTableItemModel(MonitorTableFulfillTaskModel tableFulfillTask, MonitorTableFulfillTaskModel meJoinTableFulfillTask) {
        OrderModel order = tableFulfillTask.getOrderModel();
        OrderItemModel orderItemModel = tableFulfillTask.getOrderItemModel();
        TaskFlowModel taskFlow = tableFulfillTask.getTaskFlowModel();
        TaskTableItemModel taskTableItemModel = TaskFlowCovert.INSTANCE.covertOrderItemModelToTaskTableItemModel(orderItemModel);
        taskTableItemModel.setKitchenOrderId(order.getId());
        taskTableItemModel.setOrderId(order.getOrderId());
        taskTableItemModel.setOrderNo(order.getOrderNo());
        taskTableItemModel.setOrderType(order.getOrderType());
        taskTableItemModel.setOpenTime(order.getOpenTime());
        taskTableItemModel.setFulfillCode(order.getFulfillCode());
        taskTableItemModel.setOrderRemark(order.getRemark());
        taskTableItemModel.setPackFlag(order.getPackFlag());
        taskTableItemModel.setDinnesNum(order.getDinersNum());
        taskTableItemModel.setAreaId(order.getAreaId());
        taskTableItemModel.setAreaName(order.getAreaName());
        taskTableItemModel.setTableId(order.getTableId());
        taskTableItemModel.setTableName(order.getTableName());
        taskTableItemModel.setStallId(taskFlow.getStallId());
        taskTableItemModel.setTaskFlowId(taskFlow.getId());
        taskTableItemModel.setStallName(taskFlow.getStallName());
        taskTableItemModel.setSort(taskFlow.getSort());
        taskTableItemModel.setUserId(taskFlow.getUserId());
        taskTableItemModel.setUserName(taskFlow.getUserName());
        taskTableItemModel.setUserSort(taskFlow.getUserSort());
        taskTableItemModel.setFulfillStatus(tableFulfillTask.getFulfillStatus());
        taskTableItemModel.setValidItemNum(tableFulfillTask.getValidItemNum());
        taskTableItemModel.setItemNum(tableFulfillTask.getItemNum());
        taskTableItemModel.setFinishItemNum(tableFulfillTask.getFinishItemNum());
        taskTableItemModel.setFulfillFinishTime(tableFulfillTask.getFulfillFinishTime());
        taskTableItemModel.setItemSign(TaskFlowHelper.getItemSign(tableFulfillTask, meJoinTableFulfillTask));
        // getStallDishStatus must return a non-null value here, because its code is read directly.
        taskTableItemModel.setStallDishFulfillStatus(TaskFlowHelper.getStallDishStatus(tableFulfillTask, meJoinTableFulfillTask).getCode());
        taskTableItemModel.setUnMakeNum(tableFulfillTask.getValidItemNum());
        taskTableItemModel.setUnMakeType(TaskFlowHelper.getUnmakeStatus(tableFulfillTask, meJoinTableFulfillTask));
        return taskTableItemModel;
    }


    /**
     * Applies the full-default conversion to every model; use transSyncTaskFlowModelsToDos when
     * stored timestamps and env must stay untouched.
     */
    @Override
    public List<TaskFlowDO> transTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.list(false);
        }
        List<TaskFlowDO> taskFlowDos = new ArrayList<>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            taskFlowDos.add(transTaskFlowModelToDo(taskFlowModel));
        }
        return taskFlowDos;
    }

    /**
     * Same loop as transTaskFlowModelsToDos but with the sync mapping, so no field is defaulted or
     * re-stamped.
     */
    @Override
    public List<TaskFlowDO> transSyncTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels) {

        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.list(false);
        }
        List<TaskFlowDO> taskFlowDos = new ArrayList<>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            taskFlowDos.add(transSyncTaskFlowModelToDo(taskFlowModel));
        }
        return taskFlowDos;
    }


    /**
     * The task flow list is replaced by a new empty list after mapping, so callers can append
     * flows to it without touching anything the mapper produced.
     */
    @Override
    public TaskOrderItemModel transTaskFlowOrderItemDOToModel(TaskOrderItemDO taskOrderItemDO) {

        // 出品任务操作单DTO
        TaskOrderItemModel taskOrderItemModel = TaskFlowCovert.INSTANCE.covertTaskOrderItemDOToModel(taskOrderItemDO);
        taskOrderItemModel.setTaskFlows(ListUtil.list(false));
        return taskOrderItemModel;
    }

    /**
     * Copies order item fields through the mapper and adds order header fields. Item counts, batch
     * and order totals and status are left for transTaskFlowOrderItemDOToModels to fill.
     */
    @Override
    public TaskOrderItemModel transFulfillModelToTaskOrderItemModel(FulfillTaskDomainModel fulfillTaskDomainModel) {
        OrderModel order = fulfillTaskDomainModel.getOrderModel();
        OrderItemModel orderItem = fulfillTaskDomainModel.getOrderItemModel();

        TaskOrderItemModel taskOrderItem = TaskFlowCovert.INSTANCE.covertOrderItemModelToTaskFlowOrderItemModel(orderItem);
        taskOrderItem.setOrderId(order.getOrderId());
        taskOrderItem.setOrderNo(order.getOrderNo());
        taskOrderItem.setOrderType(order.getOrderType());
        taskOrderItem.setOpenTime(order.getOpenTime());
        taskOrderItem.setFulfillCode(order.getFulfillCode());
        taskOrderItem.setOrderRemark(order.getRemark());
        taskOrderItem.setOrderPackFlag(order.getPackFlag());
        taskOrderItem.setDinersNum(order.getDinersNum());
        return taskOrderItem;
    }

    /**
     * Groups the filtered domain entries into one row per kitchen order item id and finish state:
     * a flow in FINISH goes to the finished group, any other status to the unfinished group. Each
     * row collects all of its flows in input order. The count maps come from
     * transTaskFlowOrderItemModels: item number keyed by kitchen order item id, batch totals keyed
     * by batch number, order totals keyed by order id. Only unfinished rows are returned as they
     * are; finished rows serve just as sources for stroke rows built from the task flow details.
     */
    @Override
    public List<TaskOrderItemModel> transTaskFlowOrderItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomains,
                                                                     Map<String, BigDecimal> mapTaskOrderItemNum,
                                                                     Map<String, BigDecimal> batchItemNumMap,
                                                                     Map<String, BigDecimal> batchFinishItemNumMap,
                                                                     Map<String, BigDecimal> orderItemNumMap,
                                                                     Map<String, BigDecimal> orderFinishItemNumMap,
                                                                     List<TaskFlowDetailModel> taskFlowDetails) {
        if (CollectionUtil.isEmpty(fulfillTaskDomains)) {
            return ListUtil.empty();
        }

        Map<String, TaskOrderItemModel> mapUnFinishTaskOrderItem = new LinkedHashMap<>();
        Map<String, TaskOrderItemModel> mapFinishTaskOrderItem = new LinkedHashMap<>();
        for (FulfillTaskDomainModel fulfillTaskDomain : fulfillTaskDomains) {

            TaskFlowModel taskFlowModel = fulfillTaskDomain.getTaskFlowModel();
            OrderItemModel orderItemModel = fulfillTaskDomain.getOrderItemModel();

            TaskOrderItemModel taskOrderItemModel = null;
            // The finished branch fills the same counts but leaves orderItemStatus as mapped,
            // whereas the unfinished branch forces it to FULFILLING.
            if (FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())) {
                taskOrderItemModel = mapFinishTaskOrderItem.get(orderItemModel.getId());
                if (ObjectUtil.isNull(taskOrderItemModel)) {
                    taskOrderItemModel = transFulfillModelToTaskOrderItemModel(fulfillTaskDomain);
                    // A missing item number becomes zero; batch and order numbers are copied as
                    // found and stay null when the map lacks the key.
                    taskOrderItemModel.setItemNum(ObjectUtil.defaultIfNull(mapTaskOrderItemNum.get(orderItemModel.getId()), BigDecimal.ZERO));
                    taskOrderItemModel.setBatchItemNum(batchItemNumMap.get(taskOrderItemModel.getBatchNo()));
                    taskOrderItemModel.setBatchFinishItemNum(batchFinishItemNumMap.get(taskOrderItemModel.getBatchNo()));
                    taskOrderItemModel.setOrderItemNum(orderItemNumMap.get(taskOrderItemModel.getOrderId()));
                    taskOrderItemModel.setOrderFinishItemNum(orderFinishItemNumMap.get(taskOrderItemModel.getOrderId()));
                    mapFinishTaskOrderItem.put(orderItemModel.getId(), taskOrderItemModel);
                }
            } else {
                taskOrderItemModel = mapUnFinishTaskOrderItem.get(orderItemModel.getId());
                if (ObjectUtil.isNull(taskOrderItemModel)) {
                    taskOrderItemModel = transFulfillModelToTaskOrderItemModel(fulfillTaskDomain);
                    taskOrderItemModel.setItemNum(ObjectUtil.defaultIfNull(mapTaskOrderItemNum.get(orderItemModel.getId()), BigDecimal.ZERO));
                    taskOrderItemModel.setBatchItemNum(batchItemNumMap.get(taskOrderItemModel.getBatchNo()));
                    taskOrderItemModel.setBatchFinishItemNum(batchFinishItemNumMap.get(taskOrderItemModel.getBatchNo()));
                    taskOrderItemModel.setOrderItemNum(orderItemNumMap.get(taskOrderItemModel.getOrderId()));
                    taskOrderItemModel.setOrderFinishItemNum(orderFinishItemNumMap.get(taskOrderItemModel.getOrderId()));
                    taskOrderItemModel.setOrderItemStatus(FulfillStatusEnum.FULFILLING.getCode());
                    mapUnFinishTaskOrderItem.put(orderItemModel.getId(), taskOrderItemModel);
                }
            }
            // Runs for every entry, including entries that reused an existing row, so a row whose
            // item has flows on three stalls ends with three task flows.
            taskOrderItemModel.getTaskFlows().add(taskFlowModel);
        }
        // Unfinished rows go in first and finished rows second, so when an item has both, a detail
        // lookup by kitchen order item id resolves to the finished row.
        Map<String, TaskOrderItemModel> mapAllTaskOrderItem = new LinkedHashMap<>();
        mapAllTaskOrderItem.putAll(mapUnFinishTaskOrderItem);
        mapAllTaskOrderItem.putAll(mapFinishTaskOrderItem);

        // The returned list starts from the unfinished rows only; finished rows reach the output
        // only through the stroke copies built below.
        List<TaskOrderItemModel> taskOrderItemModels = ListUtil.toList(mapUnFinishTaskOrderItem.values());
        if (CollectionUtil.isNotEmpty(taskFlowDetails)) {
            // Each detail becomes its own FINISH row, copied from its item's row, with the item
            // number set to the detail's stroke number and a single detail id. For example, two
            // details stroking 1 and 2 units of one item give two rows with item numbers 1 and 2.
            // Details whose item has no row are skipped.
            for (TaskFlowDetailModel taskFlowDetail : taskFlowDetails) {
                TaskOrderItemModel taskOrderItemModel = mapAllTaskOrderItem.get(taskFlowDetail.getKitchenOrderItemId());
                if (taskOrderItemModel == null) {
                    continue;
                }
                // A copy is needed because one item row may serve several details and must keep
                // its own counts and status.
                TaskOrderItemModel strokedTaskOrderItem = OrderItemCovert.INSTANCE.copyTaskOrderItemModel(taskOrderItemModel);

                strokedTaskOrderItem.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                strokedTaskOrderItem.setItemNum(taskFlowDetail.getStrokeNum());
                strokedTaskOrderItem.setStrokeTime(taskFlowDetail.getStrokeTime());
                strokedTaskOrderItem.setStrokeType(taskFlowDetail.getOperateType());
                strokedTaskOrderItem.setRecordId(taskFlowDetail.getRecordId());
                strokedTaskOrderItem.setTaskFlowDetailIds(Collections.singletonList(taskFlowDetail.getId()));
                strokedTaskOrderItem.setOrderItemStatus(FulfillStatusEnum.FINISH.getCode());
                taskOrderItemModels.add(strokedTaskOrderItem);
            }
        }
        return taskOrderItemModels;
    }

    /**
     * Maps a task order item DO straight to a task flow model, with no fields added.
     */
    private TaskFlowModel transToTaskFlowModel(TaskOrderItemDO taskOrderItemDO) {
        TaskFlowModel taskFlowModel = TaskFlowCovert.INSTANCE.covertTaskOrderItemDOToTaskFlowModel(taskOrderItemDO);
        return taskFlowModel;
    }

    /**
     * Builds one stall row from a domain entry: order item fields through the mapper, then order
     * header fields, then task flow fields for stall, counts, status and worker. The item number
     * stays the order item's, while valid and finish numbers come from the flow.
     */
    private TaskStallItemModel transToTaskStallItemModel(FulfillTaskDomainModel fulfillTaskDomainModel) {
        OrderModel order = fulfillTaskDomainModel.getOrderModel();
        OrderItemModel orderItem = fulfillTaskDomainModel.getOrderItemModel();
        TaskFlowModel taskFlow = fulfillTaskDomainModel.getTaskFlowModel();

        TaskStallItemModel taskStallItem = OrderItemCovert.INSTANCE.covertTaskStallItemModel(orderItem);
        taskStallItem.setKitchenOrderId(order.getId());
        taskStallItem.setOrderId(order.getOrderId());
        taskStallItem.setOrderNo(order.getOrderNo());
        taskStallItem.setOrderType(order.getOrderType());
        taskStallItem.setOpenTime(order.getOpenTime());
        taskStallItem.setFulfillCode(order.getFulfillCode());
        taskStallItem.setOrderRemark(order.getRemark());

        taskStallItem.setKitchenOrderItemId(taskFlow.getKitchenOrderItemId());
        taskStallItem.setStallId(taskFlow.getStallId());
        taskStallItem.setTaskFlowId(taskFlow.getId());
        taskStallItem.setStallName(taskFlow.getStallName());
        taskStallItem.setValidItemNum(taskFlow.getValidItemNum());
        taskStallItem.setSort(taskFlow.getSort());
        taskStallItem.setFulfillStatus(taskFlow.getFulfillStatus());
        taskStallItem.setFinishItemNum(taskFlow.getFinishItemNum());

        taskStallItem.setUserId(taskFlow.getUserId());
        taskStallItem.setUserName(taskFlow.getUserName());
        taskStallItem.setUserSort(taskFlow.getUserSort());
        return taskStallItem;
    }

    /**
     * Direct mapper conversion of a stall item DO, with no extra fields.
     */
    private TaskStallItemModel transToTaskStallItemModel(TaskStallItemDO taskStallItemDO) {
        TaskStallItemModel taskOrderItemModel = TaskFlowCovert.INSTANCE.covertTaskStallItemDOToModel(taskStallItemDO);
        return taskOrderItemModel;
    }

    /**
     * Produces stall rows for unfinished work: one or two per domain entry, or none in one case
     * described below. Checks run in a fixed order: unassigned station; waiting for weight
     * (outside the monitor); pause; waiting for weight (from the monitor); ahead process not
     * produced; nothing left to make; and finally the part-made case. The two ahead-process flags
     * decide whether the remaining quantity also appears as a separate ahead-process-unfinished
     * row.
     */
    @Override
    public List<TaskStallItemModel> transTaskUnFinishItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels,
                                                                    boolean addAheadProcessUnfinished,
                                                                    boolean partFulfillingContainAheadProcessUnfinished,
                                                                    boolean isFromMonitor) {
        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return ListUtil.empty();
        }
        List<TaskStallItemModel> taskUnFinishItemModelList = new ArrayList<>();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {
            TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
            TaskStallItemModel taskOrderItemModel = this.transToTaskStallItemModel(fulfillTaskDomainModel);
            // A null station id marks a flow not yet assigned. This test runs first, so such a
            // flow is reported as waiting for allocation whatever its other states are.
            boolean isWaitAllocation = taskFlowModel.getStationId() == null;
            // 是否待称重
            boolean isWaitWeighDish = YesOrNoEnum.isTrue(orderItemModel.getWeighDishFlag())
                    && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
            // 是否暂停
            boolean isPause = ServingStatusEnum.PAUSE.getCode().equals(orderItemModel.getServingStatus());
            // 是否前处理未加工
            boolean isAheadNotProduce = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()
                    .equals(taskFlowModel.getFulfillStatus());
            // 总未制作数
            BigDecimal umMakeItemNum = ObjectUtil.defaultIfNull(orderItemModel.getItemNum(), BigDecimal.ZERO)
                    .subtract(ObjectUtil.defaultIfNull(taskFlowModel.getValidItemNum(), BigDecimal.ZERO))
                    .subtract(ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO));
            if (isWaitAllocation) {
                taskOrderItemModel.setUnMakeNum(BigDecimal.ZERO);
                taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.WAIT_ALLOCATION.getCode());
                taskUnFinishItemModelList.add(taskOrderItemModel);
            } else if (!isFromMonitor && isWaitWeighDish) {
                taskOrderItemModel.setUnMakeNum(BigDecimal.ZERO);
                taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
                taskOrderItemModel.setUnMakeType(UnMakeTypeEnum.WAIT_FOR_WEIGHT.getCode());
                taskUnFinishItemModelList.add(taskOrderItemModel);
            } else if (isPause) {
                // A paused item or an ahead-not-produced item reports its whole order item number
                // as unmade, ignoring what the flow has already done.
                taskOrderItemModel.setUnMakeNum(orderItemModel.getItemNum());
                taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
                taskOrderItemModel.setUnMakeType(UnMakeTypeEnum.PAUSE.getCode());
                taskUnFinishItemModelList.add(taskOrderItemModel);
            } else if (isFromMonitor && isWaitWeighDish) {
                taskOrderItemModel.setUnMakeNum(BigDecimal.ZERO);
                taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
                taskOrderItemModel.setUnMakeType(UnMakeTypeEnum.WAIT_FOR_WEIGHT.getCode());
                taskUnFinishItemModelList.add(taskOrderItemModel);
            } else if (isAheadNotProduce) {
                taskOrderItemModel.setUnMakeNum(orderItemModel.getItemNum());
                taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
                taskOrderItemModel.setUnMakeType(UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getCode());
                taskUnFinishItemModelList.add(taskOrderItemModel);
            } else if (umMakeItemNum.compareTo(BigDecimal.ZERO) <= 0) {
                taskOrderItemModel.setUnMakeNum(BigDecimal.ZERO);
                taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.FULFILLING.getCode());
                taskUnFinishItemModelList.add(taskOrderItemModel);
            } else {
                // 可操作数是否大于0,部分制作
                boolean partFulfilling = taskOrderItemModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0;
                // Part-made example: item 5, valid 2, finish 1 leaves 2 unmade. Valid 2 is
                // positive, so this row shows as in progress with unmade 0, and the remaining 2
                // can only appear in the extra row below.
                if (partFulfilling) {
                    taskOrderItemModel.setUnMakeNum(BigDecimal.ZERO);
                    taskOrderItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.FULFILLING.getCode());
                    taskUnFinishItemModelList.add(taskOrderItemModel);
                }
                // 是否统计前处理未加工
                if (addAheadProcessUnfinished
                        // 未开始|未制作下是否统计前处理未开始
                        && (!partFulfilling || !partFulfillingContainAheadProcessUnfinished)) {
                    // The extra row is built when ahead-process counting is on and either nothing
                    // is in progress or in-progress rows are set not to include it. It is a fresh
                    // conversion, not a copy of the row above, and both its item and unmade
                    // numbers are the remainder, 2 in the example above. With counting off and
                    // valid at zero, the entry yields no row at all.
                    TaskStallItemModel aheadProcessUnfinishedModel = this.transToTaskStallItemModel(fulfillTaskDomainModel);
                    aheadProcessUnfinishedModel.setItemNum(umMakeItemNum);
                    aheadProcessUnfinishedModel.setUnMakeNum(umMakeItemNum);
                    aheadProcessUnfinishedModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
                    aheadProcessUnfinishedModel.setUnMakeType(UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getCode());
                    taskUnFinishItemModelList.add(aheadProcessUnfinishedModel);
                }
            }
        }
        return taskUnFinishItemModelList;
    }

    /**
     * Gives one row per kitchen order item id, in first-seen order. A row starts from its first
     * entry with unmade set to the whole order item number. Every FULFILLING flow, the first
     * included, can then lower it to item minus valid minus finish. For example, item 4 with
     * FULFILLING flows (valid 1, finish 0) and (valid 2, finish 1) ends at min(4, 3, 1) = 1. Flows
     * in other statuses leave the number unchanged, and finish and valid numbers stay those of the
     * first entry.
     */
    @Override
    public List<TaskUnFulfillItemModel> transTaskUnfulfillItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels) {
        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return ListUtil.empty();
        }
        Map<String, TaskUnFulfillItemModel> mapTaskOrderItem = new LinkedHashMap<>();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {
            TaskFlowModel taskFlow = fulfillTaskDomainModel.getTaskFlowModel();
            OrderItemModel orderItem = fulfillTaskDomainModel.getOrderItemModel();
            TaskUnFulfillItemModel taskOrderItemModel = mapTaskOrderItem.get(orderItem.getId());
            if (taskOrderItemModel == null) {
                taskOrderItemModel = transFulfillTaskDomainModelToModel(fulfillTaskDomainModel);
                mapTaskOrderItem.put(orderItem.getId(), taskOrderItemModel);
            }
            if (StringUtil.equals(taskFlow.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                BigDecimal umMakeItemNum = orderItem.getItemNum().subtract(taskFlow.getValidItemNum()).subtract(taskFlow.getFinishItemNum());
                if (umMakeItemNum.compareTo(taskOrderItemModel.getUnMakeNum()) < 0) {
                    taskOrderItemModel.setUnMakeNum(umMakeItemNum);
                }
            }
        }
        return ListUtil.toList(mapTaskOrderItem.values());
    }

    /**
     * Fills the fulfil code and the flow's finish and valid numbers. Unmade is set to the full
     * order item number as the starting value that transTaskUnfulfillItemDOToModels then narrows.
     */
    @Override
    public TaskUnFulfillItemModel transFulfillTaskDomainModelToModel(FulfillTaskDomainModel fulfillTaskDomainModel) {
        TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
        OrderModel orderModel = fulfillTaskDomainModel.getOrderModel();
        OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
        TaskUnFulfillItemModel taskUnFulfillItemModel = TaskFlowCovert.INSTANCE.covertOrderItemModelToUnFulfillItemModel(orderItemModel);
        taskUnFulfillItemModel.setFulfillCode(orderModel.getFulfillCode());
        taskUnFulfillItemModel.setFinishItemNum(taskFlowModel.getFinishItemNum());
        taskUnFulfillItemModel.setValidItemNum(taskFlowModel.getValidItemNum());
        taskUnFulfillItemModel.setUnMakeNum(orderItemModel.getItemNum());
        return taskUnFulfillItemModel;
    }

    /**
     * The unmade number is taken from the DO's item number as it is.
     */
    @Override
    public TaskUnFulfillItemModel transTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO taskUnFulfillItemDO) {
        TaskUnFulfillItemModel taskUnFulfillItemModel = TaskFlowCovert.INSTANCE.covertTaskUnfulfillItemDOToModel(taskUnFulfillItemDO);
        taskUnFulfillItemModel.setUnMakeNum(taskUnFulfillItemDO.getItemNum());
        return taskUnFulfillItemModel;
    }

    /**
     * Flows without a station id are not merged: each becomes its own row, and all such rows are
     * appended after the merged rows. Flows with a station are merged per kitchen order item id,
     * summing in-progress numbers and keeping the smallest unmade number. The merged rows come
     * from a HashMap, so their order is not the input order.
     */
    @Override
    public List<TaskStatisticsModel> transTaskStatisticsDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels) {

        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return ListUtil.empty();
        }

        List<TaskStatisticsModel> waitAllocationItems = ListUtil.list(false);

        Map<String, TaskStatisticsModel> mapTaskStatistics = new HashMap<>();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {

            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
            TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
            if (ObjectUtil.isNull(taskFlowModel.getStationId())) {
                waitAllocationItems.add(transFulfillTaskDomainModelToStatisticsModel(fulfillTaskDomainModel));
                continue;
            }
            TaskStatisticsModel taskStatisticsModel = mapTaskStatistics.get(orderItemModel.getId());
            if (taskStatisticsModel == null) {
                taskStatisticsModel = transFulfillTaskDomainModelToStatisticsModel(fulfillTaskDomainModel);
                mapTaskStatistics.put(orderItemModel.getId(), taskStatisticsModel);
            } else {
                // 可操作数
                BigDecimal itemNum = ObjectUtil.defaultIfNull(taskFlowModel.getItemNum(), BigDecimal.ZERO);
                BigDecimal validItemNum = ObjectUtil.defaultIfNull(taskFlowModel.getValidItemNum(), BigDecimal.ZERO);
                BigDecimal finishItemNum = ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO);
                // 在做数量
                taskStatisticsModel
                        .setFulfillingNum(taskStatisticsModel.getFulfillingNum().add(validItemNum));
                // 未制作数量
                BigDecimal unFulfillNum = itemNum.subtract(validItemNum).subtract(finishItemNum);
                // Unmade keeps the minimum across the item's stall flows: flows leaving 3 and 1
                // unmade give 1, while in-progress numbers 2 and 1 add up to 3.
                if (taskStatisticsModel.getUnFulfillNum().compareTo(unFulfillNum) > 0) {
                    taskStatisticsModel.setUnFulfillNum(unFulfillNum);
                }
            }
        }
        List<TaskStatisticsModel> result = ListUtil.toList(mapTaskStatistics.values());
        if (ObjectUtil.isNotEmpty(waitAllocationItems)) {
            result.addAll(waitAllocationItems);
        }
        return result;
    }

    /**
     * Starts a statistics row from one entry. Unmade is the flow's item number minus its valid and
     * finish numbers, with nulls read as zero, e.g. 5 − 2 − 1 = 2, and in-progress is the valid
     * number. Item number, fulfil status and batch come from the order item, not the flow.
     */
    private TaskStatisticsModel transFulfillTaskDomainModelToStatisticsModel(
            FulfillTaskDomainModel fulfillTaskDomainModel) {
        OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
        TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
        // 可操作数
        BigDecimal itemNum = ObjectUtil.defaultIfNull(taskFlowModel.getItemNum(), BigDecimal.ZERO);
        BigDecimal validItemNum = ObjectUtil.defaultIfNull(taskFlowModel.getValidItemNum(), BigDecimal.ZERO);
        BigDecimal finishItemNum = ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO);
        // 未制作数量
        BigDecimal unFulfillNum = itemNum.subtract(validItemNum).subtract(finishItemNum);
        TaskStatisticsModel taskStatisticsModel = new TaskStatisticsModel();
        taskStatisticsModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        taskStatisticsModel.setKitchenOrderItemId(orderItemModel.getId());
        taskStatisticsModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        taskStatisticsModel.setWeightDish(YesOrNoEnum.isTrue(orderItemModel.getWeighDishFlag()));
        taskStatisticsModel.setBatchNo(orderItemModel.getBatchNo());
        taskStatisticsModel.setItemNum(orderItemModel.getItemNum());
        taskStatisticsModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        taskStatisticsModel.setUnFulfillNum(unFulfillNum);
        taskStatisticsModel.setFulfillingNum(validItemNum);
        taskStatisticsModel.setStationId(taskFlowModel.getStationId());
        // The row is overdue when the time since serving exceeds the limit in minutes converted to
        // milliseconds; a limit of 15 means more than 900000 ms. With no serving time the out-time
        // flag is left unset. The limit must be non-null whenever a serving time exists.
        if (orderItemModel.getServingTime() != null) {
            long fulfillTime = System.currentTimeMillis() - orderItemModel.getServingTime().getTime();
            taskStatisticsModel.setOutTime(fulfillTime > orderItemModel.getOutTimeLimit().intValue() * 60 * 1000);
        }
        return taskStatisticsModel;
    }

    /**
     * Same overdue rule as the domain path, minutes times 60000. The weight flag is true only when
     * the DO's flag equals the Y code.
     */
    @Override
    public TaskStatisticsModel transTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO) {
        TaskStatisticsModel taskStatisticsModel = TaskFlowCovert.INSTANCE.covertTaskStatisticsDOToModel(taskStatisticsDO);
        if (taskStatisticsDO.getServingTime() != null) {
            long fulfillTime = System.currentTimeMillis() - taskStatisticsDO.getServingTime().getTime();
            taskStatisticsModel.setOutTime(fulfillTime > taskStatisticsDO.getOutTimeLimit().intValue() * 60 * 1000);
        }
        taskStatisticsModel.setWeightDish(StringUtil.equals(taskStatisticsDO.getWeighDishFlag(), YesOrNoEnum.Y.getCode()));
        return taskStatisticsModel;
    }

    /**
     * Sums in-progress work per stall. Flows with no valid number left, not started, or
     * ahead-not-produced are skipped. The rest are grouped by stall id as text, adding up valid
     * numbers and collecting flow ids, so stall 7 with valid 2 and 3 gives item number 5 and two
     * ids. The list and each valid number must be non-null, and the result order follows the
     * HashMap.
     */
    @Override
    public List<StallTaskDTO> transTaskFlowToStallTaskDTOs(List<TaskFlowModel> taskFlowModels) {
        Map<String, StallTaskDTO> mapStallTaskDTO = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0
                    || StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                    || StringUtil.equals(taskFlowModel.getFulfillStatus(),
                    FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                continue;//无可操作数量或未开始的任务单忽略
            }
            StallTaskDTO stallTaskDTO = mapStallTaskDTO.get(String.valueOf(taskFlowModel.getStallId()));
            if (stallTaskDTO == null) {
                stallTaskDTO = new StallTaskDTO();
                stallTaskDTO.setItemNum(BigDecimal.ZERO);
                stallTaskDTO.setStallId(taskFlowModel.getStallId());
                stallTaskDTO.setStallName(taskFlowModel.getStallName());
                stallTaskDTO.setTaskFlowIds(ListUtil.list(false));
                mapStallTaskDTO.put(String.valueOf(taskFlowModel.getStallId()), stallTaskDTO);
            }
            stallTaskDTO.setItemNum(stallTaskDTO.getItemNum().add(taskFlowModel.getValidItemNum()));
            stallTaskDTO.getTaskFlowIds().add(taskFlowModel.getId());
        }
        return ListUtil.toList(mapStallTaskDTO.values());
    }

    /**
     * Converts each urging speech DO with the call-dish mapping, keeping input order; a null or
     * empty input gives an empty list.
     */
    @Override
    public List<TaskCallDishSpeechModel> transTaskCallDishSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOList) {
        if (CollectionUtil.isEmpty(taskUrgingSpeechDOList)) {
            return ListUtil.empty();
        }
        List<TaskCallDishSpeechModel> taskUrgingSpeechModels = ListUtil.list(false);
        for (TaskUrgingSpeechDO taskUrgingSpeechDO : taskUrgingSpeechDOList) {

            TaskCallDishSpeechModel taskCallDishSpeechModel = TaskFlowCovert.INSTANCE.covertTaskCallDishSpeechDOToModel(taskUrgingSpeechDO);

            taskUrgingSpeechModels.add(taskCallDishSpeechModel);
        }
        return taskUrgingSpeechModels;
    }

    /**
     * Converts each urging speech DO in order through the single-item method; a null or empty
     * input gives an empty list.
     */
    @Override
    public List<TaskUrgingSpeechModel> transTaskUrgingSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOS) {
        if (CollectionUtil.isEmpty(taskUrgingSpeechDOS)) {
            return ListUtil.empty();
        }
        List<TaskUrgingSpeechModel> taskUrgingSpeechModels = ListUtil.list(false);
        for (TaskUrgingSpeechDO taskUrgingSpeechDO : taskUrgingSpeechDOS) {
            taskUrgingSpeechModels.add(transTaskUrgingSpeechDOToModel(taskUrgingSpeechDO));
        }
        return taskUrgingSpeechModels;
    }

    @Override
    public TaskUrgingSpeechModel transTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO) {
        TaskUrgingSpeechModel taskUrgingSpeechModel = TaskFlowCovert.INSTANCE.covertTaskUrgingSpeechDOToModel(taskUrgingSpeechDO);
        return taskUrgingSpeechModel;
    }

    /**
     * Converts each refund speech DO in order, so every model also gets its last-task flag.
     */
    @Override
    public List<TaskRefundSpeechModel> transTaskRefundSpeechDOsToModels(List<TaskRefundSpeechDO> taskRefundSpeechDOS) {
        if (CollectionUtil.isEmpty(taskRefundSpeechDOS)) {
            return ListUtil.empty();
        }
        List<TaskRefundSpeechModel> taskRefundSpeechModels = ListUtil.list(false);
        for (TaskRefundSpeechDO taskRefundSpeechDO : taskRefundSpeechDOS) {
            taskRefundSpeechModels.add(transTaskRefundSpeechDOToModel(taskRefundSpeechDO));
        }
        return taskRefundSpeechModels;
    }

    /**
     * A speech is marked as the last task when its next task id is blank, null included.
     */
    @Override
    public TaskRefundSpeechModel transTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO) {
        TaskRefundSpeechModel taskRefundSpeechModel = TaskFlowCovert.INSTANCE.covertTaskRefundSpeechDOToModel(taskRefundSpeechDO);

        taskRefundSpeechModel.setLastTask(StringUtil.isBlank(taskRefundSpeechDO.getNextTaskId()));

        return taskRefundSpeechModel;
    }

    /**
     * Converts each out-time speech DO in order; a null or empty input gives an empty list.
     */
    @Override
    public List<TaskOutTimeSpeechModel> transTaskOutTimeSpeechDOsToModels(List<TaskOutTimeSpeechDO> taskOutTimeSpeechDOS) {
        if (CollectionUtil.isEmpty(taskOutTimeSpeechDOS)) {
            return ListUtil.empty();
        }
        List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels = ListUtil.list(false);
        for (TaskOutTimeSpeechDO taskOutTimeSpeechDO : taskOutTimeSpeechDOS) {
            taskOutTimeSpeechModels.add(transTaskOutTimeSpeechDOToModel(taskOutTimeSpeechDO));
        }
        return taskOutTimeSpeechModels;
    }

    @Override
    public TaskOutTimeSpeechModel transTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO taskOutTimeSpeechDO) {
        TaskOutTimeSpeechModel taskOutTimeSpeechModel = TaskFlowCovert.INSTANCE.covertTaskOutTimeSpeechDOToModel(taskOutTimeSpeechDO);
        return taskOutTimeSpeechModel;
    }

    /**
     * Builds the refund summary keyed by kitchen order item id, in first-seen order. The number
     * shown depends on the type: BEFORE_PASS shows the refund number, AFTER_PASS the item number
     * minus the refund number, any other type the item number; item 5 with refund 2 gives 2 and 3.
     * Side refunds add to the side total through getRefundSideItem, join refunds add to the join
     * total, and all others add to the item total. The item and join totals are truncated to int
     * when set; the side total stays decimal.
     */
    @Override
    public RefundFulfillDTO transTaskFlowModelsToDto(List<RefundItemModel> refundItemModelList, RefundTypeEnum type) {
        Map<String, RefundItemDTO> mapRefundItem = Maps.newLinkedHashMap();
        BigDecimal refundItemCount = BigDecimal.ZERO;
        BigDecimal refundSideCount = BigDecimal.ZERO;
        BigDecimal refundJoinCount = BigDecimal.ZERO;
        if (CollectionUtil.isNotEmpty(refundItemModelList)) {
            for (RefundItemModel refundItemModel : refundItemModelList) {
                // A repeat of an item already seen only adds its task flow id. A repeat with an
                // empty task flow id falls to the else branch instead: it is counted again, and
                // its new DTO replaces the earlier one.
                if (mapRefundItem.containsKey(refundItemModel.getKitchenOrderItemId())
                        && StringUtil.isNotEmpty(refundItemModel.getTaskFlowId())) {
                    mapRefundItem.get(refundItemModel.getKitchenOrderItemId()).getTaskFlowIds()
                            .add(refundItemModel.getTaskFlowId());
                } else {
                    BigDecimal itemNum =  refundItemModel.getItemNum() ;
                    if (RefundTypeEnum.BEFORE_PASS == type) {
                        itemNum = refundItemModel.getRefundItemNum();
                    } else if (RefundTypeEnum.AFTER_PASS == type) {
                        itemNum = NumberUtil.sub(itemNum, refundItemModel.getRefundItemNum());
                    }
                    BigDecimal refundCount = OrderItemHelper.getItemStatisticsCount(refundItemModel.getWeighDishFlag(), itemNum);
                    if (StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_SIDE.getCode())) {
                        refundSideCount = refundSideCount.add(getRefundSideItem(refundItemModel));
                    } else if (StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode())) {
                        refundJoinCount = refundJoinCount.add(refundCount);
                    } else {
                        refundItemCount = refundItemCount.add(refundCount);
                    }

                    RefundItemDTO refundItemDTO = toRefundItemDTO(refundItemModel, itemNum);
                    mapRefundItem.put(refundItemModel.getKitchenOrderItemId(), refundItemDTO);
                }
            }
        }
        RefundFulfillDTO refundFulfillDTO = new RefundFulfillDTO();
        refundFulfillDTO.setRefundItemList(ListUtil.toList(mapRefundItem.values()));
        refundFulfillDTO.setTotalItemNum(refundItemCount.intValue());
        refundFulfillDTO.setTotalSideNum(refundSideCount);
        refundFulfillDTO.setTotalJoinNum(refundJoinCount.intValue());
        return refundFulfillDTO;
    }

    /**
     * Without an ADDITIONAL_ITEM_REFUND entry, or when the parsed list is empty, returns the
     * item's statistics count. Otherwise it sums each prop number times the refund record's raw
     * item number, so props 2 and 1 with item number 3 give 9. The raw item number is used here,
     * not the type-adjusted number the caller computed.
     */
    private BigDecimal getRefundSideItem(RefundItemModel refundItemModel) {
        BigDecimal refundItemNum = OrderItemHelper.getItemStatisticsCount(refundItemModel.getWeighDishFlag(),
                refundItemModel.getItemNum());

        Map<String, String> mapExtInfo = refundItemModel.getExtInfo();
        if (CollectionUtil.isEmpty(mapExtInfo) || BooleanUtil.isFalse(mapExtInfo.containsKey(ExtraKey.ADDITIONAL_ITEM_REFUND))) {
            return refundItemNum;
        }
        List<OrderItemPropModel> orderItemPropModels = JsonUtil.parseArray(mapExtInfo.get(ExtraKey.ADDITIONAL_ITEM_REFUND), OrderItemPropModel.class);
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return refundItemNum;
        }
        // 加料品项的退菜数量*退菜数量
        BigDecimal refundSideTotalNum = BigDecimal.ZERO;
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            refundSideTotalNum = refundSideTotalNum.add(orderItemPropModel.getPropNum()
                    .multiply(refundItemModel.getItemNum()));
        }
        return refundSideTotalNum;
    }

    /**
     * Order numbers of 24 or more characters are shortened to the first 8, four asterisks and the
     * last 5, so a 24-character number becomes 17 characters; shorter ones pass unchanged. The
     * refund time is formatted as HH:mm, and the added spice value is kept only for side refunds.
     */
    private RefundItemDTO toRefundItemDTO(RefundItemModel refundItemModel, BigDecimal realRefundItemNum) {
        String orderNo = refundItemModel.getOrderNo();
        if (StringUtil.isNotBlank(orderNo) && orderNo.length() >= 24) {
            orderNo = orderNo.substring(0, 8) + "****" + orderNo.substring(orderNo.length() - 5);
        }
        RefundItemDTO refundItemDTO = new RefundItemDTO();
        refundItemDTO.setTaskFlowIds(StringUtil.isNotEmpty(refundItemModel.getTaskFlowId())
                ? ListUtil.toList(new String[]{refundItemModel.getTaskFlowId()}) : new ArrayList<>());
        refundItemDTO.setOrderNo(orderNo);
        refundItemDTO.setFulfillCode(refundItemModel.getFulfillCode());
        refundItemDTO.setSkuName(refundItemModel.getSkuName());
        refundItemDTO.setUnitName(refundItemModel.getUnitName());
        refundItemDTO.setItemNum(realRefundItemNum);
        refundItemDTO.setRefundDishTime(DateUtil.format(refundItemModel.getRefundDishTime(), "HH:mm"));
        refundItemDTO.setRefundDishReason(refundItemModel.getRefundDishReason());
        refundItemDTO.setRefundReadFlag(refundItemModel.getRefundReadFlag());
        refundItemDTO.setRefundAddSpice(StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_SIDE.getCode())? refundItemModel.getRefundAddSpice() : null);
        refundItemDTO.setRefundType(refundItemModel.getRefundType());
        refundItemDTO.setJoinItemType(refundItemModel.getJoinItemType());
        refundItemDTO.setOrderId(refundItemModel.getOrderId());
        // A join main item is converted by recursion with item number zero, so the nested DTO
        // carries identity and text but no quantity.
        if (ObjectUtil.isNotNull(refundItemModel.getJoinMainItem())) {
            // 只返回主品项
            refundItemDTO.setJoinMainItem(toRefundItemDTO(refundItemModel.getJoinMainItem(), BigDecimal.ZERO));
        }

        return refundItemDTO;
    }

    /**
     * Delegates entirely to the mapper's copy.
     */
    @Override
    public TaskFlowModel copyTaskFlowModel(TaskFlowModel taskFlowModel) {
        TaskFlowModel newTaskFlowModel = TaskFlowCovert.INSTANCE.copyTaskFlowModel(taskFlowModel);
        return newTaskFlowModel;
    }

    /**
     * Same copy, then gives the new model its own empty detail list. Details added to it later, as
     * mergeTaskFlowModel does, therefore never land in the source flow's list.
     */
    @Override
    public TaskFlowModel copyTaskFlowModelExceptTaskFlowDetail(TaskFlowModel taskFlowModel) {
        TaskFlowModel newTaskFlowModel = TaskFlowCovert.INSTANCE.copyTaskFlowModel(taskFlowModel);
        newTaskFlowModel.setFlowDetailModelList(new ArrayList<>());
        return newTaskFlowModel;
    }

    /**
     * Copies each flow in order; a null or empty input gives an empty list.
     */
    @Override
    public List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> newTaskFlowModels = new ArrayList<>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            newTaskFlowModels.add(copyTaskFlowModel(taskFlowModel));
        }
        return newTaskFlowModels;
    }

    /**
     * Creates a new task flow for an order item with a generated id, the item's number as its item
     * number, zero valid, refund and finish numbers, and the item's fulfil status. Without a stall
     * model, station and stall ids are -1, sort is 1 and the stall name is fixed; a stall model
     * overrides all four. Worker fields are set only when a worker is given, and the save type is
     * set to INSERT.
     */
    @Override
    public TaskFlowModel buildTaskFlowModel(OrderItemModel orderItemModel, KdsDishStallModel stallModel,
                                            WorkerModel workerModel) {
        TaskFlowModel taskFlowModel = new TaskFlowModel();
        taskFlowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
        taskFlowModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        taskFlowModel.setKitchenOrderItemId(orderItemModel.getId());
        taskFlowModel.setOrderNo(orderItemModel.getOrderNo());
        taskFlowModel.setSkuId(orderItemModel.getSkuId());
        taskFlowModel.setItemNum(orderItemModel.getItemNum());
        taskFlowModel.setBrandId(orderItemModel.getBrandId());
        taskFlowModel.setShopId(orderItemModel.getShopId());

        taskFlowModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        taskFlowModel.setValidItemNum(BigDecimal.ZERO);
        taskFlowModel.setRefundItemNum(BigDecimal.ZERO);
        taskFlowModel.setFinishItemNum(BigDecimal.ZERO);
        taskFlowModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        taskFlowModel.setStationId(-1L);
        taskFlowModel.setStallId(-1L);
        taskFlowModel.setStallName("未配置档口");
        taskFlowModel.setSort(1);
        if (ObjectUtil.isNotNull(stallModel)) {
            taskFlowModel.setStationId(stallModel.getStationId());
            taskFlowModel.setStallId(stallModel.getStallId());
            taskFlowModel.setStallName(stallModel.getStallName());
            taskFlowModel.setSort(stallModel.getSort());
        }

        if (ObjectUtil.isNotNull(workerModel)) {
            taskFlowModel.setUserId(workerModel.getUserId());
            taskFlowModel.setUserName(workerModel.getUserName());
            taskFlowModel.setUserSort(workerModel.getSort());
        }

        taskFlowModel.setGmtCreate(new Date());
        taskFlowModel.setGmtModified(new Date());
        taskFlowModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        taskFlowModel.setOutTimeSpeechStatus(OutTimeSpeechStatusEnum.NONE.getCode());
        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.INSERT.getCode());
        return taskFlowModel;
    }

    /**
     * Maps the flow, then adds order and order item ids only when an order item is given. The
     * status is translated to the fulfil enum through FulfillStatusHelper, and the record is
     * always marked as not deleted.
     */
    @Override
    public FulfillFlowDTO transFulfillFlowDTO(OrderItemModel orderItemModel, TaskFlowModel flowModel) {
        FulfillFlowDTO fulfillFlowDTO = TaskFlowCovert.INSTANCE.covertFulfillFlowDTO(flowModel);
        if (ObjectUtil.isNotNull(orderItemModel)) {
            fulfillFlowDTO.setOrderId(orderItemModel.getOrderId());
            fulfillFlowDTO.setOrderItemId(orderItemModel.getOrderItemId());
        }

        fulfillFlowDTO.setFulfillStatus(FulfillStatusHelper.getFulfillStatusEnum(flowModel.getFulfillStatus()).getCode());
        fulfillFlowDTO.setDeleted(DeletedEnum.UN_DELETED.getValue());
        return fulfillFlowDTO;
    }

    /**
     * Looks up each flow's order item by kitchen order item id. A flow whose item is missing from
     * the map still yields a DTO, just without order ids.
     */
    @Override
    public List<FulfillFlowDTO> transFulfillFlowDTOs(List<TaskFlowModel> flowModels, Map<String, OrderItemModel> mapOrderItem) {

        if (CollectionUtil.isEmpty(flowModels)) {
            return ListUtil.empty();
        }
        List<FulfillFlowDTO> fulfillFlowDTOS = ListUtil.list(false);
        for (TaskFlowModel flowModel : flowModels) {
            fulfillFlowDTOS.add(this.transFulfillFlowDTO(mapOrderItem.get(flowModel.getKitchenOrderItemId()), flowModel));
        }
        return fulfillFlowDTOS;
    }

    /**
     * Works in two stages. First, entries collapse per order item id: valid numbers add up across
     * flows, and unmade keeps the smallest per-flow value of item minus valid minus finish. The
     * item number is valid plus unmade when containUnMake is set, otherwise valid alone. Second,
     * rows merge by item name, summing item numbers and taking the first non-blank name index.
     */
    @Override
    public List<SearchItemTipModel> transTaskStallItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels, boolean containUnMake) {

        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return ListUtil.empty();
        }
        Map<String, SearchItemTipModel> mapByOrderItemId = MapUtil.newHashMap();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {
            // 总品项数量
            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
            // 任务单
            TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
            // 已完成数量
            BigDecimal finishItemNum = taskFlowModel.getFinishItemNum() != null ? taskFlowModel.getFinishItemNum() : BigDecimal.ZERO;
            // 可操作数量 完成|在制
            BigDecimal validItemNum = taskFlowModel.getValidItemNum() != null ? taskFlowModel.getValidItemNum() : BigDecimal.ZERO;
            // 未制作数量
            BigDecimal unMakeNum = orderItemModel.getItemNum().subtract(validItemNum).subtract(finishItemNum);
            // Example: item 6 with flows (valid 2, finish 1) and (valid 1, finish 0) gives unmade
            // 3 and then 5, kept at 3, and valid 3. The item number is therefore 6 with
            // containUnMake, or 3 without it.
            SearchItemTipModel searchItemTipModel = mapByOrderItemId.get(orderItemModel.getOrderItemId());
            if (ObjectUtil.isNull(searchItemTipModel)) {
                searchItemTipModel = TaskFlowCovert.INSTANCE.covertOrderItemModelToSearchModel(orderItemModel);
                searchItemTipModel.setUnMakeNum(unMakeNum);
                searchItemTipModel.setValidItemNum(validItemNum);
            } else {
                // 累计可操作（已完成+在制）数量
                searchItemTipModel.setValidItemNum(searchItemTipModel.getValidItemNum().add(validItemNum));

                if (unMakeNum.compareTo(searchItemTipModel.getUnMakeNum()) < 0) {
                    searchItemTipModel.setUnMakeNum(unMakeNum);
                }
            }
            // 品项总数 = 可操作数量+未制作数量
            searchItemTipModel.setItemNum(containUnMake ? searchItemTipModel.getValidItemNum()
                    .add(searchItemTipModel.getUnMakeNum()) : searchItemTipModel.getValidItemNum());
            // Put back on every pass; this changes nothing for an existing row, which is the same
            // object, but is needed for a new one.
            mapByOrderItemId.put(orderItemModel.getOrderItemId(), searchItemTipModel);
        }
        // Rows with the same item name but different order items are summed into the first one, so
        // two orders of one dish with 2 and 3 give one tip of 5. The order follows the HashMap,
        // not the input.
        Map<String, SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (SearchItemTipModel searchItem : mapByOrderItemId.values()) {
            SearchItemTipModel searchItemTipModel = mapSearchTip.get(searchItem.getItemName());
            if (ObjectUtil.isNull(searchItemTipModel)) {
                mapSearchTip.put(searchItem.getItemName(), searchItem);
            } else {
                if (StringUtil.isBlank(searchItemTipModel.getItemNameIndex())) {
                    searchItemTipModel.setItemNameIndex(searchItem.getItemNameIndex());
                }
                searchItemTipModel.setItemNum(searchItemTipModel.getItemNum().add(searchItem.getItemNum()));
            }
        }

        return ListUtil.toList(mapSearchTip.values());
    }

    /**
     * Like the stall search tips, but the per-item number is the smallest unmade count from
     * getUnMakeNum. The waiting-for-weight flag (a weigh dish with item number exactly zero) is
     * taken from the first entry of each item.
     */
    @Override
    public List<SearchItemTipModel> transUnMakeItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels) {

        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return ListUtil.empty();
        }
        Map<String, SearchItemTipModel> mapByOrderItemId = MapUtil.newHashMap();
        // 计算品项的未制作数量
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {

            // 总品项数量
            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
            // 未制作数量
            BigDecimal unMakeNum = this.getUnMakeNum(fulfillTaskDomainModel);
            SearchItemTipModel searchItemTipModel = mapByOrderItemId.get(orderItemModel.getOrderItemId());
            boolean unWeighDish = OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) == 0;
            if (ObjectUtil.isNull(searchItemTipModel)) {

                searchItemTipModel = TaskFlowCovert.INSTANCE.covertOrderItemModelToSearchModel(orderItemModel);
                searchItemTipModel.setItemNum(unMakeNum);
                searchItemTipModel.setUnWeighDish(unWeighDish);
                mapByOrderItemId.put(orderItemModel.getOrderItemId(), searchItemTipModel);
            } else {
                if (unMakeNum.compareTo(searchItemTipModel.getItemNum()) < 0) {
                    searchItemTipModel.setItemNum(unMakeNum);
                }
            }
        }
        Map<String, SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (SearchItemTipModel searchItem : mapByOrderItemId.values()) {
            // 待称重品项始终加载
            // 未制作数量为0，则不加载
            if (searchItem.isUnWeighDish() || searchItem.getItemNum().compareTo(BigDecimal.ZERO) > 0) {

                // Only rows that pass the filter above join the by-name merge, so a dish whose
                // order items have nothing left unmade and are not waiting for weight drops out of
                // the tips.
                SearchItemTipModel searchItemTipModel = mapSearchTip.get(searchItem.getItemName());
                if (ObjectUtil.isNull(searchItemTipModel)) {
                    mapSearchTip.put(searchItem.getItemName(), searchItem);
                } else {
                    if (StringUtil.isBlank(searchItemTipModel.getItemNameIndex())) {
                        searchItemTipModel.setItemNameIndex(searchItem.getItemNameIndex());
                    }
                    searchItemTipModel.setItemNum(searchItemTipModel.getItemNum().add(searchItem.getItemNum()));
                }
            }
        }

        return ListUtil.toList(mapSearchTip.values());
    }

    /**
     * Keeps only the first refund record per kitchen order item id. Its number follows the refund
     * type as in transTaskFlowModelsToDto: the refund number before pass, item minus refund after
     * pass, the item number otherwise, with nulls read as zero in the first two cases. Join items
     * and side refunds count as zero but still appear as names. Rows then merge by sku name,
     * summing their numbers.
     */
    @Override
    public List<SearchItemTipModel> transRefundToSearchModelList(List<RefundItemDO> refundItemDOs, RefundTypeEnum type) {

        if (CollectionUtil.isEmpty(refundItemDOs)) {
            return ListUtil.empty();
        }
        List<RefundItemModel> refundItemModels = RefundItemCovert.INSTANCE.covertFulfillItemDO2Model(refundItemDOs);
        Map<String, SearchItemTipModel> mapByOrderItemId = MapUtil.newHashMap();
        for (RefundItemModel refundItemModel : refundItemModels) {

            if (mapByOrderItemId.containsKey(refundItemModel.getKitchenOrderItemId())) {
                continue;
            }
            BigDecimal itemNum = refundItemModel.getItemNum() != null ? refundItemModel.getItemNum() : BigDecimal.ZERO;
            BigDecimal refundItemNum = refundItemModel.getRefundItemNum() != null ? refundItemModel.getRefundItemNum() : BigDecimal.ZERO;

            BigDecimal realRefundNum = refundItemModel.getItemNum();
            if (RefundTypeEnum.BEFORE_PASS == type) {
                realRefundNum = refundItemNum;
            } else if (RefundTypeEnum.AFTER_PASS == type) {
                realRefundNum = NumberUtil.sub(itemNum, refundItemNum);
            }

            if (OrderItemHelper.isJoined(refundItemModel.getJoinItemType()) || StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_SIDE.getCode())) {
                // 合并品项、退加料品项不计数量
                realRefundNum = BigDecimal.ZERO;
            }
            SearchItemTipModel searchItemTipModel = new SearchItemTipModel();
            searchItemTipModel.setItemNum(realRefundNum);
            searchItemTipModel.setItemName(refundItemModel.getSkuName());
            searchItemTipModel.setItemNameIndex(refundItemModel.getSkuNameCode());
            mapByOrderItemId.put(refundItemModel.getKitchenOrderItemId(), searchItemTipModel);
        }
        Map<String, SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (SearchItemTipModel searchItem : mapByOrderItemId.values()) {

            SearchItemTipModel searchItemTipModel = mapSearchTip.get(searchItem.getItemName());
            if (ObjectUtil.isNull(searchItemTipModel)) {
                mapSearchTip.put(searchItem.getItemName(), searchItem);
            } else {
                if (StringUtil.isBlank(searchItemTipModel.getItemNameIndex())) {
                    searchItemTipModel.setItemNameIndex(searchItem.getItemNameIndex());
                }
                searchItemTipModel.setItemNum(searchItemTipModel.getItemNum().add(searchItem.getItemNum()));
            }
        }

        return ListUtil.toList(mapSearchTip.values());
    }

    /**
     * Per order item id, keeps the largest item number seen, so one item met on several stalls is
     * not added up; the tip uses the spu name and the sku name code. Rows then merge by name and
     * are summed. For example, one item seen on two stalls with 3 each counts 3, and a second
     * order of the same dish with 2 brings the tip to 5.
     */
    @Override
    public List<SearchItemTipModel> transAllocationToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels) {

        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return ListUtil.empty();
        }
        Map<String, SearchItemTipModel> mapByOrderItemId = MapUtil.newHashMap();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {

            // 总品项数量
            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
            fulfillTaskDomainModel.getTaskFlowModel();

            BigDecimal itemNum = orderItemModel.getItemNum();
            SearchItemTipModel searchItemTipModel = mapByOrderItemId.get(orderItemModel.getOrderItemId());
            if (ObjectUtil.isNull(searchItemTipModel)) {

                searchItemTipModel = new SearchItemTipModel();
                searchItemTipModel.setItemNum(orderItemModel.getItemNum());
                // 商品的名称
                searchItemTipModel.setItemName(orderItemModel.getSpuName());
                searchItemTipModel.setItemNameIndex(orderItemModel.getSkuNameCode());
                mapByOrderItemId.put(orderItemModel.getOrderItemId(), searchItemTipModel);
            } else {
                if (itemNum.compareTo(searchItemTipModel.getItemNum()) > 0) {
                    searchItemTipModel.setItemNum(itemNum);
                }
            }
        }
        Map<String, SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (SearchItemTipModel searchItem : mapByOrderItemId.values()) {

            SearchItemTipModel searchItemTipModel = mapSearchTip.get(searchItem.getItemName());
            if (ObjectUtil.isNull(searchItemTipModel)) {
                mapSearchTip.put(searchItem.getItemName(), searchItem);
            } else {
                if (StringUtil.isBlank(searchItemTipModel.getItemNameIndex())) {
                    searchItemTipModel.setItemNameIndex(searchItem.getItemNameIndex());
                }
                searchItemTipModel.setItemNum(searchItemTipModel.getItemNum().add(searchItem.getItemNum()));
            }
        }

        return ListUtil.toList(mapSearchTip.values());
    }

    /**
     * Collapses DOs by item name with the item number fixed at zero. It keeps the first mapping
     * and fills its name index from a later DO only when blank.
     */
    @Override
    public List<SearchItemTipModel> transDOToSearchModelList(List<SearchTipDO> searchTipDOs) {

        if (CollectionUtil.isEmpty(searchTipDOs)) {
            return ListUtil.empty();
        }
        Map<String, SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (SearchTipDO searchTipDO : searchTipDOs) {

            SearchItemTipModel searchItemTipModel = mapSearchTip.get(searchTipDO.getItemName());
            if (ObjectUtil.isNull(searchItemTipModel)) {
                searchItemTipModel = TaskFlowCovert.INSTANCE.covertSearchTipDOToSearchModel(searchTipDO);
                searchItemTipModel.setItemNum(BigDecimal.ZERO);
                mapSearchTip.put(searchTipDO.getItemName(), searchItemTipModel);
            } else {
                if (StringUtil.isBlank(searchItemTipModel.getItemNameIndex())) {
                    searchItemTipModel.setItemNameIndex(searchTipDO.getItemNameIndex());
                }
            }
        }
        return ListUtil.toList(mapSearchTip.values());
    }

    /**
     * Unmade number for one flow, checked in this order. An unweighed weigh dish (double-unit or
     * single, item number zero) gives zero. An item waiting to be called, or a flow whose ahead
     * process has not produced, gives the full item number. Otherwise it is item minus valid minus
     * finish, e.g. 5 − 1 − 2 = 2, and in that case valid and finish must be non-null.
     */
    private BigDecimal getUnMakeNum(FulfillTaskDomainModel fulfillTaskDomainModel) {
        OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
        TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();

        // 双单位称重品项 && 品项数量=0
        if (OrderItemHelper.isDoubleUnitWeighDish(orderItemModel.getWeighDishFlag(), orderItemModel.getOrderUnitNum())
                && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // 称重品项 && 品项数量=0
        if (OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag())
                && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // 待叫起状态 || 前处理未开始
        if (OrderItemHelper.isWaitCall(orderItemModel.getServingStatus())
                || StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return orderItemModel.getItemNum();
        }
        // 其余情况 itemNum-validNum-finishNum
        return orderItemModel.getItemNum().subtract(taskFlowModel.getValidItemNum()).subtract(taskFlowModel.getFinishItemNum());

    }

    /**
     * DO counterpart of getUnMakeNum, but unweighed dishes give different results: a double-unit
     * one returns its order unit number and a single-unit one returns one, instead of zero. The
     * other cases match getUnMakeNum.
     */
    private BigDecimal countUnMakeNum(TaskStallItemDO taskStallItemDO) {

        // 双单位称重品项 && 品项数量=0，则取点单单位数量
        if (OrderItemHelper.isDoubleUnitWeighDish(taskStallItemDO.getWeighDishFlag(), taskStallItemDO.getOrderUnitNum()) && taskStallItemDO.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
            return taskStallItemDO.getOrderUnitNum();
        }
        // 称重品项 && 品项数量=0
        if (OrderItemHelper.isWeighDish(taskStallItemDO.getWeighDishFlag()) && taskStallItemDO.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ONE;
        }
        // 待叫起状态 || 前处理未开始
        if (OrderItemHelper.isWaitCall(taskStallItemDO.getServingStatus()) || StringUtil.equals(taskStallItemDO.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            return taskStallItemDO.getItemNum();
        }
        // 其余情况 itemNum-validNum-finishNum
        return taskStallItemDO.getItemNum().subtract(taskStallItemDO.getValidItemNum()).subtract(taskStallItemDO.getFinishItemNum());

    }

    /**
     * Copies each stall model in order through copyDishStallModel; a null or empty input gives an
     * empty list.
     */
    @Override
    public List<KdsDishStallModel> copyDishStallModels(List<KdsDishStallModel> kdsDishStallModels) {
        if (CollectionUtil.isEmpty(kdsDishStallModels)) {
            return ListUtil.empty();
        }
        List<KdsDishStallModel> copyResult = ListUtil.list(false);
        for (KdsDishStallModel kdsDishStallModel : kdsDishStallModels) {
            copyResult.add(copyDishStallModel(kdsDishStallModel));
        }
        return copyResult;
    }

    @Override
    public KdsDishStallModel copyDishStallModel(KdsDishStallModel kdsDishStallModel) {
        KdsDishStallModel dishStallModel = TaskFlowCovert.INSTANCE.copyDishStallModel(kdsDishStallModel);
        return dishStallModel;
    }

    /**
     * Collapses one order item's task flows into one flow per stall id. The first flow of a stall
     * is copied without details and given a composed id: the order item id, an underscore and the
     * stall id, so item A1 on stall 7 gives A1_7. It also gets the kitchen order item and task
     * detail ids. Later flows of that stall add their item, valid and finish numbers and widen the
     * time span. Each source flow's details are merged in through taskFlowDetailTransform, and the
     * result is chained by sort through setFlowRelation.
     */
    @Override
    public List<TaskFlowModel> mergeTaskFlowModel(OrderItemModel orderItemModel, TaskDetailModel taskDetailModel,
                                                  List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }

        // Details are grouped once by flow id, so each source flow can look up its own list inside
        // the loop.
        Map<String, List<TaskFlowDetailModel>> mapFlowDetailByFlowId = taskFlowDetailTransform.transMapByFlowId(taskFlowDetailModels);

        // 合并任务单
        Map<String, TaskFlowModel> mapTaskFlowByStallId = MapUtil.newHashMap();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            TaskFlowModel mergeTaskFlowModel = mapTaskFlowByStallId.get(String.valueOf(taskFlowModel.getStallId()));
            if (ObjectUtil.isNull(mergeTaskFlowModel)) {
                mergeTaskFlowModel = this.copyTaskFlowModelExceptTaskFlowDetail(taskFlowModel);
                mergeTaskFlowModel.setKitchenOrderItemId(orderItemModel.getId());
                mergeTaskFlowModel.setId(orderItemModel.getOrderItemId() + "_" + taskFlowModel.getStallId());
                mergeTaskFlowModel.setTaskDetailId(taskDetailModel.getId());
                mergeTaskFlowModel.setFlowDetailModelList(ListUtil.list(false));
                mapTaskFlowByStallId.put(String.valueOf(taskFlowModel.getStallId()), mergeTaskFlowModel);
            } else {
                // The sums need all three numbers non-null on both flows; two flows of 2 and 3
                // make a merged item number of 5.
                mergeTaskFlowModel.setItemNum(mergeTaskFlowModel.getItemNum().add(taskFlowModel.getItemNum()));
                mergeTaskFlowModel.setValidItemNum(mergeTaskFlowModel.getValidItemNum().add(taskFlowModel.getValidItemNum()));
                mergeTaskFlowModel.setFinishItemNum(mergeTaskFlowModel.getFinishItemNum().add(taskFlowModel.getFinishItemNum()));
                // 取早时间
                mergeTaskFlowModel.setStartTime(DateUtil.getMinDate(mergeTaskFlowModel.getStartTime(), taskFlowModel.getStartTime()));
                // 取晚时间
                mergeTaskFlowModel.setEndTime(DateUtil.getMaxDateDefaultNull(mergeTaskFlowModel.getEndTime(), taskFlowModel.getEndTime()));
                // A flow with no end time is still open, so its status replaces the merged one;
                // with several open flows, the last one in input order decides.
                if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                    // 有未完成的任务单时，取其状态
                    mergeTaskFlowModel.setFulfillStatus(taskFlowModel.getFulfillStatus());
                }

                // 待分配
                if (ObjectUtil.isNull(mergeTaskFlowModel.getStationId()) || (ObjectUtil.isNotNull(taskFlowModel.getStationId())
                        && Long.compare(mergeTaskFlowModel.getStationId(), taskFlowModel.getStationId()) < 0)) {
                    // The merged station id becomes the source's when the merged one is null or
                    // smaller, so the larger of two known ids wins (3 and 8 give 8). A null source
                    // id never replaces a set one.
                    mergeTaskFlowModel.setStationId(taskFlowModel.getStationId());
                }
            }

            // Set on every pass, so the merged flow is saved as a new row whatever save type was
            // copied from the first source.
            BaseModelUtil.setSaveType(mergeTaskFlowModel, SaveTypeEnum.INSERT.getCode());

            // 合并制作单
            List<TaskFlowDetailModel> megerTaskFlowDetailModels = taskFlowDetailTransform.mergeTaskFlowDetailModel(orderItemModel,
                    mergeTaskFlowModel, mapFlowDetailByFlowId.get(taskFlowModel.getId()));
            // Details are looked up by the source flow's own id, not the merged id, and appended
            // to the merged flow's list, so details from every source flow of a stall collect
            // there.
            if (CollectionUtil.isNotEmpty(megerTaskFlowDetailModels)) {
                mergeTaskFlowModel.getFlowDetailModelList().addAll(megerTaskFlowDetailModels);
            }
        }

        List<TaskFlowModel> mergeTaskFlows = ListUtil.toList(mapTaskFlowByStallId.values());

        // Linking happens after all merging, since the pre and next ids must point at the composed
        // merged ids.
        this.setFlowRelation(mergeTaskFlows);

        return mergeTaskFlows;
    }

    /**
     * Builds a statistics DO from an order item and one flow. Unmade is the flow's item minus
     * valid minus finish, in-progress is the flow's valid number, and the order item's number is
     * converted to BigDecimal only when present.
     */
    private TaskStatisticsDO transTaskStatisticsDO(OrderItemDO orderItem, TaskFlowDO taskFlow) {
        TaskStatisticsDO taskStatistics = new TaskStatisticsDO();
        taskStatistics.setKitchenOrderId(orderItem.getKitchenOrderId());
        taskStatistics.setKitchenOrderItemId(orderItem.getId());
        taskStatistics.setSingleItemNum(orderItem.getSingleItemNum());
        taskStatistics.setWeighDishFlag(orderItem.getWeighDishFlag());
        taskStatistics.setOutTimeLimit(orderItem.getOutTimeLimit());
        taskStatistics.setFulfillStatus(orderItem.getFulfillStatus());
        if (orderItem.getItemNum() != null) {
            taskStatistics.setItemNum(new BigDecimal(orderItem.getItemNum()));
        }

        taskStatistics.setServingTime(orderItem.getServingTime());
        taskStatistics.setBatchNo(orderItem.getBatchNo());
        taskStatistics.setUnFulfillNum(taskFlow.getItemNum().subtract(taskFlow.getValidItemNum()).subtract(taskFlow.getFinishItemNum()));
        taskStatistics.setFulfillingNum(taskFlow.getValidItemNum());
        taskStatistics.setStationId(taskFlow.getStationId());
        return taskStatistics;
    }

    /**
     * Entry point for the task order item list. A first pass decides which orders or batches are
     * shown and records, per kitchen order item, the largest unfinished count among its flows. A
     * second pass filters entries and, when calOrderFinishNum is set, builds batch and order
     * progress totals; transTaskFlowOrderItemDOToModels then does the grouping. Task flow details
     * are passed on only when isContainFinish is set, so stroke rows appear only then.
     */
    @Override
    public List<TaskOrderItemModel> transTaskFlowOrderItemModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels,
                                                                 List<TaskFlowDetailModel> taskFlowDetails,
                                                                 String keyWord,
                                                                 String searchType,
                                                                 String displayModel,
                                                                 boolean isContainFinish,
                                                                 boolean calOrderFinishNum
    ) {

        if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
            return new ArrayList<>();
        }
        Set<String> orderKeys = new HashSet<>();
        Map<String, BigDecimal> mapTaskOrderItemNum = new HashMap<>();
        Map<String, BigDecimal> batchItemNumMap = new HashMap<>();
        Map<String, BigDecimal> batchFinishItemNumMap = new HashMap<>();
        Map<String, BigDecimal> orderItemNumMap = new HashMap<>();
        Map<String, BigDecimal> orderFinishItemNumMap = new HashMap<>();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {

            TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
            OrderModel orderModel = fulfillTaskDomainModel.getOrderModel();

            // With a keyword, an entry matches only if its flow is not FINISH. Fuzzy search tests
            // case-insensitive containment in spu name, sku name code or fulfil code; any other
            // search type needs an exact spu name or a case-insensitive equal sku name code. A
            // match admits the whole batch or order: keyed by batch number in BATCH display mode,
            // by order id otherwise.
            if (StringUtil.isNotEmpty(keyWord)) {
                // 模糊搜索 / 精准搜索
                boolean fuzzySearchEquals = !FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())
                        && StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.containsIgnoreCase(orderItemModel.getSpuName(), keyWord)
                        || StringUtil.containsIgnoreCase(orderItemModel.getSkuNameCode(), keyWord)
                        || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), keyWord));

                boolean preciseSearchEquals = !FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())
                        && !StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.equals(orderItemModel.getSpuName(), keyWord)
                        || StringUtil.equalsIgnoreCase(orderItemModel.getSkuNameCode(), keyWord));

                if (fuzzySearchEquals || preciseSearchEquals) {
                    orderKeys.add(OrderDisplayModelEnum.BATCH.getCode().equals(displayModel)
                            ? orderItemModel.getBatchNo()
                            : orderModel.getOrderId());
                }
            } else {
                // Without a keyword, every entry's batch or order is admitted.
                orderKeys.add(OrderDisplayModelEnum.BATCH.getCode().equals(displayModel)
                        ? orderItemModel.getBatchNo()
                        : orderModel.getOrderId());
            }
            // Keeps the largest flow value of item minus finish per item, so flows with (4, 1) and
            // (4, 3) keep 3. This runs for every entry, matched or not, so the counts also cover
            // items outside the admitted orders.
            BigDecimal maxUnFinishItemNum = mapTaskOrderItemNum.get(orderItemModel.getId());
            BigDecimal unFinishItemNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
            if (maxUnFinishItemNum != null && maxUnFinishItemNum.compareTo(unFinishItemNum) >= 0) {
                continue;
            }
            mapTaskOrderItemNum.put(taskFlowModel.getKitchenOrderItemId(), unFinishItemNum);
        }

        List<FulfillTaskDomainModel> taskOrderItemList = new ArrayList<>();
        Set<String> itemIds = new HashSet<>();
        for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {

            TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
            OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
             // Finished flows are dropped unless finished rows are wanted or progress is being
             // computed.
             if (!isContainFinish && !calOrderFinishNum && FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())) {
                continue;
            }

            // Keeps only entries whose batch or order was admitted in the first pass, using the
            // same key choice as there.
            boolean isContain = OrderDisplayModelEnum.BATCH.getCode().equals(displayModel)
                    ? orderKeys.contains(orderItemModel.getBatchNo())
                    : orderKeys.contains(orderItemModel.getOrderId());
            if (!isContain) {
                continue;
            }

            // Progress counts each order item once, tracked by order id joined with item id. For
            // an item of 3 with 1 still unfinished, the batch and order totals grow by 3 and their
            // finished totals by 2. An item whose own status is FINISH adds its full count to the
            // finished totals. Counts pass through OrderItemHelper.getItemStatisticsCount with the
            // item's weigh flag before being added.
            if (calOrderFinishNum) {

                if (!itemIds.contains(orderItemModel.getOrderId() + orderItemModel.getId())) {
                    BigDecimal unFinishItemCount = ObjectUtil.defaultIfNull(mapTaskOrderItemNum.get(orderItemModel.getId()), BigDecimal.ZERO);
                    BigDecimal dishItemNum = OrderItemHelper.getItemStatisticsCount(orderItemModel.getWeighDishFlag(), orderItemModel.getItemNum());
                    BigDecimal unFinishItemNum = FulfillStatusEnum.FINISH.getCode().equals(orderItemModel.getFulfillStatus()) ? BigDecimal.ZERO
                            : OrderItemHelper.getItemStatisticsCount(orderItemModel.getWeighDishFlag(), unFinishItemCount);

                    // 计算进度
                    // 汇总每个批次加菜的数量
                    BigDecimal batchUnFinishItemNum = ObjectUtil.defaultIfNull(batchItemNumMap.get(orderItemModel.getBatchNo()), BigDecimal.ZERO);
                    batchItemNumMap.put(orderItemModel.getBatchNo(), batchUnFinishItemNum.add(dishItemNum));
                    // 汇总每个批次加菜的完成数量
                    BigDecimal batchFinishItemNum = ObjectUtil.defaultIfNull(batchFinishItemNumMap.get(orderItemModel.getBatchNo()), BigDecimal.ZERO);
                    batchFinishItemNumMap.put(orderItemModel.getBatchNo(), batchFinishItemNum.add(dishItemNum.subtract(unFinishItemNum)));

                    // 汇总订单加菜的数量
                    BigDecimal orderUnFinishItemNum = ObjectUtil.defaultIfNull(orderItemNumMap.get(orderItemModel.getOrderId()), BigDecimal.ZERO);
                    orderItemNumMap.put(orderItemModel.getOrderId(), orderUnFinishItemNum.add(dishItemNum));
                    // 汇总订单加菜的完成数量
                    BigDecimal orderFinishItemNum = ObjectUtil.defaultIfNull(orderFinishItemNumMap.get(orderItemModel.getOrderId()), BigDecimal.ZERO);
                    orderFinishItemNumMap.put(orderItemModel.getOrderId(), orderFinishItemNum.add(dishItemNum.subtract(unFinishItemNum)));
                }
            }
            // Recorded even when progress is off; only the progress block reads this set.
            itemIds.add(orderItemModel.getOrderId() + orderItemModel.getId());

            taskOrderItemList.add(fulfillTaskDomainModel);
        }
        return transTaskFlowOrderItemDOToModels(taskOrderItemList, mapTaskOrderItemNum, batchItemNumMap, batchFinishItemNumMap, orderItemNumMap, orderFinishItemNumMap, isContainFinish ? taskFlowDetails : null);
    }

    /**
     * Builds a task order item DO from order, item and flow. The item number is what the flow
     * still has to finish (item minus finish), and sort becomes text, with -1 when the flow has no
     * sort.
     */
    private TaskOrderItemDO transTaskFlowOrderItemDO(OrderDO order, OrderItemDO orderItem, TaskFlowDO taskFlow) {

        // 出品任务操作单DTO
        TaskOrderItemDO taskOrderItem = TaskFlowCovert.INSTANCE.covertOrderItemDOToTaskFlowOrderItemDO(orderItem);
        taskOrderItem.setOrderId(order.getOrderId());
        taskOrderItem.setOrderNo(order.getOrderNo());
        taskOrderItem.setOrderType(order.getOrderType());
        taskOrderItem.setOpenTime(order.getOpenTime());
        taskOrderItem.setFulfillCode(order.getFulfillCode());
        taskOrderItem.setOrderRemark(order.getRemark());
        taskOrderItem.setOrderPackFlag(order.getPackFlag());
        taskOrderItem.setDinersNum(order.getDinersNum());
        taskOrderItem.setTaskFlowId(taskFlow.getId());
        taskOrderItem.setStallId(taskFlow.getStallId());
        taskOrderItem.setStallName(taskFlow.getStallName());
        taskOrderItem.setValidItemNum(taskFlow.getValidItemNum());
        taskOrderItem.setFinishItemNum(taskFlow.getFinishItemNum());

        taskOrderItem.setItemNum(taskFlow.getItemNum().subtract(taskFlow.getFinishItemNum()));
        taskOrderItem.setTaskFlowFulfillStatus(taskFlow.getFulfillStatus());
        taskOrderItem.setSort(taskFlow.getSort() != null ? String.valueOf(taskFlow.getSort()) : "-1");

        return taskOrderItem;
    }

    /**
     * Sorts flows by ascending sort, in place, and links neighbours: each flow's next id points at
     * the following flow, and that flow's pre id points back. Sorts 3, 1, 2 become the chain 1 → 2
     * → 3, with no pre id on the first and no next id on the last. Every flow needs a non-null
     * sort, since it is unboxed for the comparison.
     */
    private void setFlowRelation(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }

        Collections.sort(taskFlowModels, new Comparator<TaskFlowModel>() {
            @Override
            public int compare(TaskFlowModel o1, TaskFlowModel o2) {
                return Integer.compare(o1.getSort(), o2.getSort());
            }
        });
        TaskFlowModel preTaskFlowModel = null;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (ObjectUtil.isNull(preTaskFlowModel)) {
                preTaskFlowModel = taskFlowModel;
                continue;
            }
            preTaskFlowModel.setNextTaskFlowId(taskFlowModel.getId());
            taskFlowModel.setPreTaskFlowId(preTaskFlowModel.getId());
            preTaskFlowModel = taskFlowModel;
        }

    }

}
