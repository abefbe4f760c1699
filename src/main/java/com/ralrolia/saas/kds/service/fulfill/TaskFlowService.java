/*
 * Declares the task flow operations of fulfilment: batch writes and status updates; lookups by id,
 * station, stall, kitchen order or item, status and code; helpers that group loaded lists or
 * extract ids from them; board, monitor and statistics queries; speech queries for call, urging,
 * refund and out-of-time announcements; station allocation; and checks for outstanding tasks. Many
 * queries come in overload pairs, where one form also takes a list of CompleteOrderModel.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemBaseModel;
import com.ralrolia.saas.kds.model.fulfill.QuerySearchTipModel;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Station, stall and worker ids are Long throughout, while tenant, order, item, detail and flow
 * ids are Strings.
 */
public interface TaskFlowService {

    /**
     * Returns an int, whereas batchUpdate and batchUpdateFulfillStatus return a boolean and
     * deleteByIds returns a boxed Integer.
     */
    int batchInsert(List<TaskFlowModel> models);

    List<Long> listStationId(String tenantId, List<FulfillStatusEnum> statuses);

    List<TaskFlowModel> getTaskFlowsByStationIdAndKitchenOrderIds(Long stationId, List<String> kitchenOrderIds);

    /**
     * Takes the same parameters as getTaskFlowsByStationIdAndKitchenOrderIds, a Long station id
     * and String kitchen order ids.
     */
    List<TaskFlowModel> getFullingTaskFlows(Long stationId, List<String> kitchenOrderIds);

    List<TaskFlowModel> getTaskFlowsByIds(List<String> ids);

    List<TaskFlowModel> getStationTaskFlowsByIds(Long stationId, List<String> ids);

    List<TaskFlowModel> getTaskFlowsByTaskDetailIds(List<String> ids);

    /**
     * A varargs method, so it can be called with no statuses at all; Java then passes an empty
     * array, not null.
     */
    List<TaskFlowModel> getTaskFlowsByStatus(FulfillStatusEnum ...statuses);

    List<TaskFlowModel> getAllTaskFlowByStationId(Long stationId);

    List<TaskFlowModel> getTaskFlowByStationIdAndUnMakeType(Long stationId, UnMakeTypeEnum unMakeType);

    List<TaskFlowModel> getTaskFlowsByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    /**
     * Takes ids, while getItemMapByItemId and getMapByKitchenOrderItemId take an already loaded
     * flow list.
     */
    Map<String, List<TaskFlowModel>> getTaskFlowsMapByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    Map<String,List<TaskFlowModel>> getItemMapByItemId(List<TaskFlowModel> list);

    List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds);

    List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId);

    List<Long> getStationIdsByKitchenOrderIds(List<String> kitchenOrderIds);

    boolean batchUpdate(List<TaskFlowModel> models);

    /**
     * Takes a single FulfillStatusEnum for the whole list of flow ids.
     */
    boolean batchUpdateFulfillStatus(FulfillStatusEnum status, List<String> taskFlowIds);

    /**
     * This overload also takes the CompleteOrderModel list and returns nothing. The next one takes
     * only the speech models and returns a boolean.
     */
    void batchUpdateOutTimeSpeechStatus(List<CompleteOrderModel> orderModels, List<TaskOutTimeSpeechModel> speechModels, OutTimeSpeechStatusEnum status);

    boolean batchUpdateOutTimeSpeechStatus(List<TaskOutTimeSpeechModel> list, OutTimeSpeechStatusEnum status);

    /**
     * A map with single values holds at most one flow per key, so flows sharing a key cannot all
     * be kept. The list-valued maps below can hold several flows per key.
     */
    Map<String, TaskFlowModel> getMapById(List<TaskFlowModel> list);

    Map<String, List<TaskFlowModel>> getMapByKitchenOrderItemId(List<TaskFlowModel> list);

    Map<String, List<TaskFlowModel>> getMapByTaskDetailId(List<TaskFlowModel> list);

    Map<String, List<TaskFlowModel>> getMapByKitchenOrderId(List<TaskFlowModel> list);

    /**
     * The stall and station maps are keyed by Long; the others are keyed by String.
     */
    Map<Long, List<TaskFlowModel>> getMapByStallId(List<TaskFlowModel> list);

    Map<Long, List<TaskFlowModel>> getMapByStationId(List<TaskFlowModel> list);

    /**
     * These extractors return Lists, which unlike Sets can keep repeated ids.
     */
    List<String> getKitchenOrderItemIds(List<TaskFlowModel> list);

    List<String> getKitchenOrderIds(List<TaskFlowModel> list);

    List<String> getTaskFlowIds(List<TaskFlowModel> list);

    List<Long> getStationIds(List<TaskFlowModel> list);

    List<Long> getStallIds(List<TaskFlowModel> list);

    /**
     * Takes one order item and its flows and returns a BigDecimal, so the amount can be
     * fractional.
     */
    BigDecimal getUnFulfillNum(OrderItemModel itemModel, List<TaskFlowModel> flows);

    boolean checkFulfiallData();

    /**
     * hasAggregation also appears on the stall-id variant. showCancel and showFinish appear only
     * here and on both queryTaskOrderItemList overloads.
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemListByStationId(List<CompleteOrderModel> orderModels,
                                                                       Long stationId,
                                                                       PageFilterTypeEnum typeEnum,
                                                                       String startTime,
                                                                       String endTime,
                                                                       boolean showCancel,
                                                                       boolean showFinish, boolean hasAggregation);

    /**
     * Takes a list of stall ids and a filter type with a String time range, and has no cancel,
     * finish or aggregation flags.
     */
    List<TaskStallItemModel> queryAllocationItemList(List<CompleteOrderModel> orderModels,
                                                     List<Long> stallIds,
                                                     PageFilterTypeEnum typeEnum,
                                                     String startTime,
                                                     String endTime);

    List<SearchItemTipModel> querySearchTips(QuerySearchTipModel searchTipModel);

    /**
     * The stall-based counterpart of the station query above. It takes a list of Long stall ids
     * and places the filter type before them.
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(List<CompleteOrderModel> orderModels,
                                                                     PageFilterTypeEnum pageFilterType,
                                                                     List<Long> stallIds,
                                                                     String startTime,
                                                                     String endTime,
                                                                     boolean hasAggregation);

    List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum pageFilterType, List<Long> stallIds);

    /**
     * The two overloads differ in scope: this one takes one Long station id, the next a list of
     * stall ids. Both add a keyword and the cancel and finish flags.
     */
    List<TaskOrderItemModel> queryTaskOrderItemList(List<CompleteOrderModel> orderModels,
                                                    Long stationId,
                                                    PageFilterTypeEnum typeEnum,
                                                    String keyword,
                                                    String startTime,
                                                    String endTime,
                                                    boolean showCancel,
                                                    boolean showFinish);

    List<TaskOrderItemModel> queryTaskOrderItemList(List<CompleteOrderModel> orderModels,
                                                    PageFilterTypeEnum typeEnum,
                                                    List<Long> stallIds,
                                                    String keyword,
                                                    String startTime,
                                                    String endTime,
                                                    boolean showCancel,
                                                    boolean showFinish);

    List<TaskTableItemModel> queryTableItemList(List<CompleteOrderModel> orderModels);

    List<TaskFlowModel> queryWaitAllocationItemList(List<CompleteOrderModel> orderModels);

    /**
     * Takes all its criteria in one QueryUnFulfillItemModel rather than separate parameters.
     */
    List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel queryUnFulfillItemModel);

    /**
     * Takes both a single station id and a list of stall ids.
     */
    List<TaskStatisticsModel> queryTaskStatistics(Long stationId, List<Long> stallIds);

    /**
     * Each speech query has a second form that also takes the CompleteOrderModel list alongside
     * the flow ids.
     */
    List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> taskFlowIds);

    List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<CompleteOrderModel> orderModels,List<String> taskFlowIds);

    List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> taskFlowIds);

    List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<CompleteOrderModel> orderModels,List<String> taskFlowIds);

    List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> taskFlowIds);

    List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<CompleteOrderModel> orderModels,List<String> taskFlowIds);

    /**
     * Takes two String id lists, flow ids and kooIds, and returns Strings.
     */
    List<String> queryTaskFirstStationList(List<String> taskFlowIds,List<String> kooIds);

    List<String> queryTaskFirstStationList(List<CompleteOrderModel> orderModels,List<String> taskFlowIds,List<String> kooIds);

    /**
     * The form with order models and the form without both take one OutTimeSpeechStatusEnum.
     */
    List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(List<CompleteOrderModel> orderModels,OutTimeSpeechStatusEnum speechStatus);

    List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(OutTimeSpeechStatusEnum speechStatus);

    void clearByTime(String endTime);

    List<TaskFlowModel> queryTaskFlowByCode(Long stationId, String taskCode);

    List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> itemIds);

    List<TaskFlowModel> queryFulfillingFlows();

    List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds);

    /**
     * Overloads the previous method but returns a BatchCompleteOrderDomainModel instead of a plain
     * list of flows.
     */
    BatchCompleteOrderDomainModel queryWaitAllocationFlowsByStallIds(List<CompleteOrderModel> orderModels, List<Long> stallIds);

    List<TaskFlowModel> getModifyTaskFlows(List<TaskFlowModel> list);

    /**
     * The wildcard List<? extends FulfillItemBaseModel> lets callers pass lists of any
     * FulfillItemBaseModel subtype without converting them.
     */
    List<String> getOrderItemParentIds(List<? extends FulfillItemBaseModel> list);

    List<String> getMainOrderItemIds(List<? extends FulfillItemBaseModel> list);

    List<String> getMultiEatingMainOrderItemIds(List<? extends FulfillItemBaseModel> list);

    /**
     * Takes flow ids and reports a boolean. allocationTaskFlowStation takes loaded models instead
     * and returns nothing. Both take the target Long station id and a WorkerModel.
     */
    boolean allocationStation(List<String> taskFlowIds,Long stationId, WorkerModel workerModel);

    void allocationTaskFlowStation(List<TaskFlowModel> taskFlowModels,Long stationId,WorkerModel workerModel);

    /**
     * The check methods for a station and for waiting allocation return a boolean.
     */
    boolean checkStationFulfillTask(Long stationId);

    boolean checkWaitAllocationFulfillTask();

    /**
     * Unlike the other check methods, this one returns a list of Strings for the given worker.
     */
    List<String> checkWorkerFulfillTask(Long workerId);

    /**
     * Works on a list of flows already loaded by the caller, not on ids.
     */
    boolean hasFinishTaskFlow(List<TaskFlowModel> taskFlowModels);

    void fulfillingTaskFlowBroken();

    /**
     * Returns a boxed Integer, so unboxing a null result would throw.
     */
    Integer deleteByIds(List<String> ids);
}
