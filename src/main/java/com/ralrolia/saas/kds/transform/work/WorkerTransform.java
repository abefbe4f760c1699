/*
 * Declares the conversions of worker data between persistence records, domain models and transfer
 * objects, each with a list form, plus building a worker from an account, mapping workers onto
 * lane models, and copying a model.
 */
package com.ralrolia.saas.kds.transform.work;

import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

/**
 * 员工信息数据转换
 *
 */
public interface WorkerTransform {

    List<WorkerDO> toWorkerDOList(List<WorkerModel> workerModelList);

    List<WorkerModel> toWorkerModelList(List<WorkerDO> workerDOList);

    WorkerDO toWorkerDO(WorkerModel workerModel);

    WorkerModel toWorkerModel(WorkerDO workerDO);

    /**
     * Builds a worker from an account together with the brand, shop, environment and device it
     * belongs to.
     */
    WorkerModel toWorkerModel(String brandId, String shopId, String env,
            String deviceId, AccountModel accountModel);

    WorkerDTO toWorkerDTO(WorkerModel workerModel);

    List<WorkerDTO> toWorkerDTOS(List<WorkerModel> workerModels);

    WorkerModel toWorkerModel(WorkerDTO workerDTO);

    List<WorkerModel> toWorkerModels(List<WorkerDTO> workerDTOS);

    /**
     * List form of toLaneModel below.
     */
    List<LaneModel> toLaneModels(List<WorkerModel> workerModels);

    LaneModel toLaneModel(WorkerModel workerModel);

    WorkerModel copy(WorkerModel source);
}
