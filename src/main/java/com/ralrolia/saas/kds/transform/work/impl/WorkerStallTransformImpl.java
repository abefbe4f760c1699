/*
 * Converts worker-stall records between persistence objects, domain models and request DTOs,
 * handing field mapping to the WorkerStallConvert singleton. The list methods run the single-item
 * conversions in a loop and return ListUtil.empty() for null or empty input. The DO and model list
 * methods drop null results. The DTO-based conversion turns a DTO into a new record with a fresh
 * id, timestamps, status flag Y and the current env. The request-level list conversion then stamps
 * the request's brand and shop ids onto each resulting model.
 */
package com.ralrolia.saas.kds.transform.work.impl;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.work.WorkerStallConvert;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class WorkerStallTransformImpl implements WorkerStallTransform {

    @Override
    public List<WorkerStallDO> toWorkerStallDOList(List<WorkerStallModel> workerStallModels) {
        // Null or empty input returns ListUtil.empty() before any conversion takes place.
        if(CollectionUtil.isEmpty(workerStallModels)) {
            return ListUtil.empty();
        }
        List<WorkerStallDO> workerStallDOS = ListUtil.list(false);
        for (WorkerStallModel workerStallModel : workerStallModels) {
            WorkerStallDO workerStallDO = toWorkerStallDO(workerStallModel);
            // Null conversion results are dropped, so the output can be shorter than the input;
            // three models where one maps to null give a list of two DOs.
            if(ObjectUtil.isNotNull(workerStallDO)) {
                workerStallDOS.add(workerStallDO);
            }
        }
        return workerStallDOS;
    }

    @Override
    public List<WorkerStallModel> toWorkerStallModelList(List<WorkerStallDO> workerStallDOS) {
        if(CollectionUtil.isEmpty(workerStallDOS)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> workerStallModels = ListUtil.list(false);
        for (WorkerStallDO workerDO : workerStallDOS) {
            WorkerStallModel workerStallModel = toWorkerStallModel(workerDO);
            // As in toWorkerStallDOList, nulls from the converter are skipped rather than added.
            if(ObjectUtil.isNotNull(workerStallModel)) {
                workerStallModels.add(workerStallModel);
            }
        }
        return workerStallModels;
    }

    @Override
    public List<SmartWorkerModel> toSmartWorkerModelList(List<SmartWorkerDO> smartWorkerDOS) {
        if(CollectionUtil.isEmpty(smartWorkerDOS)) {
            return ListUtil.empty();
        }
        List<SmartWorkerModel> smartWorkerModels = ListUtil.list(false);
        for (SmartWorkerDO workerDO : smartWorkerDOS) {
            SmartWorkerModel smartWorkerModel = toSmartWorkerModel(workerDO);
            // Same null filtering as the other list methods.
            if(ObjectUtil.isNotNull(smartWorkerModel)) {
                smartWorkerModels.add(smartWorkerModel);
            }
        }
        return smartWorkerModels;
    }

    @Override
    public WorkerStallDO toWorkerStallDO(WorkerStallModel workerStallModel) {
        // All field mapping is done by WorkerStallConvert.INSTANCE; this method adds no defaults
        // of its own.
        WorkerStallDO workerStallDO = WorkerStallConvert.INSTANCE.toWorkerStallDO(workerStallModel);
        return workerStallDO;
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDO workerStallDO) {
        WorkerStallModel workerStallModel = WorkerStallConvert.INSTANCE.toWorkerStallModel(workerStallDO);
        return workerStallModel;
    }

    @Override
    public SmartWorkerModel toSmartWorkerModel(SmartWorkerDO smartWorkerDO) {
        SmartWorkerModel smartWorkerModel = WorkerStallConvert.INSTANCE.toSmartWorkerModel(smartWorkerDO);
        return smartWorkerModel;
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDTO workerStallDTO) {
        WorkerStallModel workerStallModel = WorkerStallConvert.INSTANCE.toWorkerStallModel(workerStallDTO);
        // A new UUID is generated on every call, so converting the same DTO twice produces two
        // models with different ids.
        workerStallModel.setId(KdsIDUtil.generateRandomUUID());
        // Create and modified times come from separate new Date() calls, so they can differ by a
        // millisecond.
        workerStallModel.setGmtCreate(new Date());
        workerStallModel.setGmtModified(new Date());
        // New stall records start with the Y status flag code.
        workerStallModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        // The env string is read from LocalServerSpringHolder at call time, not from the DTO.
        workerStallModel.setEnv(LocalServerSpringHolder.get().getEnvStr());
        return workerStallModel;
    }

    @Override
    public List<WorkerStallModel> toWorkerStallModelList(WorkerAllocationStallRequest request) {
        // The request itself must be non-null, since it is dereferenced before the empty check.
        List<WorkerStallDTO> workerStallDTOS = request.getWorkerStallList();
        if(CollectionUtil.isEmpty(workerStallDTOS)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> workerStallModels = ListUtil.list(false);

        for (WorkerStallDTO workerStallDTO : workerStallDTOS) {
            // Each DTO gets a fresh id and defaults via toWorkerStallModel(WorkerStallDTO). Any
            // brand or shop id mapped from the DTO is then overwritten by the request's values.
            WorkerStallModel workerStallModel = toWorkerStallModel(workerStallDTO);
            workerStallModel.setBrandId(request.getBrandId());
            workerStallModel.setShopId(request.getShopId());
            workerStallModels.add(workerStallModel);
        }
        return workerStallModels;
    }

    @Override
    public WorkerStallModel copy(WorkerStallModel workerStallModel) {
        // Delegates to the converter's copy; whether nested fields are shared is decided there.
        WorkerStallModel newWorkerStallModel = WorkerStallConvert.INSTANCE.copy(workerStallModel);
        return newWorkerStallModel;
    }

}
