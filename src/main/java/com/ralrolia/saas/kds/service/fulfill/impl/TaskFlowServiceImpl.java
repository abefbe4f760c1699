/*
 * Serves production task flows, the per-station work records attached to kitchen order items, and
 * is injected as a Spring bean behind TaskFlowService. Many methods pass straight through to
 * TaskFlowRepository; others group or extract ids from lists of TaskFlowModel in memory. A third
 * group walks cached CompleteOrderModel trees (order, then its items, then each item's task flows)
 * to build allocation lists and speech lists for call, urge, refund and overtime announcements.
 * View queries hand those orders to FulfillDomainService and convert the resulting domain models
 * with TaskFlowTransform. Several in-memory methods change the passed models and mark them with
 * the UPDATE save type without writing anything, so the caller must persist them afterwards.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemBaseModel;
import com.ralrolia.saas.kds.model.fulfill.QuerySearchTipModel;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OperateRecordRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.FulfillDomainService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.WeightRecordsService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskFlowServiceImpl implements TaskFlowService {

    /**
     * Holds the refund, finish and broken fulfill status codes. queryWaitAllocationFlowsByStallIds
     * drops any task flow whose status is in this set, so only flows in other statuses can wait
     * for allocation.
     */
    private static final Set<String> UNFINISH_FULFILL_STATUS;

    static {
        // Built once when the class loads; the HashSet gives constant-time contains checks inside
        // the allocation loop.
        UNFINISH_FULFILL_STATUS = new HashSet<String>(ListUtil.toList(FulfillStatusEnum.REFUND.getCode(),
            FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode()));
    }

    /**
     * Supplies the ids of fulfilling orders and loads those orders from cache for
     * getFulfillingCompleteOrders.
     */
    @Autowired
    private OrderService               orderService;

    /**
     * 制作任务
     */
    @Autowired
    private TaskFlowRepository         taskFlowRepository;

    /**
     * Used only to look up order items by serving or fulfill status when a station's flows are
     * filtered by un-make type.
     */
    @Autowired
    private OrderItemRepository        orderItemRepository;

    /**
     * Turns order item lists into kitchen order item ids and into maps keyed by order item id.
     */
    @Autowired
    private OrderItemService           orderItemService;

    /**
     * 流水明细
     */
    @Autowired
    private TaskFlowDetailRepository   flowDetailRepository;

    @Autowired
    private TaskFlowDetailRepository   taskFlowDetailRepository;

    /**
     * 操作记录
     */
    @Autowired
    private OperateRecordRepository    operateRecordRepository;
    /**
     * 称重记录
     */
    @Autowired
    private WeightRecordsService       weightRecordsService;

    @Autowired
    private OrderRepository            orderRepository;

    /**
     * Converts the domain models returned by fulfillDomainService into the list models the views
     * receive.
     */
    @Autowired
    private TaskFlowTransform          taskFlowTransform;

    /**
     * Provides the valid fulfill date; task flows created on or before it are left out of both
     * wait-allocation lists.
     */
    @Autowired
    private ShopConfig                 shopConfig;

    /**
     * Builds FulfillTaskDomainModel lists from complete orders, with filtering by station, stall,
     * order type and keyword.
     */
    @Autowired
    private FulfillDomainService       fulfillDomainService;

    /**
     * Returns the number of rows the repository reports inserted.
     */
    @Override
    public int batchInsert(List<TaskFlowModel> taskFlowModels) {
        // A null or empty list returns 0 without calling the repository.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return 0;
        }
        return taskFlowRepository.batchInsert(taskFlowModels);
    }

    /**
     * Converts the enums to their codes before querying, because the repository filters on status
     * code strings.
     */
    @Override
    public List<Long> listStationId(String shopId, List<FulfillStatusEnum> fulfillStatusEnumList) {
        // With no statuses the method returns an empty list and the repository is not called.
        if (CollectionUtil.isEmpty(fulfillStatusEnumList)) {
            return ListUtil.list(false);
        }
        // Sized to the enum list, since every enum adds exactly one code.
        List<String> fulfillStatusCodeList = new ArrayList<String>(fulfillStatusEnumList.size());
        for (FulfillStatusEnum item : fulfillStatusEnumList) {
            fulfillStatusCodeList.add(item.getCode());
        }
        return taskFlowRepository.listStationId(shopId, fulfillStatusCodeList);
    }

    /**
     * Plain delegation; both the station and the kitchen order ids restrict the result.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByStationIdAndKitchenOrderIds(Long stationId, List<String> kitchenOrderIds) {
        return taskFlowRepository.queryByStationIdAndKitchenOrderIds(stationId, kitchenOrderIds);
    }

    /**
     * Delegates to the repository's method of the same name with the station and order numbers
     * unchanged.
     */
    @Override
    public List<TaskFlowModel> getFullingTaskFlows(Long stationId, List<String> orderNos) {
        return taskFlowRepository.getFullingTaskFlows(stationId, orderNos);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByIds(List<String> ids) {
        return taskFlowRepository.queryByIds(ids);
    }

    /**
     * Like getTaskFlowsByIds, but the repository also restricts the result to the given station.
     */
    @Override
    public List<TaskFlowModel> getStationTaskFlowsByIds(Long stationId, List<String> ids) {
        return taskFlowRepository.queryByStationIdAndIds(stationId, ids);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByTaskDetailIds(List<String> taskDetailIds) {
        return taskFlowRepository.queryByTaskDetailIds(taskDetailIds);
    }

    /**
     * A null array returns an empty list. A call with no arguments passes an empty array, not
     * null, so the repository is then called with an empty code list.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByStatus(FulfillStatusEnum... fulfillStatusEnums) {
        if (fulfillStatusEnums == null) {
            return ListUtil.empty();
        }
        List<String> fulfillStatus = ListUtil.list(false);
        for (FulfillStatusEnum fulfillStatusEnum : fulfillStatusEnums) {
            fulfillStatus.add(fulfillStatusEnum.getCode());
        }
        return taskFlowRepository.getTaskFlowsByStatus(fulfillStatus);
    }

    @Override
    public List<TaskFlowModel> getAllTaskFlowByStationId(Long stationId) {
        return taskFlowRepository.queryAllByStationId(stationId);
    }

    /**
     * A null type returns the station's un-refunded flows. Otherwise order items are first chosen
     * by status for the type, mapped to kitchen order item ids, and only then narrowed to the
     * station in the final query.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowByStationIdAndUnMakeType(Long stationId, UnMakeTypeEnum type) {
        if (type == null) {
            return taskFlowRepository.queryUnRefundByStationId(stationId);
        }
        List<OrderItemModel> orderItemModels = null;
        // PAUSE selects items by serving status, while both ahead-process types select by fulfill
        // status. These item lookups are not limited to the station; the station filter is applied
        // in the final query.
        switch (type) {
            case PAUSE:
                orderItemModels = orderItemRepository.queryByServingStatus(ServingStatusEnum.PAUSE.getCode());
                break;
            // Unfinished ahead-process items are those whose fulfill status is FULFILLING.
            case AHEAD_PROCESS_UNFINISHED:
                orderItemModels = orderItemRepository.queryByFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                break;
            case AHEAD_PROCESS_NOT_PRODUCED:
                orderItemModels = orderItemRepository
                    .queryByFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
                break;
            // For any other type the item list stays null and is still passed to
            // getKitchenOrderItemIds, so the result depends on how that method treats null.
            default:
                break;
        }
        return taskFlowRepository.queryByStationIdAndKitchenOrderItemIds(stationId,
            orderItemService.getKitchenOrderItemIds(orderItemModels));
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        return taskFlowRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds);
    }

    /**
     * Loads the flows for the items and groups them by kitchen order item id in one step.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getTaskFlowsMapByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        List<TaskFlowModel> taskFlowModels = taskFlowRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds);
        return getItemMapByItemId(taskFlowModels);
    }

    /**
     * Groups flows by kitchen order item id, keeping input order within each list. For example
     * flows A(item1), B(item2), C(item1) give {item1: [A, C], item2: [B]}. Empty input returns
     * MapUtil.empty() rather than a new HashMap as getMapByKitchenOrderItemId does.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getItemMapByItemId(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return MapUtil.empty();
        }

        Map<String, List<TaskFlowModel>> itemMapByItemId = MapUtil.newHashMap();
        for (TaskFlowModel taskFlow : taskFlowModels) {
            // A single get with a null check creates each item's list once and then reuses it.
            List<TaskFlowModel> taskFlowList = itemMapByItemId.get(taskFlow.getKitchenOrderItemId());
            if (ObjectUtil.isNull(taskFlowList)) {
                taskFlowList = ListUtil.list(false);
                itemMapByItemId.put(taskFlow.getKitchenOrderItemId(), taskFlowList);
            }
            taskFlowList.add(taskFlow);
        }

        return itemMapByItemId;
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds) {
        return taskFlowRepository.getTaskFlowsByKitchenOrderIds(kitchenOrderIds);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId) {
        return taskFlowRepository.getTaskFlowsByKitchenOrderId(kitchenOrderId);
    }

    @Override
    public List<Long> getStationIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        return taskFlowRepository.queryStationIdsByKitchenOrderIds(kitchenOrderIds);
    }

    /**
     * Returns true only when the repository's affected-row count equals the list size. For example
     * three models with two rows updated gives false, and the method does nothing further about
     * the rows already written.
     */
    @Override
    public boolean batchUpdate(List<TaskFlowModel> taskFlowModels) {
        int result = taskFlowRepository.batchUpdate(taskFlowModels);
        return result == taskFlowModels.size();
    }

    @Override
    public boolean batchUpdateFulfillStatus(FulfillStatusEnum fulfillStatus, List<String> kitchenOrderItemIds) {
        // True only if the updated count equals the number of kitchen order item ids passed in.
        int result = taskFlowRepository.batchUpdateFulfillStatus(fulfillStatus.getCode(), kitchenOrderItemIds);
        return result == kitchenOrderItemIds.size();
    }

    /**
     * Marks flows in memory only: each flow inside the given orders whose id appears in a speech
     * model gets the new speech status and the UPDATE save type, ready for a later save. If either
     * list is null or empty, the method returns without touching anything.
     */
    @Override
    public void batchUpdateOutTimeSpeechStatus(List<CompleteOrderModel> completeOrderModels,
                                               List<TaskOutTimeSpeechModel> outTimeSpeechModels,
                                               OutTimeSpeechStatusEnum outTimeSppechStatus) {
        if (CollectionUtil.isEmpty(completeOrderModels) || CollectionUtil.isEmpty(outTimeSpeechModels)) {
            return;
        }
        // A set of the speech models' flow ids makes each membership check constant time while the
        // order tree is walked.
        Set<String> taskFlowIdSet = new HashSet<String>();
        for (TaskOutTimeSpeechModel outTimeSpeechModel : outTimeSpeechModels) {
            taskFlowIdSet.add(outTimeSpeechModel.getTaskFlowId());
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Flows not in the set keep both their speech status and their save type, so
                    // only the matched flows are written later.
                    if (taskFlowIdSet.contains(taskFlowModel.getId())) {
                        taskFlowModel.setOutTimeSpeechStatus(outTimeSppechStatus.getCode());
                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                    }
                }
            }
        }
    }

    /**
     * Writes the speech status straight to the repository by task flow id. Empty input counts as
     * success and returns true with no call.
     */
    @Override
    public boolean batchUpdateOutTimeSpeechStatus(List<TaskOutTimeSpeechModel> outTimeSpeechModels,
                                                  OutTimeSpeechStatusEnum outTimeSppechStatus) {
        if (CollectionUtil.isEmpty(outTimeSpeechModels)) {
            return true;
        }
        // Ids are not de-duplicated, so two speech models for the same flow add that id twice and
        // raise the expected count to match.
        List<String> taskFlowIds = ListUtil.list(false);
        for (TaskOutTimeSpeechModel outTimeSpeechModel : outTimeSpeechModels) {
            taskFlowIds.add(outTimeSpeechModel.getTaskFlowId());
        }

        int result = taskFlowRepository.batchUpdateOutTimeSpeechStatus(taskFlowIds, outTimeSppechStatus.getCode());
        // Success means the repository updated exactly as many rows as ids were collected.
        return result == taskFlowIds.size();
    }

    /**
     * Builds a map from id to flow; when two flows share an id, the later one in the list replaces
     * the earlier. Empty or null input returns an empty mutable HashMap.
     */
    @Override
    public Map<String, TaskFlowModel> getMapById(List<TaskFlowModel> taskFlowModels) {
        Map<String, TaskFlowModel> mapById = new HashMap<String, TaskFlowModel>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return mapById;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            mapById.put(taskFlowModel.getId(), taskFlowModel);
        }
        return mapById;
    }

    /**
     * Groups flows by kitchen order item id in a new HashMap. Flows with a null item id are
     * grouped under the null key, which HashMap allows.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getMapByKitchenOrderItemId(List<TaskFlowModel> taskFlowModels) {
        Map<String, List<TaskFlowModel>> mapTaskFlows = new HashMap<String, List<TaskFlowModel>>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return mapTaskFlows;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!mapTaskFlows.containsKey(taskFlowModel.getKitchenOrderItemId())) {
                mapTaskFlows.put(taskFlowModel.getKitchenOrderItemId(), ListUtil.<TaskFlowModel> list(false));
            }
            mapTaskFlows.get(taskFlowModel.getKitchenOrderItemId()).add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Groups flows by task detail id, keeping list order within each group; empty input gives an
     * empty HashMap.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getMapByTaskDetailId(List<TaskFlowModel> taskFlowModels) {
        Map<String, List<TaskFlowModel>> mapTaskFlows = new HashMap<String, List<TaskFlowModel>>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return mapTaskFlows;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            List<TaskFlowModel> taskFlowModelList = mapTaskFlows.get(taskFlowModel.getTaskDetailId());
            if (ObjectUtil.isNull(taskFlowModelList)) {
                taskFlowModelList = ListUtil.list(false);
                mapTaskFlows.put(taskFlowModel.getTaskDetailId(), taskFlowModelList);
            }
            taskFlowModelList.add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Groups flows by kitchen order id, so all flows of one kitchen order share a list.
     */
    @Override
    public Map<String, List<TaskFlowModel>> getMapByKitchenOrderId(List<TaskFlowModel> taskFlowModels) {
        Map<String, List<TaskFlowModel>> mapTaskFlows = new HashMap<String, List<TaskFlowModel>>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return mapTaskFlows;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!mapTaskFlows.containsKey(taskFlowModel.getKitchenOrderId())) {
                mapTaskFlows.put(taskFlowModel.getKitchenOrderId(), ListUtil.<TaskFlowModel> list(false));
            }
            mapTaskFlows.get(taskFlowModel.getKitchenOrderId()).add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Groups flows by stall id; flows with no stall share the null key.
     */
    @Override
    public Map<Long, List<TaskFlowModel>> getMapByStallId(List<TaskFlowModel> taskFlowModels) {
        Map<Long, List<TaskFlowModel>> mapTaskFlows = new HashMap<Long, List<TaskFlowModel>>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return mapTaskFlows;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!mapTaskFlows.containsKey(taskFlowModel.getStallId())) {
                mapTaskFlows.put(taskFlowModel.getStallId(), ListUtil.<TaskFlowModel> list(false));
            }
            mapTaskFlows.get(taskFlowModel.getStallId()).add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Groups flows by station id. Flows with no station yet, as in the wait-allocation lists, land
     * under the null key, unlike getStationIds, which skips them.
     */
    @Override
    public Map<Long, List<TaskFlowModel>> getMapByStationId(List<TaskFlowModel> taskFlowModels) {
        Map<Long, List<TaskFlowModel>> mapTaskFlows = new HashMap<Long, List<TaskFlowModel>>();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return mapTaskFlows;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!mapTaskFlows.containsKey(taskFlowModel.getStationId())) {
                mapTaskFlows.put(taskFlowModel.getStationId(), ListUtil.<TaskFlowModel> list(false));
            }
            mapTaskFlows.get(taskFlowModel.getStationId()).add(taskFlowModel);
        }
        return mapTaskFlows;
    }

    /**
     * Returns the distinct kitchen order item ids. The HashSet drops repeats but loses input
     * order, so flows for items [a, b, a] give a and b in no fixed order.
     */
    @Override
    public List<String> getKitchenOrderItemIds(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.<String> empty();
        }
        Set<String> kitchenOrderItemIds = new HashSet<String>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            kitchenOrderItemIds.add(taskFlowModel.getKitchenOrderItemId());
        }
        return ListUtil.toList(kitchenOrderItemIds);
    }

    /**
     * Distinct kitchen order ids of the flows, in HashSet order.
     */
    @Override
    public List<String> getKitchenOrderIds(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.<String> empty();
        }
        Set<String> kitchenOrderIds = new HashSet<String>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            kitchenOrderIds.add(taskFlowModel.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    /**
     * Distinct flow ids; duplicate models for the same flow give one id.
     */
    @Override
    public List<String> getTaskFlowIds(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.<String> empty();
        }
        Set<String> taskFlowIds = new HashSet<String>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            taskFlowIds.add(taskFlowModel.getId());
        }
        return ListUtil.toList(taskFlowIds);
    }

    /**
     * Distinct station ids, skipping flows that have no station assigned.
     */
    @Override
    public List<Long> getStationIds(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.<Long> empty();
        }
        Set<Long> stationIds = new HashSet<Long>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // Without this skip a null would end up in the returned list.
            if (ObjectUtil.isNull(taskFlowModel.getStationId())) {
                continue;
            }
            stationIds.add(taskFlowModel.getStationId());
        }
        return ListUtil.toList(stationIds);
    }

    /**
     * Distinct stall ids. Unlike getStationIds, a null stall id is not filtered out and can appear
     * once in the result.
     */
    @Override
    public List<Long> getStallIds(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.<Long> empty();
        }
        // Named stationIds, but it collects the stall ids of the flows.
        Set<Long> stationIds = new HashSet<Long>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            stationIds.add(taskFlowModel.getStallId());
        }
        return ListUtil.toList(stationIds);
    }

    /**
     * Computes how much of an order item is still unfulfilled, starting from the ordered quantity
     * and lowering it to the smallest remaining amount among its flows. Example: ordered 5, flow
     * one has item 5, valid 2, finish 1, so 2 remain; flow two has item 5, valid 0, finish 4, so 1
     * remains; the result is 1. An empty flow list leaves the ordered quantity.
     */
    @Override
    public BigDecimal getUnFulfillNum(OrderItemModel orderItemModel, List<TaskFlowModel> taskFlowModels) {

        BigDecimal umFulfillNum = orderItemModel.getItemNum();
        // Items not yet started, or held ahead but not produced, return here, so the flow list is
        // not read and may be null only in these two statuses.
        if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
            || StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            // 未开始或提前未生产的菜品未完成数量就是下单数量
            return umFulfillNum;
        }

        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // A flow's remaining amount is its quantity minus its valid quantity minus its
            // finished quantity; all three must be non-null.
            BigDecimal num = taskFlowModel.getItemNum().subtract(taskFlowModel.getValidItemNum())
                .subtract(taskFlowModel.getFinishItemNum());
            // Keeps the minimum: a flow's amount replaces the running value only when it is
            // strictly smaller.
            if (umFulfillNum.compareTo(num) > 0) {
                umFulfillNum = num;
            }
        }
        return umFulfillNum;
    }

    @Override
    public boolean checkFulfiallData() {
        return taskFlowRepository.checkFulfiallData();
    }

    /**
     * Station view of unfinished stall items. The domain query gets the station with no stall
     * filter and the isSearchFulfillCode flag from the caller. The transform then applies
     * containUnMake and the ahead-process flag, with its last argument false, where the stall
     * variant passes true.
     */
    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemListByStationId(List<CompleteOrderModel> completeOrders,
                                                                              Long stationId,
                                                                              PageFilterTypeEnum orderType,
                                                                              String keyWord, String searchType,
                                                                              boolean containUnMake,
                                                                              boolean isSearchFulfillCode,
                                                                              boolean partFulfillingContainAheadProcessUnfinished) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryTaskStallItemList(
            completeOrders, stationId, null, orderType, keyWord, searchType, containUnMake, isSearchFulfillCode);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(fulfillTaskDomainModels, containUnMake,
            partFulfillingContainAheadProcessUnfinished, false);
    }

    /**
     * Lists items waiting for allocation to the given stalls. Null or empty stall ids return an
     * empty list before any domain query.
     */
    @Override
    public List<TaskStallItemModel> queryAllocationItemList(List<CompleteOrderModel> completeOrders,
                                                            List<Long> stallIds, PageFilterTypeEnum orderType,
                                                            String keyWord, String searchType) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryAllocationTaskStallItemList(
            completeOrders, stallIds, orderType, keyWord, searchType);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(fulfillTaskDomainModels, false, false, false);
    }

    /**
     * Returns search suggestions for a view. Dynamic, allocation and stay-make views build them
     * from the fulfilling orders in cache; refund, stroke record and weight record views ask their
     * repositories directly. The view type must not be null, because a switch on a null enum
     * throws NullPointerException.
     */
    @Override
    public List<SearchItemTipModel> querySearchTips(QuerySearchTipModel querySearchTipModel) {
        switch (querySearchTipModel.getViewType()) {
            case MONITOR_DISH_DYNAMIC:
            case ORDER_DYNAMIC:
            case MONITOR_ORDER_DYNAMIC:
            case BBQ_DISH_DYNAMIC:
            case DINNER_DISH_DYNAMIC:
                // Keyword and search type are passed as null so the suggestions come from the
                // whole unfiltered list, and the fulfill-code search flag is false.
                List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
                List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryTaskStallItemList(
                    completeOrders, querySearchTipModel.getStationId(), querySearchTipModel.getStallIds(),
                    querySearchTipModel.getType(), null, null, querySearchTipModel.getContainUnMake(), false);
                return taskFlowTransform.transTaskStallItemDoToSearchModelList(fulfillTaskDomainModels,
                    querySearchTipModel.getContainUnMake());
            case WAIT_ALLOCATION:
            case MONITOR_ALLOCATION:
                // completeOrders and fulfillTaskDomainModels were declared in the first case; a
                // switch block is one scope, so later cases reuse them by assignment.
                completeOrders = getFulfillingCompleteOrders();
                fulfillTaskDomainModels = fulfillDomainService.queryAllocationTaskStallItemList(completeOrders,
                    querySearchTipModel.getStallIds(), querySearchTipModel.getType(), null, null);
                return taskFlowTransform.transAllocationToSearchModelList(fulfillTaskDomainModels);
            // Refund suggestions come from the repository by station and refund type, not from the
            // cached orders.
            case REFUND_DISH_DYNAMIC:
                return taskFlowRepository.queryRefundSearchTips(querySearchTipModel.getStationId(),
                    querySearchTipModel.getRefundType());
            case STAY_MAKE:
                completeOrders = getFulfillingCompleteOrders();
                // The stay-make view lists un-made items of the station for the requested un-make
                // type, again without keyword filtering.
                fulfillTaskDomainModels = fulfillDomainService.queryUnMakeItemList(completeOrders,
                    querySearchTipModel.getStationId(), querySearchTipModel.getUnMakeType(), null, null);
                return taskFlowTransform.transUnMakeItemDoToSearchModelList(fulfillTaskDomainModels);
            case STROKE_RECORD_BY_DISH:
            case STROKE_RECORD_BY_ORDER:
                // Both stroke-record views share the same suggestion source, keyed only by
                // station.
                return flowDetailRepository.queryStrokeSearchTips(querySearchTipModel.getStationId());
            case WEIGHT_RECORD:
                return weightRecordsService.queryWeightRecordSearchTips(querySearchTipModel.getStationId());

        }
        // Reached for any view type the switch does not list, which then gets no suggestions.
        return ListUtil.empty();
    }

    /**
     * Collects the ids of fulfilling orders and loads those orders from cache. With no ids the
     * cache is not queried and an empty list is returned.
     */
    private List<CompleteOrderModel> getFulfillingCompleteOrders() {
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(true);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return ListUtil.empty();
        }
        return orderService.queryOrdersFromCache(fulfillingOrderIds);
    }

    /**
     * Stall view of unfinished items. The domain query gets no station and the isSearchFulfillCode
     * flag true. The transform gets the ahead-process flag false and its last argument true.
     */
    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(List<CompleteOrderModel> completeOrders,
                                                                            PageFilterTypeEnum orderType,
                                                                            List<Long> stallIds, String keyWord,
                                                                            String searchType, boolean containUnMake) {
        // Null or empty stall ids return an empty list before the domain service is called.
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryTaskStallItemList(
            completeOrders, null, stallIds, orderType, keyWord, searchType, containUnMake, true);

        return taskFlowTransform.transTaskUnFinishItemDOToModels(fulfillTaskDomainModels, containUnMake, false, true);
    }

    /**
     * Monitor view: loads the fulfilling orders itself instead of taking them from the caller, and
     * returns empty when there are no stalls or no fulfilling orders.
     */
    @Override
    public List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum orderType, List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }

        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return ListUtil.empty();
        }

        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryMonitorTaskStallItemList(
            completeOrders, stallIds, orderType);
        return taskFlowTransform.transTaskUnFinishItemDOToModels(fulfillTaskDomainModels, false, false, true);
    }

    /**
     * Order-grouped items for one station. The domain query uses only the station and order type.
     * The last stroked flow detail of each task order is taken from its result, and keyword,
     * search type, display model and the finish flags are applied in the transform.
     */
    @Override
    public List<TaskOrderItemModel> queryTaskOrderItemList(List<CompleteOrderModel> completeOrders, Long stationId,
                                                           PageFilterTypeEnum orderType, String keyWord,
                                                           String searchType, String displayModel,
                                                           boolean isContainFinish, boolean calOrderFinishNum) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryTaskOrderItemList(
            completeOrders, stationId, null, orderType);
        // The last stroked details are derived from the same domain models, so they stay
        // consistent with the items being transformed.
        List<TaskFlowDetailModel> taskFlowDetails = TaskFlowHelper
            .getTaskOrderLastStrokedTaskFlowDetails(fulfillTaskDomainModels);

        return taskFlowTransform.transTaskFlowOrderItemModels(fulfillTaskDomainModels, taskFlowDetails, keyWord,
            searchType, displayModel, isContainFinish, calOrderFinishNum);
    }

    /**
     * Stall variant of the overload above; it differs only in passing stall ids instead of a
     * station to the domain query, and in parameter order.
     */
    @Override
    public List<TaskOrderItemModel> queryTaskOrderItemList(List<CompleteOrderModel> completeOrders,
                                                           PageFilterTypeEnum orderType, List<Long> stallIds,
                                                           String keyWord, String searchType, String displayModel,
                                                           boolean isContainFinish, boolean calOrderFinishNum) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryTaskOrderItemList(
            completeOrders, null, stallIds, orderType);
        List<TaskFlowDetailModel> taskFlowDetails = TaskFlowHelper
            .getTaskOrderLastStrokedTaskFlowDetails(fulfillTaskDomainModels);
        return taskFlowTransform.transTaskFlowOrderItemModels(fulfillTaskDomainModels, taskFlowDetails, keyWord,
            searchType, displayModel, isContainFinish, calOrderFinishNum);
    }

    /**
     * Builds the monitor's table view: the domain service groups the orders' tasks by table, and
     * the transform converts them.
     */
    @Override
    public List<TaskTableItemModel> queryTableItemList(List<CompleteOrderModel> completeOrders) {
        List<MonitorTableFulfillTaskModel> monitorTableFulfillTasks = fulfillDomainService
            .queryMonitorTableList(completeOrders);
        return taskFlowTransform.transToTaskTableItemModels(monitorTableFulfillTasks);
    }

    /**
     * 查询待分配列表
     */
    @Override
    public List<TaskFlowModel> queryWaitAllocationItemList(List<CompleteOrderModel> completeOrders) {
        List<TaskFlowModel> waitAllocationTaskFlowModels = new ArrayList<TaskFlowModel>();
        // Read once before the loops so every flow is compared against the same cutoff.
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlow : taskFlowModels) {
                    // The station and predecessor checks come first, so gmtCreate is read only for
                    // flows that pass them and must be non-null there. after is strict, so a flow
                    // created exactly at the cutoff is excluded.
                    if (taskFlow.getStationId() == null && StringUtil.isBlank(taskFlow.getPreTaskFlowId())
                        && taskFlow.getGmtCreate().after(validFulfillDate)
                        && YesOrNoEnum.isTrue(taskFlow.getStatusFlag())) {
                        waitAllocationTaskFlowModels.add(taskFlow);
                    }
                }
            }
        }
        return waitAllocationTaskFlowModels;
    }

    /**
     * Lists un-made items of a station from the fulfilling orders in cache, filtered by type,
     * keyword and search type. Items joined into a multi-eating group then get their main order
     * item attached. With no fulfilling orders it returns an empty list early.
     */
    @Override
    public List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel queryUnFulfillItemModel) {
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryUnMakeItemList(completeOrders,
            queryUnFulfillItemModel.getStationId(), queryUnFulfillItemModel.getType(),
            queryUnFulfillItemModel.getKeyWord(), queryUnFulfillItemModel.getSearchTypeEnum());
        List<TaskUnFulfillItemModel> taskUnFulfillItemModels = taskFlowTransform
            .transTaskUnfulfillItemDOToModels(fulfillTaskDomainModels);

        // Looks up all distinct main item ids in one pass and builds a single map, instead of
        // searching the orders once per joined item.
        List<OrderItemModel> multiMainJoinItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders,
            getMultiJoinMainItemIds(taskUnFulfillItemModels));
        Map<String, OrderItemModel> multiMainJoinItemMap = orderItemService.getMapByOrderItemId(multiMainJoinItems);

        for (TaskUnFulfillItemModel taskUnFulfillItemModel : taskUnFulfillItemModels) {
            // Only multi-eating joined items get a parent; if the main item is not among the
            // cached orders, the map lookup returns null and that null is set.
            if (OrderItemHelper.isMultiEatingJoined(taskUnFulfillItemModel.getJoinItemType())) {
                taskUnFulfillItemModel
                    .setJoinParentItem(multiMainJoinItemMap.get(taskUnFulfillItemModel.getMainOrderItemId()));
            }
        }

        return taskUnFulfillItemModels;
    }

    /**
     * 获取一体多就餐主项ids
     */
    private List<String> getMultiJoinMainItemIds(List<TaskUnFulfillItemModel> unFulfillItems) {
        if (CollectionUtil.isEmpty(unFulfillItems)) {
            return ListUtil.empty();
        }

        Set<String> mainItemIds = new HashSet<String>();
        for (TaskUnFulfillItemModel unFulfillItem : unFulfillItems) {
            if (BooleanUtil.isFalse(OrderItemHelper.isMultiEatingJoined(unFulfillItem.getJoinItemType()))) {
                continue;
            }

            mainItemIds.add(unFulfillItem.getMainOrderItemId());
        }

        return ListUtil.toList(mainItemIds);
    }

    /**
     * Statistics for a station or its stalls, computed by the domain service over the fulfilling
     * orders in cache; returns empty when none are fulfilling.
     */
    @Override
    public List<TaskStatisticsModel> queryTaskStatistics(Long stationId, List<Long> stallIds) {
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return ListUtil.empty();
        }
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = fulfillDomainService.queryTaskStatistics(completeOrders,
            stationId, stallIds);
        return taskFlowTransform.transTaskStatisticsDOToModels(fulfillTaskDomainModels);
    }

    /**
     * Repository variant; the overload below computes the same kind of list from orders already in
     * memory.
     */
    @Override
    public List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> taskFlowIds) {
        return taskFlowRepository.queryCallDishSpeechList(taskFlowIds);
    }

    /**
     * Builds one call-dish speech entry for each flow in the given orders whose id is requested
     * and whose valid quantity is above zero. A flow with valid quantity 0 or null produces
     * nothing. Unlike the urging and refund lists, a flow without a station is still included,
     * with a null station id.
     */
    @Override
    public List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<CompleteOrderModel> completeOrderModels,
                                                                 List<String> taskFlowIds) {
        List<TaskCallDishSpeechModel> taskCallSpeechModels = new ArrayList<TaskCallDishSpeechModel>();
        if (CollectionUtil.isEmpty(completeOrderModels) || CollectionUtil.isEmpty(taskFlowIds)) {
            return taskCallSpeechModels;
        }
        // Copying the ids into a set makes each membership test constant time while every flow of
        // every order is visited.
        Set<String> taskFlowIdSet = new HashSet<String>(taskFlowIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // The null check on the valid quantity must come before compareTo, which would
                    // otherwise throw on a null value.
                    if (taskFlowIdSet.contains(taskFlowModel.getId()) && taskFlowModel.getValidItemNum() != null
                        && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                        TaskCallDishSpeechModel taskCallDishSpeech = new TaskCallDishSpeechModel();
                        taskCallDishSpeech.setTaskFlowId(taskFlowModel.getId());
                        taskCallDishSpeech.setStationId(
                            taskFlowModel.getStationId() != null ? String.valueOf(taskFlowModel.getStationId()) : null);
                        taskCallDishSpeech.setMergeKey(orderItem.getMergeKey());
                        // The speech model's sku name is filled from the order item's spu name.
                        taskCallDishSpeech.setSkuName(orderItem.getSpuName());
                        taskCallDishSpeech.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
                        taskCallDishSpeech.setStallId(taskFlowModel.getStallId());
                        // The kitchen order id comes from the order model here, while the refund
                        // and overtime lists read it from the order item.
                        taskCallDishSpeech.setKitchenOrderId(completeOrderModel.getOrderModel().getId());
                        taskCallDishSpeech.setKitchenOrderItemId(orderItem.getId());
                        taskCallSpeechModels.add(taskCallDishSpeech);

                    }
                }
            }
        }
        return taskCallSpeechModels;
    }

    @Override
    public List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> taskFlowIds) {
        return taskFlowRepository.queryTaskUrgingSpeechList(taskFlowIds);
    }

    /**
     * Builds urging speech entries: only items whose urging flag is yes are considered. Within
     * them, a flow needs a requested id, a station and a valid quantity above zero.
     */
    @Override
    public List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<CompleteOrderModel> completeOrderModels,
                                                                 List<String> taskFlowIds) {
        List<TaskUrgingSpeechModel> taskUrgingSpeechModels = new ArrayList<TaskUrgingSpeechModel>();
        if (CollectionUtil.isEmpty(completeOrderModels) || CollectionUtil.isEmpty(taskFlowIds)) {
            return taskUrgingSpeechModels;
        }
        Set<String> taskFlowIdSet = new HashSet<String>(taskFlowIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                // The item-level urging check skips the whole item before any of its flows are
                // examined.
                if (!YesOrNoEnum.isTrue(orderItem.getUrgingDishFlag()) || CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (taskFlowIdSet.contains(taskFlowModel.getId()) && taskFlowModel.getStationId() != null
                        && taskFlowModel.getValidItemNum() != null
                        && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                        TaskUrgingSpeechModel taskUrgingSpeechModel = new TaskUrgingSpeechModel();
                        taskUrgingSpeechModel.setTaskFlowId(taskFlowModel.getId());
                        // The station id is stringified without a null fallback, which is possible
                        // because the condition above requires a station.
                        taskUrgingSpeechModel.setStationId(String.valueOf(taskFlowModel.getStationId()));
                        taskUrgingSpeechModel.setMergeKey(orderItem.getMergeKey());
                        taskUrgingSpeechModel.setSkuName(orderItem.getSpuName());
                        taskUrgingSpeechModel.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
                        taskUrgingSpeechModel.setStallId(taskFlowModel.getStallId());
                        taskUrgingSpeechModel.setKitchenOrderId(completeOrderModel.getOrderModel().getId());
                        taskUrgingSpeechModel.setKitchenOrderItemId(orderItem.getId());
                        taskUrgingSpeechModels.add(taskUrgingSpeechModel);
                    }
                }
            }
        }
        return taskUrgingSpeechModels;
    }

    @Override
    public List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> kitchenOrderItemIds) {
        return taskFlowRepository.queryTaskRefundSpeechList(kitchenOrderItemIds);
    }

    /**
     * Builds refund speech entries for the requested kitchen order items. A flow qualifies when it
     * has a station and either a valid quantity above zero, or is the last in its chain with a
     * finished quantity above zero. Example: valid 0, finish 2, no next flow gives an entry; the
     * same flow with a next flow id gives none.
     */
    @Override
    public List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<CompleteOrderModel> completeOrderModels,
                                                                 List<String> kitchenOrderItemIds) {
        List<TaskRefundSpeechModel> taskRefundSpeechModels = new ArrayList<TaskRefundSpeechModel>();
        if (CollectionUtil.isEmpty(completeOrderModels) || CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return taskRefundSpeechModels;
        }
        Set<String> kitchenOrderItemIdSet = new HashSet<String>(kitchenOrderItemIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                // Filtering by item id first avoids scanning flows of items that were not
                // requested.
                if (!kitchenOrderItemIdSet.contains(orderItem.getId()) || CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (((taskFlowModel.getValidItemNum() != null
                        && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0)
                        || (StringUtil.isBlank(taskFlowModel.getNextTaskFlowId())
                            && taskFlowModel.getFinishItemNum() != null
                            && taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0))
                        && taskFlowModel.getStationId() != null) {
                        TaskRefundSpeechModel taskRefundSpeechModel = new TaskRefundSpeechModel();
                        taskRefundSpeechModel.setTaskFlowId(taskFlowModel.getId());
                        taskRefundSpeechModel.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
                        taskRefundSpeechModel.setMergeKey(orderItem.getMergeKey());
                        taskRefundSpeechModel.setSkuName(orderItem.getSpuName());
                        taskRefundSpeechModel.setStationId(String.valueOf(taskFlowModel.getStationId()));
                        taskRefundSpeechModel.setStallId(taskFlowModel.getStallId());
                        taskRefundSpeechModel.setFinishItemNum(taskFlowModel.getFinishItemNum());
                        taskRefundSpeechModel.setKitchenOrderId(orderItem.getKitchenOrderId());
                        taskRefundSpeechModel.setKitchenOrderItemId(orderItem.getId());
                        taskRefundSpeechModel.setUnitName(orderItem.getUnitName());
                        taskRefundSpeechModel.setValidItemNum(taskFlowModel.getValidItemNum());
                        // Marks whether the flow is the last of its chain, using the same
                        // blank-next-id test as the condition above.
                        taskRefundSpeechModel.setLastTask(StringUtil.isBlank(taskFlowModel.getNextTaskFlowId()));
                        taskRefundSpeechModels.add(taskRefundSpeechModel);
                    }
                }
            }
        }
        return taskRefundSpeechModels;
    }

    /**
     * Returns the requested station ids for which the repository reports no task, de-duplicated
     * through a set so order is not kept. The station id list must not be null.
     */
    @Override
    public List<String> queryTaskFirstStationList(List<String> stationIds, List<String> filterTaskFlowIds) {
        Set<String> haveTaskStationIds = taskFlowRepository.queryTaskFirstStationList(stationIds, filterTaskFlowIds);
        Set<String> noTaskStationIds = new HashSet<String>();
        for (String stationId : stationIds) {
            if (!haveTaskStationIds.contains(stationId)) {
                noTaskStationIds.add(stationId);
            }
        }
        return ListUtil.toList(noTaskStationIds);
    }

    /**
     * In-memory version: a station counts as having a task when some flow there is FULFILLING with
     * a true status flag and is not in the filter list. The requested stations without such a flow
     * are returned. Example: stations ["1","2"] and an unfiltered fulfilling flow at station 1
     * give ["2"].
     */
    @Override
    public List<String> queryTaskFirstStationList(List<CompleteOrderModel> completeOrderModels, List<String> stationIds,
                                                  List<String> filterTaskFlowIds) {
        // An empty filter list also returns empty, so stations ["1","2"] with no flow ids to
        // filter give [] rather than a result for each station.
        if (CollectionUtil.isEmpty(completeOrderModels) || CollectionUtil.isEmpty(stationIds)
            || CollectionUtil.isEmpty(filterTaskFlowIds)) {
            return new ArrayList<String>();
        }
        // Flattens all orders into one domain model so their flows can be scanned in a single
        // loop.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper
            .getBatchCompleteOrderDomain(completeOrderModels);
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return new ArrayList<String>();
        }
        Set<String> haveTaskStationIds = new HashSet<String>();
        Set<String> filterTaskFlowIdSet = new HashSet<String>(filterTaskFlowIds);
        // Station ids are compared as strings against String.valueOf of the flow's Long, so an id
        // written as "01" does not match station 1.
        Set<String> stationIdSet = new HashSet<String>(stationIds);
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (FulfillStatusEnum.FULFILLING.getCode().equals(taskFlowModel.getFulfillStatus())
                && taskFlowModel.getStationId() != null
                && stationIdSet.contains(String.valueOf(taskFlowModel.getStationId()))
                && YesOrNoEnum.isTrue(taskFlowModel.getStatusFlag())
                && !filterTaskFlowIdSet.contains(taskFlowModel.getId())) {
                haveTaskStationIds.add(String.valueOf(taskFlowModel.getStationId()));
            }
        }
        Set<String> noTaskStationIds = new HashSet<String>();
        for (String stationId : stationIds) {
            if (!haveTaskStationIds.contains(stationId)) {
                noTaskStationIds.add(stationId);
            }
        }
        return ListUtil.toList(noTaskStationIds);
    }

    /**
     * Picks the in-memory overtime speech list for the status. WARN and OUT_TIME each choose a
     * builder; other values such as NONE, or a status ObjectUtil.isEmpty treats as empty, return
     * an empty list.
     */
    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(List<CompleteOrderModel> completeOrderModels,
                                                                   OutTimeSpeechStatusEnum outTimeSpeechStatusEnum) {

        if (ObjectUtil.isEmpty(outTimeSpeechStatusEnum)) {
            return ListUtil.empty();
        }

        switch (outTimeSpeechStatusEnum) {
            case WARN:
                return queryTaskOutTimeWarnSpeechList(completeOrderModels);
            case OUT_TIME:
                // This calls the private one-argument overload of the same name, not this method
                // again, so there is no recursion.
                return queryTaskOutTimeSpeechList(completeOrderModels);
            default:
                break;
        }

        return ListUtil.empty();
    }

    /**
     * Collects warning-level speech entries. Items need warn level WARN from OrderItemHelper and a
     * true status flag. Their flows need to be FULFILLING, have speech status NONE, a valid
     * quantity above zero, a true status flag and a station.
     */
    private List<TaskOutTimeSpeechModel> queryTaskOutTimeWarnSpeechList(List<CompleteOrderModel> completeOrderModels) {
        List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels = new ArrayList<TaskOutTimeSpeechModel>();
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return taskOutTimeSpeechModels;
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (!WarnLevelEnum.WARN.getCode().equals(OrderItemHelper.getWarnLevel(orderItem))
                    || !YesOrNoEnum.isTrue(orderItem.getStatusFlag()) || CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    if (FulfillStatusEnum.FULFILLING.getCode().equals(taskFlowModel.getFulfillStatus())
                        && OutTimeSpeechStatusEnum.NONE.getCode().equals(taskFlowModel.getOutTimeSpeechStatus())
                        && taskFlowModel.getValidItemNum() != null
                        && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0
                        && YesOrNoEnum.isTrue(taskFlowModel.getStatusFlag())
                        && taskFlowModel.getStationId() != null) {
                        TaskOutTimeSpeechModel taskOutTimeSpeechModel = new TaskOutTimeSpeechModel();
                        taskOutTimeSpeechModel.setTaskFlowId(taskFlowModel.getId());
                        taskOutTimeSpeechModel.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
                        taskOutTimeSpeechModel.setMergeKey(orderItem.getMergeKey());
                        taskOutTimeSpeechModel.setSkuName(orderItem.getSpuName());
                        taskOutTimeSpeechModel.setStationId(String.valueOf(taskFlowModel.getStationId()));
                        taskOutTimeSpeechModel.setStallId(taskFlowModel.getStallId());
                        taskOutTimeSpeechModel.setOrderId(orderItem.getOrderId());
                        taskOutTimeSpeechModel.setKitchenOrderId(orderItem.getKitchenOrderId());
                        taskOutTimeSpeechModel.setKitchenOrderItemId(orderItem.getId());
                        taskOutTimeSpeechModel.setUnitName(orderItem.getUnitName());
                        // The quantity announced is the order item's ordered quantity, not the
                        // flow's own quantity.
                        taskOutTimeSpeechModel.setItemNum(orderItem.getItemNum());
                        taskOutTimeSpeechModel.setWeighDishFlag(orderItem.getWeighDishFlag());
                        taskOutTimeSpeechModels.add(taskOutTimeSpeechModel);
                    }
                }
            }
        }
        return taskOutTimeSpeechModels;
    }

    /**
     * Collects overtime speech entries for items at warn level URGENT, with the same active,
     * fulfilling, valid-quantity and station checks as the warning list.
     */
    private List<TaskOutTimeSpeechModel>
            queryTaskOutTimeSpeechList(List<CompleteOrderModel> completeOrderModels) {
        List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels = new ArrayList<TaskOutTimeSpeechModel>();
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return taskOutTimeSpeechModels;
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (!WarnLevelEnum.URGENT.getCode().equals(OrderItemHelper.getWarnLevel(orderItem))
                    || !YesOrNoEnum.isTrue(orderItem.getStatusFlag()) || CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Any speech status except OUT_TIME qualifies, so a flow already marked WARN
                    // or still NONE is announced as overtime, while one marked OUT_TIME is
                    // skipped.
                    if (FulfillStatusEnum.FULFILLING.getCode().equals(taskFlowModel.getFulfillStatus())
                        && OutTimeSpeechStatusEnum.OUT_TIME.getCode()
                            .equals(taskFlowModel.getOutTimeSpeechStatus()) == false
                        && taskFlowModel.getValidItemNum() != null
                        && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0
                        && YesOrNoEnum.isTrue(taskFlowModel.getStatusFlag())
                        && taskFlowModel.getStationId() != null) {
                        TaskOutTimeSpeechModel taskOutTimeSpeechModel = new TaskOutTimeSpeechModel();
                        taskOutTimeSpeechModel.setTaskFlowId(taskFlowModel.getId());
                        taskOutTimeSpeechModel.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
                        taskOutTimeSpeechModel.setMergeKey(orderItem.getMergeKey());
                        taskOutTimeSpeechModel.setSkuName(orderItem.getSpuName());
                        taskOutTimeSpeechModel.setStationId(String.valueOf(taskFlowModel.getStationId()));
                        taskOutTimeSpeechModel.setStallId(taskFlowModel.getStallId());
                        taskOutTimeSpeechModel.setOrderId(orderItem.getOrderId());
                        taskOutTimeSpeechModel.setKitchenOrderId(orderItem.getKitchenOrderId());
                        taskOutTimeSpeechModel.setKitchenOrderItemId(orderItem.getId());
                        taskOutTimeSpeechModel.setUnitName(orderItem.getUnitName());
                        taskOutTimeSpeechModel.setItemNum(orderItem.getItemNum());
                        taskOutTimeSpeechModel.setWeighDishFlag(orderItem.getWeighDishFlag());
                        taskOutTimeSpeechModels.add(taskOutTimeSpeechModel);
                    }
                }
            }
        }
        return taskOutTimeSpeechModels;
    }

    /**
     * Repository version of the overtime speech dispatch, choosing the warning or overtime query
     * by status; any other status returns an empty list.
     */
    @Override
    public List<TaskOutTimeSpeechModel>
            queryTaskOutTimeSpeechList(OutTimeSpeechStatusEnum outTimeSpeechStatusEnum) {
        if (ObjectUtil.isEmpty(outTimeSpeechStatusEnum)) {
            return ListUtil.empty();
        }

        switch (outTimeSpeechStatusEnum) {
            case WARN:
                return taskFlowRepository.queryTaskOutTimeWarnSpeechList();
            case OUT_TIME:
                return taskFlowRepository.queryTaskOutTimeSpeechList();
            default:
                break;
        }

        return ListUtil.empty();
    }

    /**
     * Passes the time string unchanged; its format is set by the repository.
     */
    @Override
    public void clearByTime(String time) {
        taskFlowRepository.clearByTime(time);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowByCode(Long stationId, String barCode) {
        return taskFlowRepository.queryTaskFlowByCode(stationId, barCode);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> kitchenOrderItemIds) {
        return taskFlowRepository.queryTaskFlowByStationAndItemIds(stationId, kitchenOrderItemIds);
    }

    @Override
    public List<TaskFlowModel> queryFulfillingFlows() {
        return taskFlowRepository.queryFulfillingFlows();
    }

    @Override
    public List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds) {
        return taskFlowRepository.queryWaitAllocationFlowsByStallIds(stallIds);
    }

    /**
     * Collects, from the given orders, the flows waiting for allocation to the given stalls,
     * together with their items and orders. A flow qualifies with no station, a listed stall, a
     * status outside UNFINISH_FULFILL_STATUS and creation strictly after the valid fulfill date.
     * Each item and order is added once if any of its flows matches.
     */
    @Override
    public BatchCompleteOrderDomainModel queryWaitAllocationFlowsByStallIds(List<CompleteOrderModel> completeOrders,
                                                                            List<Long> stallIds) {
        // Returned only on the early exit, where none of the three lists has been set on it.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = new BatchCompleteOrderDomainModel();
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(stallIds)) {
            return batchCompleteOrderDomain;
        }
        List<TaskFlowModel> allTaskFlowModels = new ArrayList<TaskFlowModel>();
        List<OrderItemModel> allOrderItemList = new ArrayList<OrderItemModel>();
        List<OrderModel> allOrderModelList = new ArrayList<OrderModel>();
        // The lists are attached before being filled, so the loop only adds to them and the model
        // already holds them on return.
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = new BatchCompleteOrderDomainModel();
        batchCompleteOrderDomainModel.setOrderModelList(allOrderModelList);
        batchCompleteOrderDomainModel.setOrderItemList(allOrderItemList);
        batchCompleteOrderDomainModel.setTaskFlowModels(allTaskFlowModels);
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        Set<Long> stallIdSet = new HashSet<Long>(stallIds);
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }
            // Tracks whether any item of this order matched, so the order model is added once
            // after all its items are checked.
            boolean equalOrder = false;
            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }
                boolean equalOrderItem = false;
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Example: a flow with no station, stall 7 in the set, a status outside the
                    // excluded set and created after the cutoff is kept; the same flow with status
                    // FINISH is dropped.
                    if (taskFlowModel.getStationId() == null && stallIdSet.contains(taskFlowModel.getStallId())
                        && UNFINISH_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus()) == false
                        && taskFlowModel.getGmtCreate().after(validFulfillDate)) {
                        equalOrderItem = true;
                        equalOrder = true;
                        allTaskFlowModels.add(taskFlowModel);
                    }
                }
                // The item joins the result once even if several of its flows matched.
                if (equalOrderItem) {
                    allOrderItemList.add(orderItem);
                }
            }
            if (equalOrder) {
                allOrderModelList.add(completeOrder.getOrderModel());
            }
        }
        return batchCompleteOrderDomainModel;
    }

    /**
     * Keeps the flows whose isChange reports a change, in input order, so only those need saving.
     */
    @Override
    public List<TaskFlowModel> getModifyTaskFlows(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> modifyTaskFlows = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (taskFlowModel.isChange()) {
                modifyTaskFlows.add(taskFlowModel);
            }
        }
        return modifyTaskFlows;
    }

    /**
     * Distinct non-blank parent ids of the items; blank or null parent ids are skipped.
     */
    @Override
    public List<String> getOrderItemParentIds(List<? extends FulfillItemBaseModel> taskItemModels) {
        if (CollectionUtil.isEmpty(taskItemModels)) {
            return ListUtil.empty();
        }
        Set<String> itemParentIds = new HashSet<String>();
        for (FulfillItemBaseModel taskItemModel : taskItemModels) {
            String parentId = taskItemModel.getParentId();
            if (StringUtil.isNotBlank(parentId)) {
                itemParentIds.add(parentId);
            }
        }
        return ListUtil.toList(itemParentIds);
    }

    /**
     * Distinct order item ids of the items OrderItemHelper reports as join mains.
     */
    @Override
    public List<String> getMainOrderItemIds(List<? extends FulfillItemBaseModel> taskItemModels) {
        if (CollectionUtil.isEmpty(taskItemModels)) {
            return ListUtil.empty();
        }
        Set<String> mainItemIds = new HashSet<String>();
        for (FulfillItemBaseModel taskItemModel : taskItemModels) {
            if (OrderItemHelper.isJoinMain(taskItemModel.getJoinItemType())) {
                mainItemIds.add(taskItemModel.getOrderItemId());
            }
        }
        return ListUtil.toList(mainItemIds);
    }

    /**
     * Like getMainOrderItemIds, but only for items OrderItemHelper reports as multi-eating join
     * mains.
     */
    @Override
    public List<String> getMultiEatingMainOrderItemIds(List<? extends FulfillItemBaseModel> taskItemModels) {
        if (CollectionUtil.isEmpty(taskItemModels)) {
            return ListUtil.empty();
        }
        Set<String> mainItemIds = new HashSet<String>();
        for (FulfillItemBaseModel taskItemModel : taskItemModels) {
            if (OrderItemHelper.isMultiEatingJoinMain(taskItemModel.getJoinItemType())) {
                mainItemIds.add(taskItemModel.getOrderItemId());
            }
        }
        return ListUtil.toList(mainItemIds);
    }

    /**
     * Assigns the flows to the station and worker in storage and returns the repository's result.
     */
    @Override
    public boolean allocationStation(List<String> taskFlowIds, Long stationId, WorkerModel workerModel) {
        return taskFlowRepository.allocationStation(taskFlowIds, stationId, workerModel);
    }

    /**
     * In-memory counterpart of allocationStation: sets station and worker on each flow and marks
     * it for UPDATE, so the caller must save the flows. An empty or null list does nothing.
     */
    @Override
    public void allocationTaskFlowStation(List<TaskFlowModel> taskFlows, Long stationId, WorkerModel workerModel) {
        if (CollectionUtil.isEmpty(taskFlows)) {
            return;
        }
        // Without a worker the user id and name become empty strings and the sort becomes null,
        // which still replace any worker already on the flow.
        String userId = workerModel != null ? workerModel.getUserId() : "";
        String userName = workerModel != null ? workerModel.getUserName() : "";
        Integer sort = workerModel != null ? workerModel.getSort() : null;
        for (TaskFlowModel taskFlow : taskFlows) {
            BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());
            taskFlow.setStationId(stationId);
            taskFlow.setUserId(userId);
            taskFlow.setUserName(userName);
            taskFlow.setUserSort(sort);
        }
    }

    @Override
    public boolean checkStationFulfillTask(Long stationId) {
        // True when the repository counts at least one fulfill task at the station.
        int dataCount = taskFlowRepository.checkStationFulfillTask(stationId);
        return dataCount > 0;
    }

    @Override
    public boolean checkWaitAllocationFulfillTask() {
        // True when the repository counts at least one task waiting for allocation.
        int dataCount = taskFlowRepository.checkWaitAllocationFulfillTask();
        return dataCount > 0;
    }

    @Override
    public List<String> checkWorkerFulfillTask(Long stationId) {
        // Returns the repository's list of user ids unchanged.
        List<String> userIds = taskFlowRepository.checkWorkerFulfillTask(stationId);
        return userIds;
    }

    /**
     * True as soon as one flow has a stall id other than -1 and a finished quantity above zero.
     * Example: flows (stall -1, finish 3) and (stall 4, finish 0) give false. Stall id and
     * finished quantity must be non-null for every flow checked.
     */
    @Override
    public boolean hasFinishTaskFlow(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return false;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (taskFlowModel.getStallId().longValue() != -1 && taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the repository, which moves the fulfilling flows to the broken state.
     */
    @Override
    public void fulfillingTaskFlowBroken() {
        taskFlowRepository.fulfillingTaskFlowBroken();
    }

    /**
     * Returns the number of deleted rows; a null or empty id list returns 0 without calling the
     * repository.
     */
    @Override
    public Integer deleteByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return taskFlowRepository.deleteByIds(ids);
    }

}
