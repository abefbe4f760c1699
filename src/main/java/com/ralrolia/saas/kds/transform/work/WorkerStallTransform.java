/*
 * Declares the conversions for worker-to-stall assignments between persistence records, domain
 * models, transfer objects and the allocation request, plus the record-to-model mapping for smart
 * workers and a copy of an assignment model.
 */
package com.ralrolia.saas.kds.transform.work;

import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

/**
 * 员工档口信息数据转换
 *
 */
public interface WorkerStallTransform {

    List<WorkerStallDO> toWorkerStallDOList(List<WorkerStallModel> workerStallList);

    List<WorkerStallModel> toWorkerStallModelList(List<WorkerStallDO> workerStallList);

    List<SmartWorkerModel> toSmartWorkerModelList(List<SmartWorkerDO> smartWorkerList);

    WorkerStallDO toWorkerStallDO(WorkerStallModel workerStallModel);

    WorkerStallModel toWorkerStallModel(WorkerStallDO workerStallDO);

    SmartWorkerModel toSmartWorkerModel(SmartWorkerDO smartWorkerDO);

    WorkerStallModel toWorkerStallModel(WorkerStallDTO workerStallDTO);

    /**
     * Turns a single allocation request into a list of assignment models.
     */
    List<WorkerStallModel> toWorkerStallModelList(WorkerAllocationStallRequest workerAllocationStallRequest);

    /* copy一个新的对象 */
    WorkerStallModel copy(WorkerStallModel workerStallModel);
}
