/*
 * Keeps worker-to-stall assignments in the repository, their cache and the smart allocation worker
 * info in step. Every write changes the database first, then drops the affected cache entries,
 * then asks SmartAllocationService to refresh worker info for the stations involved. Reads go
 * straight to the repository and never touch the cache. Stalls and stations whose status flag is
 * false have their assignments cleared through the same clean methods.
 */
package com.ralrolia.saas.kds.service.work.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.cache.work.WorkerStallCacheService;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.work.WorkerStallRepository;
import com.ralrolia.saas.kds.service.work.WorkerStallService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerStallServiceImpl implements WorkerStallService {
    @Autowired
    private WorkerStallRepository workerStallRepository;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private WorkerStallCacheService workerStallCacheService;

    @Override
    public void saveWorkerStall(KdsStationModel kdsStationModel, List<WorkerStallModel> workerStallModels) {
        // The whole station is replaced at once. Its existing rows are flagged off before the new
        // list is inserted, and its cache is dropped before the new models are put, so an
        // assignment left out of the list survives in neither store.
        List<Long> stationIds = ListUtil.toList(kdsStationModel.getId());
        // #1 update status_flag to 0 where station_id;
        this.workerStallRepository.updateStatusFlagByStationIds(stationIds);
        // #2 batch insert workerStall records;
        this.workerStallRepository.batchInsert(workerStallModels);
        // #3 batch del cache
        this.workerStallCacheService.delByStationIds(stationIds);
        // #4 batch put cache
        this.workerStallCacheService.put(workerStallModels);
        // #5 refresh worker station info
        refreshCache(stationIds);
    }

    @Override
    public int deleteWorkerStallByStallList(List<KdsStallModel> kdsStallModelList) {
        //根据statusFlag是否为0，用来确定需要更新的档口
        List<Long> stallIds = ListUtil.list(false);
        // A null or empty list leaves stallIds empty, and that empty list still goes to
        // cleanByStallIds. Only stalls whose status flag is false are collected; active ones keep
        // their assignments.
        if (CollectionUtil.isNotEmpty(kdsStallModelList)) {
            for (KdsStallModel kdsStallModel : kdsStallModelList) {
                if (YesOrNoEnum.isFalse(kdsStallModel.getStatusFlag())) {
                    stallIds.add(kdsStallModel.getId());
                }
            }
        }

        return this.cleanByStallIds(stallIds);
    }

    @Override
    public int deleteWorkerStallByStationList(List<KdsStationModel> kdsStationModelList) {
        //根据statusFlag是否为0，用来确定需要更新的站点
        List<Long> stationIds = ListUtil.list(false);
        // This mirrors the stall version: a null or empty list passes an empty id list on, and
        // only stations flagged false are cleared.
        if (CollectionUtil.isNotEmpty(kdsStationModelList)) {
            for (KdsStationModel stationModel : kdsStationModelList) {
                if (YesOrNoEnum.isFalse(stationModel.getStatusFlag())) {
                    stationIds.add(stationModel.getId());
                }
            }
        }

        return this.cleanByStationIds(stationIds);
    }

    @Override
    public List<WorkerStallModel> queryAllWorkerStall() {
        return this.workerStallRepository.queryAll();
    }

    @Override
    public List<WorkerStallModel> queryWorkerStallByStationId(Long stationId) {
        return this.workerStallRepository.queryWorkerStallsByStationId(stationId);
    }

    @Override
    public int cleanByStationIds(List<Long> stationIds) {
        // (1) 根据站点id，清理数据库
        int result = this.workerStallRepository.updateStatusFlagByStationIds(stationIds);
        // Cache eviction and the allocation refresh run only when at least one row was updated, so
        // a call that matches nothing leaves the cache and worker info alone.
        if (result > 0) {
            // (2) 清缓存，并刷新缓存数据
            this.workerStallCacheService.delByStationIds(stationIds);
            this.refreshCache(stationIds);
        }
        return result;
    }

    @Override
    public int cleanByStallIds(List<Long> stallIds) {
        // (1) 根据档口id，清理数据库
        List<Long> stationIds = this.workerStallRepository.updateStatusFlagByStallIds(stallIds);
        if (CollectionUtil.isNotEmpty(stationIds)) {
            // (2) 清缓存，并刷新缓存数据
            this.workerStallCacheService.delByStallIds(stallIds);
            this.refreshCache(stationIds);
        }
        // The result is the number of station ids the repository returned, not the number of
        // stalls passed in or rows changed.
        return CollectionUtil.size(stationIds);
    }

    @Override
    public List<SmartWorkerModel> queryAllSmartWorkerModel() {
        return this.workerStallRepository.queryAllSmartWorkerModels();
    }

    @Override
    public List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds) {
        return this.workerStallRepository.querySmartWorkerModelByStationIds(stationIds);
    }

    @Override
    public int clean(String cleanTime) {
        // Delegates the time-based cleanup to the repository with cleanTime unchanged and returns
        // its result as is; no cache eviction or refresh follows this call.
        return this.workerStallRepository.cleanByTime(cleanTime);
    }

    /**
     * Called after each database change so the allocation service rebuilds worker info only for
     * the listed stations.
     */
    private void refreshCache(List<Long> stationId) {
        this.smartAllocationService.refreshWorkerInfo(stationId);
    }
}
