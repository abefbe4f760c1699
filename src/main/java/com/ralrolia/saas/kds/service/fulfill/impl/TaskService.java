/*
 * Declares the fulfilment task operations: saving tasks in batches, loading them by id, indexing
 * them by id, and deleting them by id or by time.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;
import java.util.Map;

public interface TaskService {
    /**
     * 批量存储任务
     */
    int batchSave(List<TaskModel> taskModels);

    /**
     * 根据taskIDs 获取任务主体
     */
    List<TaskModel> getTasksByIds(List<String> taskIds);

    /**
     * 获取任务
     */
    Map<String,TaskModel> getTaskMapById(List<TaskModel> taskModels);

    void clearByTime(String time);

    Integer deleteByIds(List<String> ids);
}
