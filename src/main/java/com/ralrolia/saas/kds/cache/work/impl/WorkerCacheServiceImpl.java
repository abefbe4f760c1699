/*
 * Keeps a cache of workers who are currently working, in one hash per device id with the user id
 * as field, through the WorkerCacheIntegrationImpl integration. Load and reload read every worker
 * from the repository and pass each one through put. put stores WORKING workers and deletes any
 * other status, so entries written through this class are always WORKING. Reads return copies made
 * by WorkerTransform, and each read first checks whether the base class reports the cache as
 * turned off.
 */
package com.ralrolia.saas.kds.cache.work.impl;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.work.WorkerCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.work.WorkerRepository;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkerCacheServiceImpl extends BaseCacheService implements WorkerCacheService {

    /**
     * Every write and read here uses the WORKER prefix, with the device id as the hash key and the
     * user id as the field.
     */
    @Resource(name = "WorkerCacheIntegrationImpl")
    private KdsSettingCacheIntegration<WorkerModel> workerCache;
    
    @Autowired
    private WorkerTransform workerTransform;

    @Autowired
    private WorkerRepository workerRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        // Fills the cache at start-up; a null or empty result leaves it unchanged because
        // put(List) returns early.
        List<WorkerModel> workerModels = workerRepository.queryAllWorker();
        put(workerModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload repeats the full load; entries are overwritten or removed row by row, and the
        // hash is not cleared first.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_WORKER_CACHE;
    }

    @Override
    public void put(WorkerModel workerModel) {
        if (ObjectUtil.isNull(workerModel)) {
            return;
        }
        // Status decides the action: a WORKING worker is written, and any other status deletes the
        // entry, so putting a worker who stopped working evicts them.
        if (ObjectUtil.equal(workerModel.getWorkStatus(), WorkStatusEnum.WORKING)) {
            workerCache.simpleHset(CachePrefixEnum.WORKER, workerModel.getDeviceId(),workerModel.getUserId(), workerModel);
        } else {
            workerCache.simpleHdel(CachePrefixEnum.WORKER, workerModel.getDeviceId(),workerModel.getUserId());
        }
    }
    @Override
    public void put(List<WorkerModel> workerModels) {
        if (CollectionUtil.isEmpty(workerModels)) {
            return;
        }
        // Each element goes through the single-item put, so null elements are skipped and
        // non-working ones are deleted.
        for (WorkerModel workerModel : workerModels) {
            put(workerModel);
        }
    }

    @Override
    public void del(String deviceId,List<String> userIds) {
        // A blank device id or an empty user list deletes nothing.
        if (StringUtil.isBlank(deviceId) || CollectionUtil.isEmpty(userIds)) {
            return ;
        }
        for (String userId : userIds) {
            workerCache.simpleHdel(CachePrefixEnum.WORKER, deviceId,userId);
         }
        
    }

    @Override
    public WorkerModel get(String deviceId,String userId) {
        if (isTurnOffCache()) {
            return null;
        }
        WorkerModel workerModel = workerCache.simpleHget(CachePrefixEnum.WORKER, deviceId,userId, WorkerModel.class);
     
        // A cache miss gives null; a hit returns a copy, so callers do not hand back the cached
        // object itself.
        return ObjectUtil.isNotNull(workerModel) ? workerTransform.copy(workerModel) : null;
    }

    @Override
    public List<WorkerModel> get(String deviceId,List<String> userIds) {
        // Users not in the cache are skipped, so the result can be shorter than userIds; for
        // example, ids [a, b] with only a cached give one model.
        if (CollectionUtil.isEmpty(userIds) || isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<WorkerModel> workerModels = ListUtil.list(false);
        for (String userId : userIds) {
            WorkerModel workerModel = get(deviceId,userId);
            if(ObjectUtil.isNotNull(workerModel)){
                workerModels.add(workerModel);
            }
        }
        return workerModels;
    }

    @Override
    public List<WorkerModel> get(String deviceId) {
        // Unlike the other list reads, this returns null when the cache is off, so callers must
        // check for null; an empty device hash gives an empty list.
        if (isTurnOffCache()) {
            return null;
        }
        List<WorkerModel> workerModels = ListUtil.list(false);
        Map<String, WorkerModel> mapWorker = workerCache.simpleHgetAll(CachePrefixEnum.WORKER, deviceId, WorkerModel.class);
		if(CollectionUtil.isNotEmpty(mapWorker)){
			for (WorkerModel workerModel : mapWorker.values()) {
                workerModels.add(workerTransform.copy(workerModel));
            }
		}
        return workerModels;
    }

    @Override
    public List<WorkerModel> get(List<String> deviceIds) {
        if (CollectionUtil.isEmpty(deviceIds) || isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<WorkerModel> workerModels = ListUtil.list(false);

        // Results from all devices are joined in device order, and devices without a hash are
        // skipped.
        for (String deviceId : deviceIds) {
            Map<String, WorkerModel> mapWorker = workerCache.simpleHgetAll(CachePrefixEnum.WORKER, deviceId, WorkerModel.class);
            if(ObjectUtil.isEmpty(mapWorker)){
                continue;
            }
            for (WorkerModel workerModel : mapWorker.values()) {
                workerModels.add(workerTransform.copy(workerModel));
            }
        }
        return workerModels;
    }

}
