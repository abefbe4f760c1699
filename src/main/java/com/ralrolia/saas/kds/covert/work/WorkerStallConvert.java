/*
 * Declares the worker-stall conversions between entity, model and transfer object, a one-way
 * mapping from SmartWorkerDO to SmartWorkerModel, and a model copy. Station and stall ids carry no
 * annotation: they map implicitly between the entity's text form and the model's numeric form.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {YesOrNoEnum.class, WorkStatusEnum.class })
public interface WorkerStallConvert {
    public static WorkerStallConvert INSTANCE = Mappers.getMapper(WorkerStallConvert.class);

    WorkerStallDO toWorkerStallDO(WorkerStallModel workerStallModel);

    WorkerStallModel toWorkerStallModel(WorkerStallDO workerStallDO);


    WorkerStallModel toWorkerStallModel(WorkerStallDTO workerStallDTO);

    // Only the status needs an expression, which turns the stored code into a WorkStatusEnum.
    @Mapping(target = "workStatus", expression = "java(WorkStatusEnum.getByCode(smartWorkerDO.getWorkStatus()))")
    SmartWorkerModel toSmartWorkerModel(SmartWorkerDO smartWorkerDO);

    WorkerStallModel copy(WorkerStallModel workerStallModel);

}
