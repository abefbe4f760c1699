/*
 * Manages on-shift worker records per device. Writes go to the repository first and then to the
 * worker cache; reads try the cache and fall back to the repository. Writes that change workers
 * also ask the smart allocation service to refresh its worker info for the affected station. Reads
 * treat an empty cache result as a miss.
 */
package com.ralrolia.saas.kds.service.work.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.cache.work.WorkerCacheService;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.repository.work.WorkerRepository;
import com.ralrolia.saas.kds.service.work.WorkerService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerServiceImpl implements WorkerService {

    @Autowired
    private WorkerRepository workerRepository;
    @Autowired
    private KdsStationRepository stationRepository;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private WorkerCacheService workerCacheService;

    @Override
    public boolean startWork(KdsStationModel stationModel, List<WorkerModel> workerModels) {
        // 入库
        workerRepository.batchInsert(workerModels);
        // 刷新缓存
        workerCacheService.put(workerModels);
        // A null station skips only the allocation refresh; the rows and cache are still written.
        if (ObjectUtil.isNotNull(stationModel)) {
            // 刷新局部缓存
            refreshCache(stationModel.getId());
        }
        return Boolean.TRUE;
    }

    @Override
    public void batchUpdate(KdsStationModel stationModel, List<WorkerModel> workerModels) {
        // Cache and allocation refresh happen only when at least one row changed; stationModel is
        // dereferenced then, so callers must pass a station.
        int result = workerRepository.batchUpdate(workerModels);
        if (result > 0) {
            // 刷新缓存
            workerCacheService.put(workerModels);
            // 刷新局部缓存
            refreshCache(stationModel.getId());
        }
    }

    @Override
    public List<WorkerModel> queryWorkersByDeviceIds(List<String> deviceIds) {
        List<WorkerModel> workerModels = workerCacheService.get(deviceIds);
        // An empty cache result, not only null, triggers the database query, which may itself
        // return empty.
        if (ObjectUtil.isEmpty(workerModels)) {
            // 查库
            workerModels = workerRepository.queryByDeviceIds(deviceIds);
        }
        return workerModels;
    }

    @Override
    public List<WorkerModel> queryAllWorker() {
        return workerRepository.queryAllWorker();
    }

    @Override
    public int queryWorkerLastSortByDeviceId(String deviceId) {
        // Starts at -1, so a cached list yields its largest sort (for example sorts 0, 2, 1 give
        // 2); when the cache holds nothing, the repository's value is returned as is.
        int sortIndex = -1;
        List<WorkerModel> workerModels = workerCacheService.get(deviceId);
        if (CollectionUtil.isNotEmpty(workerModels)) {
            for (WorkerModel workerModel : workerModels) {
                if (sortIndex < workerModel.getSort()) {
                    sortIndex = workerModel.getSort();
                }
            }
        } else {
            sortIndex = workerRepository.queryWorkerLastSortByDeviceId(deviceId);
        }
        return sortIndex;
    }

    @Override
    public boolean checkWorkerWorking(String deviceId, String userId) {
        // A cache miss falls back to the repository; working means a record exists for that device
        // and user.
        WorkerModel workerModel = workerCacheService.get(deviceId, userId);
        if (ObjectUtil.isNull(workerModel)) {
            workerModel = workerRepository.queryWorkerByUserId(deviceId, userId);
        }
        return ObjectUtil.isNotNull(workerModel);
    }

    @Override
    public WorkerModel getWorkerModelByUserId(List<String> deviceIds, String userId) {
        if (CollectionUtil.isEmpty(deviceIds)) {
            return null;
        }
        WorkerModel workerModel = null;
        // Devices are tried in list order, each checked in the cache and then the database, and
        // the first match wins; the result is null if none match.
        for (String deviceId : deviceIds) {
            workerModel = workerCacheService.get(deviceId, userId);
            if (ObjectUtil.isNull(workerModel)) {
                // 查库
                workerModel = workerRepository.queryWorkerByUserId(deviceId, userId);
            }
            if (ObjectUtil.isNotNull(workerModel)) {
                break;
            }
        }
        return workerModel;
    }

    @Override
    public boolean endWork(String deviceId, List<String> userIds) {
        // Only the given users on this device are ended; if neither the cache nor the database has
        // them, the call still reports success.
        List<WorkerModel> workerModels = workerCacheService.get(deviceId, userIds);
        if (CollectionUtil.isEmpty(workerModels)) {
            // 查库
            workerModels = workerRepository.queryWorkerByUserIds(deviceId, userIds);
        }
        if (CollectionUtil.isEmpty(workerModels)) {
            return Boolean.TRUE;
        }
        // The loaded models are changed in place to an end time and WORK_OFF status, and those
        // same objects are written back and re-cached.
        for (WorkerModel workerModel : workerModels) {
            workerModel.setWorkEndTime(new Date());
            workerModel.setWorkStatus(WorkStatusEnum.WORK_OFF);
        }
        int result = workerRepository.batchUpdate(workerModels);
        if (result > 0) {
            // 刷新缓存
            workerCacheService.put(workerModels);
            // The station is looked up from the device, since only the device id is passed in.
            KdsStationModel stationModel = stationRepository.queryStationByDeviceId(deviceId);
            if (ObjectUtil.isNotNull(stationModel)) {
                // 刷新局部缓存
                refreshCache(stationModel.getId());
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public boolean checkMultiWorkerFulfill(List<String> deviceIds) {
        // 上工人员
        List<WorkerModel> workerModels = workerCacheService.get(deviceIds);
        if (ObjectUtil.isEmpty(workerModels)) {
            workerModels = workerRepository.queryByDeviceIds(deviceIds);
        }
        // Counts on-shift records across the devices, not distinct users.
        return CollectionUtil.size(workerModels) > 1;
    }

    /**
     * Wraps the single station id in a list for the allocation service's refresh.
     */
    private void refreshCache(Long stationId){
        // 刷新局部缓存
        smartAllocationService.refreshWorkerInfo(ListUtil.toList(stationId));
    }

    @Override
    public int clean(String cleanTime) {
        // Deletes by time through the repository and returns its count; the worker cache is not
        // touched here.
        return workerRepository.cleanByTime(cleanTime);
    }
}
