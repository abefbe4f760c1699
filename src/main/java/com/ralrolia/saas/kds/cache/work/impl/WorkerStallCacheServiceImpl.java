/*
 * Caches active worker-stall records in one hash per shop, with the record id as field, through
 * the WorkerStallCacheIntegrationImpl integration. put stores a record when its status flag is yes
 * and deletes it otherwise, and load and reload pass every repository row through it. Reads fetch
 * the whole hash of the shop given by LocalServerSpringHolder, return copies, and filter by
 * station in memory. The two delete methods reuse that path: they read the shop's entries, flag
 * the matches as N and put them back, which removes them.
 */
package com.ralrolia.saas.kds.cache.work.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.work.WorkerStallCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.work.WorkerStallRepository;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerStallCacheServiceImpl extends BaseCacheService implements WorkerStallCacheService {

    /**
     * Writes use the shop id from each model, while reads use the current server's shop id, so the
     * read and filter-based delete methods only see that shop's records.
     */
    @Resource(name = "WorkerStallCacheIntegrationImpl")
    private KdsSettingCacheIntegration<WorkerStallModel> workerStallCache;

    @Autowired
    private WorkerStallRepository workerStallRepository;

    @Autowired
    private WorkerStallTransform workerStallTransform;

    @Override
    protected void doLoad() throws ActuatorException {
        // Fills the cache at start-up; reload calls this again without clearing, so entries are
        // overwritten or removed one by one.
        List<WorkerStallModel> workerStallModels = workerStallRepository.queryAll();
        put(workerStallModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_WORKER_STALL_CACHE;
    }

    @Override
    public void put(WorkerStallModel workerStallModel) {
        if (ObjectUtil.isNull(workerStallModel)) {
            return;
        }
        // The status flag decides the action: yes writes the entry under shop id and record id,
        // and anything else deletes that field, so a model flagged N works as a delete request.
        if (YesOrNoEnum.isTrue(workerStallModel.getStatusFlag())) {
            workerStallCache.simpleHset(CachePrefixEnum.WORKER_STALL, workerStallModel.getShopId(), workerStallModel.getId(), workerStallModel);
        } else {
            workerStallCache.simpleHdel(CachePrefixEnum.WORKER_STALL, workerStallModel.getShopId(), workerStallModel.getId());
        }
    }

    @Override
    public void put(List<WorkerStallModel> workerStallModels) {
        if (CollectionUtil.isEmpty(workerStallModels)) {
            return;
        }
        for (WorkerStallModel workerStallModel : workerStallModels) {
            put(workerStallModel);
        }
    }

    @Override
    public void delByStallIds(List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return;
        }
        // Deleting needs a full read first; if the cache is off or the shop hash is empty, nothing
        // is removed.
        List<WorkerStallModel> workerStallModels = getAllWorkerStall();
        if (CollectionUtil.isEmpty(workerStallModels)) {
            return;
        }
        // A set gives constant-time membership checks, and duplicate ids collapse into one.
        Set<Long> setStallId = new HashSet<>(stallIds);
        List<WorkerStallModel> workerStallModelsByStallId = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : workerStallModels) {
            if (setStallId.contains(workerStallModel.getStallId())) {
                // These models are copies from getAll, so setting the flag changes no cached
                // object; put then sees N and deletes each one. For example, stallIds [7] with two
                // cached records on stall 7 deletes both fields.
                workerStallModel.setStatusFlag(YesOrNoEnum.N.getCode());
                workerStallModelsByStallId.add(workerStallModel);
            }
        }
        put(workerStallModelsByStallId);
    }

    @Override
    public void delByStationIds(List<Long> stationIds) {
        if (CollectionUtil.isEmpty(stationIds)) {
            return;
        }
        List<WorkerStallModel> workerStallModels = getAllWorkerStall();
        if (CollectionUtil.isEmpty(workerStallModels)) {
            return;
        }
        Set<Long> setStationId = new HashSet<>(stationIds);
        List<WorkerStallModel> workerStallModelsByStationId = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : workerStallModels) {
            // Works like delByStallIds, but matches on station id.
            if (setStationId.contains(workerStallModel.getStationId())) {
                workerStallModel.setStatusFlag(YesOrNoEnum.N.getCode());
                workerStallModelsByStationId.add(workerStallModel);
            }
        }
        put(workerStallModelsByStationId);
    }

    @Override
    public List<WorkerStallModel> getByStationId(Long stationId) {
        // Filters the full shop list in memory; returns an empty list when the cache is off or the
        // hash is empty.
        List<WorkerStallModel> workerStallModels = getAllWorkerStall();
        if (CollectionUtil.isEmpty(workerStallModels)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> workerStallModelsByStationId = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : workerStallModels) {
            // Compares primitive long values, so the Long objects are compared by value and not by
            // reference.
            if (NumberUtil.equals(workerStallModel.getStationId().longValue(), stationId.longValue())) {
                workerStallModelsByStationId.add(workerStallModel);
            }
        }
        return workerStallModelsByStationId;
    }

    @Override
    public List<WorkerStallModel> getAllWorkerStall() {
        // With the cache turned off this returns an empty list, not null.
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }
        String shopId = LocalServerSpringHolder.get().getShopId();
        return getAll(shopId);
    }

    private List<WorkerStallModel> getAll(String shopId) {
        // Reads the whole shop hash; the result follows the map's value order, and each entry is
        // copied before it is returned.
        Map<String, WorkerStallModel> mapWorkerStall = workerStallCache.simpleHgetAll(CachePrefixEnum.WORKER_STALL, shopId, WorkerStallModel.class);
        if (CollectionUtil.isEmpty(mapWorkerStall)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> workerStallModels = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : mapWorkerStall.values()) {
            workerStallModels.add(workerStallTransform.copy(workerStallModel));
        }
        return workerStallModels;
    }

}
