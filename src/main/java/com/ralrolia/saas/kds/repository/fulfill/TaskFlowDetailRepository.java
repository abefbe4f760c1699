/*
 * Contract for task flow details. Details are inserted singly, in batches or by sync batch insert
 * and read by flow ids, flow id, id or kitchen order item ids, with several lookups scoped by
 * tenant id. Stroke item records and search tips are read per station, and details are invalidated
 * by flow ids and node data or removed by ids or time.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;

import java.util.List;

public interface TaskFlowDetailRepository {

    int insert(TaskFlowDetailModel taskFlowDetail);

    int batchInsert(List<TaskFlowDetailModel> inserts);

    int syncBatchInsert(List<TaskFlowDetailModel> details);

    /**
     * Tenant-scoped overload returning models; the next overload takes no tenant and returns
     * TaskFlowDetailDO entities.
     */
    List<TaskFlowDetailModel> queryByFlowIds(String tenantId, List<String> flowIds);

    List<TaskFlowDetailDO> queryByFlowIds(List<String> flowIds);

    List<TaskFlowDetailModel> queryByFlowId(String flowId);

    TaskFlowDetailModel queryById(String tenantId, String id);

    List<TaskFlowDetailModel> queryByIds(String tenantId, List<String> ids);

    /**
     * The queryByItem flag and the start and end time strings shape the stroke query, which
     * returns StrokeItemDO rows.
     */
    List<StrokeItemDO> queryStrokeItemRecords(Long stationId, boolean queryByItem, String startTime, String endTime);

    List<SearchItemTipModel> queryStrokeSearchTips(Long stationId);

    int update(TaskFlowDetailModel updateDetail);

    int batchUpdate(List<TaskFlowDetailModel> updateTaskFlowDetails);

    int cleanByTime(String tenantId, String time);

    /**
     * Invalidation is keyed by flow ids together with tenant, node type and code.
     */
    int invalidDetailByTaskFlowIds(List<String> flowIds, String tenantId, String nodeType, String code);

    int deleteByIds(List<String> itemIds);

    List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> refundOrderItemIds, String tenantId);
}
