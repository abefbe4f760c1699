/*
 * Indexes and flattens kitchen task details. The details of several tasks can be gathered into one
 * list, and a list can be indexed by kitchen order item id, either keeping one detail per id or
 * keeping every detail grouped under its id.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDetailHelper {

    public static Map<String, TaskDetailModel> getMapByKitchenItemId(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return MapUtil.empty();
        }

        Map<String, TaskDetailModel> mapTaskDetails = MapUtil.newHashMap(taskDetailModels.size());
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            // Duplicate ids overwrite: with details A then B both for item "k1", the map ends as
            // k1 -> B.
            mapTaskDetails.put(taskDetailModel.getKitchenOrderItemId(), taskDetailModel);
        }
        return mapTaskDetails;
    }

    public static List<TaskDetailModel> getAllTaskDetailModels(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return ListUtil.empty();
        }

        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            // Tasks whose detail list CollectionUtil.isEmpty reports empty add nothing; the others
            // are appended in task order.
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) {
                continue;
            }

            taskDetailModels.addAll(taskModel.getTaskDetailModels());
        }
        return taskDetailModels;
    }

    public static Map<String, List<TaskDetailModel>> getMapByKitchenItemIds(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return MapUtil.empty();
        }

        Map<String, List<TaskDetailModel>> map = new HashMap<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            // Each id's list is created the first time that id appears, so every detail is kept in
            // input order; for A then B on "k1" the result is k1 -> [A, B].
            if (!map.containsKey(taskDetailModel.getKitchenOrderItemId())) {
                map.put(taskDetailModel.getKitchenOrderItemId(), ListUtil.list(false));
            }
            map.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
        }
        return map;
    }
}
