/*
 * Maps kitchen workers between DO, model and DTO forms through WorkerConvert.INSTANCE. It also
 * builds a brand-new worker model from an AccountModel plus brand, shop, env and device ids.
 * Separately, it derives one lane model per distinct user from a list of workers. Every list
 * method returns ListUtil.empty() on null or empty input. Only the DO and model lists filter out
 * null conversions; the DTO-based lists add every result.
 */
package com.ralrolia.saas.kds.transform.work.impl;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.covert.work.WorkerConvert;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class WorkerTransformImpl implements WorkerTransform {

    @Override
    public List<WorkerDO> toWorkerDOList(List<WorkerModel> workerModels) {
        if(CollectionUtil.isEmpty(workerModels)) {
            return ListUtil.empty();
        }
        List<WorkerDO> workerDOS = ListUtil.list(false);
        for (WorkerModel workerModel : workerModels) {
            WorkerDO workerDO = toWorkerDO(workerModel);
            // Nulls from the converter are skipped, so the DO list can be shorter than the input.
            if(ObjectUtil.isNotNull(workerDO)) {
                workerDOS.add(workerDO);
            }
        }
        return workerDOS;
    }

    @Override
    public List<WorkerModel> toWorkerModelList(List<WorkerDO> workerDOS) {
        if(CollectionUtil.isEmpty(workerDOS)) {
            return ListUtil.empty();
        }
        List<WorkerModel> workerModels = ListUtil.list(false);
        for (WorkerDO workerDO : workerDOS) {
            WorkerModel workerModel = toWorkerModel(workerDO);
            // Same null filtering as toWorkerDOList.
            if(ObjectUtil.isNotNull(workerModel)) {
                workerModels.add(workerModel);
            }
        }
        return workerModels;
    }

    @Override
    public WorkerDO toWorkerDO(WorkerModel workerModel) {
        WorkerDO workerDO = WorkerConvert.INSTANCE.toWorkerDO(workerModel);
        return workerDO;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDO workerDO) {
        WorkerModel workerModel = WorkerConvert.INSTANCE.toWorkerModel(workerDO);
        return workerModel;
    }

    @Override
    public WorkerModel toWorkerModel(String brandId, String shopId, String env, String deviceId, AccountModel accountModel) {
        // A missing account yields null instead of a worker, so callers must handle a null return.
        if(ObjectUtil.isNull(accountModel)) {
            return null;
        }
        WorkerModel workerModel = new WorkerModel();
        // Each call creates a new id, so every call represents a separate worker record.
        workerModel.setId(KdsIDUtil.generateRandomUUID());
        workerModel.setBrandId(brandId);
        workerModel.setShopId(shopId);
        workerModel.setEnv(env);
        workerModel.setDeviceId(deviceId);
        // The worker's user id is the account's accountId, and its user name is the account's
        // name.
        workerModel.setUserId(accountModel.getAccountId());
        workerModel.setUserName(accountModel.getName());
        // The work start time is the moment of creation, and the status starts as WORKING.
        workerModel.setWorkStartTime(new Date());
        workerModel.setWorkStatus(WorkStatusEnum.WORKING);
        workerModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        // Both timestamps use separate new Date() calls and may differ slightly.
        workerModel.setGmtCreate(new Date());
        workerModel.setGmtModified(new Date());
        return workerModel;
    }

    @Override
    public WorkerDTO toWorkerDTO(WorkerModel workerModel) {
        WorkerDTO workerDTO = WorkerConvert.INSTANCE.toWorkerDTO(workerModel);
        // The stall list is replaced with a new empty list after mapping. Any stalls the converter
        // copied are therefore discarded in the returned DTO.
        workerDTO.setStallList(ListUtil.list(false));
        return workerDTO;
    }

    @Override
    public List<WorkerDTO> toWorkerDTOS(List<WorkerModel> workerModels) {
        if(CollectionUtil.isEmpty(workerModels)) {
            return ListUtil.empty();
        }
        List<WorkerDTO> workerDTOS = ListUtil.list(false);
        for (WorkerModel workerModel : workerModels) {
            // Unlike toWorkerModelList, there is no null filtering; each converted DTO is added as
            // returned.
            workerDTOS.add(toWorkerDTO(workerModel));
        }
        return workerDTOS;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDTO workerDTO) {
        WorkerModel workerModel = WorkerConvert.INSTANCE.toWorkerModel(workerDTO);
        return workerModel;

    }

    @Override
    public List<WorkerModel> toWorkerModels(List<WorkerDTO> workerDTOs) {
        if(CollectionUtil.isEmpty(workerDTOs)) {
            return ListUtil.empty();
        }
        List<WorkerModel> workerModels = ListUtil.list(false);
        for(WorkerDTO workerDTO : workerDTOs) {
            // Every DTO is converted and added with no null check.
            workerModels.add(toWorkerModel(workerDTO));
        }
        return workerModels;
    }

    @Override
    public List<LaneModel> toLaneModels(List<WorkerModel> workerModels) {
        if(CollectionUtil.isEmpty(workerModels)) {
            return ListUtil.empty();
        }
        // Lanes are keyed by user id, so a user who appears in several worker records gets one
        // lane, built from the first record seen. For example, workers (u1, sort 2), (u1, sort 5),
        // (u2, sort 1) give two lanes, and u1's lane has sort 2. Result order comes from the map's
        // values(), not necessarily the input order.
        Map<String, LaneModel> mapLaneModel = MapUtil.newHashMap();
        for(WorkerModel workerModel : workerModels) {
            if (mapLaneModel.containsKey(workerModel.getUserId())) {
                continue;
            }
            mapLaneModel.put(workerModel.getUserId(), toLaneModel(workerModel));
        }
        return ListUtil.toList(mapLaneModel.values());
    }

    @Override
    public LaneModel toLaneModel(WorkerModel workerModel) {
        LaneModel laneModel = new LaneModel();
        // The lane id and name are the worker's user id and user name, and the lane sort is the
        // worker's sort.
        laneModel.setLaneId(workerModel.getUserId());
        laneModel.setLaneName(workerModel.getUserName());
        laneModel.setSort(workerModel.getSort());
        return laneModel;
    }

    @Override
    public WorkerModel copy(WorkerModel workerModel) {
        // Delegates entirely to the converter's copy.
        WorkerModel newWorkerModel = WorkerConvert.INSTANCE.copy(workerModel);
        return newWorkerModel;
    }

}
