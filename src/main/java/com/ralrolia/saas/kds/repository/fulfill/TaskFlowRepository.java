/*
 * Contract for task flows, the per-station units of kitchen work. Flows are written by insert,
 * batch or sync batch insert, read by ids, station, kitchen order or item ids, task detail ids,
 * status or fulfill code, and updated singly, in batches, or by status and speech status over id
 * lists. Other methods project flows into refund, stall, allocation, monitor, statistics and
 * speech models and return search tips for each view. Flows are assigned to a station with a
 * worker, checked for pending work by station, allocation or worker, and removed by ids or time.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;
import java.util.Set;

public interface TaskFlowRepository {

    int insert(TaskFlowModel taskFlowModel);

    int batchInsert(List<TaskFlowModel> taskFlowList);

    int syncBatchInsert(List<TaskFlowModel> taskFlowList);

    /**
     * Returns only station ids for the given flow ids within one tenant.
     */
    List<Long> listStationId(String tenantId, List<String> ids);

    List<TaskFlowModel> queryByTaskDetailIds(List<String> taskDetailIds);

    /**
     * Status values are passed as a list of strings, not FulfillStatusEnum.
     */
    List<TaskFlowModel> getTaskFlowsByStatus(List<String> finishedStatus);

    List<TaskFlowModel> queryAllByStationId(Long fulfillStationId);

    List<TaskFlowModel> queryUnRefundByStationId(Long fulfillStationId);

    List<TaskFlowModel> queryByStationIdAndKitchenOrderIds(Long fulfillStationId, List<String> kitchenOrderIds);

    /**
     * Returns TaskFlowDO entities, unlike the model-returning queries around it.
     */
    List<TaskFlowDO> queryDOByKitchenOrderIds(List<String> kitchenOrderItemIds);

    /**
     * Combines a station id with a list of status strings.
     */
    List<TaskFlowModel> getFullingTaskFlows(Long fulfillStationId, List<String> finishedStatus);

    List<TaskFlowModel> queryByIds(List<String> flowIds);

    List<TaskFlowModel> queryByStationIdAndIds(Long stationId, List<String> updateFlowIds);

    List<TaskFlowModel> queryByKitchenOrderItemIds(List<String> allocationItemIds);

    List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds);

    List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId);

    List<Long> queryStationIdsByKitchenOrderIds(List<String> orderIds);

    List<TaskFlowModel> queryByStationIdAndKitchenOrderItemIds(Long stationId, List<String> itemIds);

    int update(TaskFlowModel taskFlowModel);

    int batchUpdate(List<TaskFlowModel> needUpdateTaskFlowList);

    /**
     * Sets one status string on every listed id.
     */
    int batchUpdateFulfillStatus(String finishedStatus, List<String> ids);

    /**
     * Takes ids first and the speech status second, the reverse of batchUpdateFulfillStatus.
     */
    int batchUpdateOutTimeSpeechStatus(List<String> hitFlowIds, String speechStatus);

    int clearByTime(String orderTime);

    /**
     * Refund items and refund join items are read through the same QueryRefundFulfillItemModel
     * type.
     */
    List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel queryItemModel);

    List<RefundItemModel> queryRefundJoinItemList(QueryRefundFulfillItemModel queryJoinModel);

    /**
     * Counts unread refunds for a station, a FulfillStatusEnum and a refund-type string, and
     * returns a boxed Integer.
     */
    Integer getRefundUnreadCount(Long stationId, FulfillStatusEnum fullfilling, String refundType);

    /**
     * The read flag is typed as YesOrNoEnum and applies to every listed id.
     */
    Integer updateRefundReadFlag(List<String> ids,YesOrNoEnum readFlag);

    List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> queryTaskFlowIds);

    /**
     * Takes no arguments and answers with a boolean.
     */
    boolean checkFulfiallData();

    /**
     * Besides the stall, page filter and time window, three boolean flags (waiting, lacking and a
     * third named flag) narrow the stall item list.
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemList(Long stallId, PageFilterTypeEnum filterType
            , String startTime, String endTime, boolean waitingFlag, boolean lackingFlag,boolean flag);

    List<TaskStallItemModel> queryAllocationItemList(List<Long> stationIds,PageFilterTypeEnum filterType, String startTime, String endTime);

    /**
     * The filter value is a free String, not a PageFilterTypeEnum.
     */
    List<TaskOrderItemDO> queryStallItems(Long stationId, String startTime, String endTime, String filterValue);

    /**
     * Takes both a single stall id and a list of stall ids, plus a page filter and a waiting-dish
     * flag.
     */
    List<SearchItemTipModel> queryTaskStallSearchTips(Long stallId,List<Long> stallIds, PageFilterTypeEnum filterType, boolean waitingDishItem);

    List<SearchItemTipModel> queryRefundSearchTips(Long stationId, RefundTypeEnum refundType);

    List<SearchItemTipModel> queryAllocationSearchTips(List<Long> stallIds, PageFilterTypeEnum allocationItem);

    List<SearchItemTipModel> queryUnMakeSearchTips(Long stationId, UnMakeTypeEnum unMakeType);

    /**
     * The stall-id list variant of queryUnFinishTaskStallItemList, with a page filter, a time
     * window and a waiting-dish flag.
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(PageFilterTypeEnum filterType, List<Long> stallIds, String startTime, String endTime, boolean waitingDishItem);

    /**
     * Selects monitor items by page filter and a list of page-mode strings.
     */
    List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum filterType, List<String> pageModes);

    /**
     * The two overloads differ in argument order and key: one station id here, a list of stall ids
     * in the next, with the page filter moved to the front.
     */
    List<TaskOrderItemDO> queryTaskOrderItemList(Long stationId, PageFilterTypeEnum filterType, boolean parseFlowTask);

    List<TaskOrderItemDO> queryTaskOrderItemList(PageFilterTypeEnum allocationItem, List<Long> stallIds, boolean parseFlowTask);

    List<TaskTableItemModel> queryTableItemList();

    List<TaskFlowModel> queryWaitAllocationItemList();

    /**
     * All filtering arrives in one QueryUnFulfillItemModel.
     */
    List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel queryModel);

    /**
     * Takes no arguments and returns nothing.
     */
    void fulfillingTaskFlowBroken();


    /**
     * Statistics take a station id and a list of stall ids together.
     */
    List<TaskStatisticsModel> queryTaskStatistics(Long stationId,List<Long> stallIds);


    List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> ids);

    List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> ids);

    List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> ids);

    /**
     * Returns a Set, so duplicate values collapse, and it is keyed by order ids and kitchen order
     * ids together.
     */
    Set<String> queryTaskFirstStationList(List<String> orderIds, List<String> kitchenOrderIds);

    /**
     * Both out-time speech queries take no arguments and differ only by name.
     */
    List<TaskOutTimeSpeechModel> queryTaskOutTimeWarnSpeechList();

    List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList();

    /**
     * A fulfill code is resolved within one station.
     */
    List<TaskFlowModel> queryTaskFlowByCode(Long stationId, String fulfillCode);

    List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> itemIds);

    List<TaskFlowModel> queryFulfillingFlows();


    List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds);


    //执行分单
    boolean allocationStation(List<String> ids, Long stationId, WorkerModel currentTenantIdWorker);


    /**
     * Returns an int count for one station; the next method counts without a station.
     */
    int checkStationFulfillTask(Long stationId);

    int checkWaitAllocationFulfillTask();

    /**
     * Returns string values for a worker id rather than a count.
     */
    List<String> checkWorkerFulfillTask(Long id);


    int deleteByIds(List<String> taskFlowIds);
}
