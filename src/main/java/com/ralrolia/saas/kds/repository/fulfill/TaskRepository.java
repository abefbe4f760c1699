/*
 * Contract for tasks: single, batch or sync batch insert, update, lookup by one id or a list of
 * ids, clearing by order time and deletion by ids.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;

public interface TaskRepository {

    int insert(TaskModel task);

    int batchInsert(List<TaskModel> insertList);

    /**
     * A separate entry point from batchInsert with the same list-in, int-out shape.
     */
    int syncBatchInsert(List<TaskModel> insertList);

    int update(TaskModel task);

    TaskModel queryById(String id);

    List<TaskModel> queryByIds(List<String> ids);

    int clearByTime(String orderTime);

    int deleteByIds(List<String> taskIds);
}
