/*
 * Builds lookup maps of workers keyed by worker id, by user id, or by a composite of device id and
 * user id. Each map keeps one worker per key, with the last one in list order winning, so only the
 * composite key keeps one user's entries on different devices apart.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.List;
import java.util.Map;

public class WorkerHelper {

    public static Map<String, WorkerModel> getMapByDeviceAndUserId(List<WorkerModel> workers) {
        if (CollectionUtil.isEmpty(workers)) {
            return MapUtil.empty();
        }

        Map<String, WorkerModel> mapWorkerByUserId = MapUtil.newHashMap();
        for (WorkerModel workerModel : workers) {
            mapWorkerByUserId.put(getUserIdKey(workerModel), workerModel);
        }
        return mapWorkerByUserId;
    }

    public static Map<String, WorkerModel> getMapById(List<WorkerModel> workers) {
        if (CollectionUtil.isEmpty(workers)) {
            return MapUtil.empty();
        }

        Map<String, WorkerModel> mapWorkerById = MapUtil.newHashMap();
        for (WorkerModel workerModel : workers) {
            mapWorkerById.put(workerModel.getId(), workerModel);
        }
        return mapWorkerById;
    }

    public static Map<String, WorkerModel> getMapByUserId(List<WorkerModel> workers) {
        if (CollectionUtil.isEmpty(workers)) {
            return MapUtil.empty();
        }

        Map<String, WorkerModel> mapWorkerByUserId = MapUtil.newHashMap();
        for (WorkerModel workerModel : workers) {
            // A user with workers on two devices keeps only the later one here.
            mapWorkerByUserId.put(workerModel.getUserId(), workerModel);
        }
        return mapWorkerByUserId;
    }

    public static String getUserIdKey(WorkerModel workerModel) {
        // Joins device id and user id with an underscore: device "d1" and user "u9" give "d1_u9".
        StringBuffer key = new StringBuffer(workerModel.getDeviceId());
        key.append("_").append(workerModel.getUserId());
        return key.toString();
    }
}
