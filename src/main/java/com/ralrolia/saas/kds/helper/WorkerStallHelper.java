/*
 * Groups worker stall bindings by user id, so each user maps to every stall binding listed for
 * them in input order; an empty input gives MapUtil.empty().
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.Map;

public class WorkerStallHelper {

    public static Map<String, List<WorkerStallModel>> getMapByUserId(List<WorkerStallModel> workerStallModels) {
        if (CollectionUtil.isEmpty(workerStallModels)) {
            return MapUtil.empty();
        }

        Map<String, List<WorkerStallModel>> mapByUserId = MapUtil.newHashMap();
        for (WorkerStallModel workerStallModel : workerStallModels) {
            // Fetches the user's list and creates and registers it only the first time that user
            // appears, so later bindings for the same user are appended to it.
            List<WorkerStallModel> userBindStalls = mapByUserId.get(workerStallModel.getUserId());
            if (ObjectUtil.isNull(userBindStalls)) {
                userBindStalls = ListUtil.list(false);
                mapByUserId.put(workerStallModel.getUserId(), userBindStalls);
            }
            userBindStalls.add(workerStallModel);
        }
        return mapByUserId;
    }
}
