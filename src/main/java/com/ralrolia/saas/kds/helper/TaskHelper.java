/*
 * Groups task models by their id so that repeated ids keep every task.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHelper {

    public static Map<String, List<TaskModel>> getMapByIds(List<TaskModel> taskModels) {
        if (CollectionUtil.isEmpty(taskModels)) {
            return MapUtil.empty();
        }

        Map<String, List<TaskModel>> map = new HashMap<>();
        for (TaskModel taskModel : taskModels) {
            // The list for an id is created the first time that id appears and filled in input
            // order, so two tasks with id "t1" give t1 -> [first, second].
            if (!map.containsKey(taskModel.getId())) {
                map.put(taskModel.getId(), ListUtil.list(false));
            }
            map.get(taskModel.getId()).add(taskModel);
        }
        return map;
    }
}
