/*
 * Contract for task details: single, batch or sync batch insert, single or batch update, lookup by
 * kitchen order item ids or by ids, clearing by order time and deletion by ids.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;

public interface TaskDetailRepository {

    int insert(TaskDetailModel taskDetail);

    int batchInsert(List<TaskDetailModel> inserts);

    /**
     * A separate entry point from batchInsert with the same list-in, int-out shape.
     */
    int syncBatchInsert(List<TaskDetailModel> inserts);

    int update(TaskDetailModel updateDetail);

    int batchUpdate(List<TaskDetailModel> needUpdateTask);

    List<TaskDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    List<TaskDetailModel> queryByIds(List<String> taskIds);

    int clearByTime(String orderTime);

    int deleteByIds(List<String> taskIds);

}
