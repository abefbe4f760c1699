/*
 * Declares worker conversions between the stored entity, the model and the transfer object, plus a
 * model-to-model copy. The work status travels as a code on the entity and as a WorkStatusEnum on
 * the model. The start and end times go through DateUtil.format only when a transfer object is
 * built. Fields with matching names map implicitly, and the annotations cover only fields that
 * need translation or must be left out.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {YesOrNoEnum.class, WorkStatusEnum.class, DateUtil.class, ObjectUtil.class})
public interface WorkerConvert {

    WorkerConvert INSTANCE = Mappers.getMapper(WorkerConvert.class);

    // The expression dereferences workStatus with no null check, so a model without a status
    // cannot become an entity.
    @Mapping(target = "workStatus", expression = "java(workerModel.getWorkStatus().getCode())")
    WorkerDO toWorkerDO(WorkerModel workerModel);


    @Mapping(target = "workStatus", expression = "java(WorkStatusEnum.getByCode(workerDO.getWorkStatus()))")
    WorkerModel toWorkerModel(WorkerDO workerDO);


    @Mappings({
            @Mapping(target = "workStartTime", expression = "java(ObjectUtil.isNull(workerModel.getWorkStartTime())?null:DateUtil.format(workerModel.getWorkStartTime()))"),
            @Mapping(target = "workEndTime", expression = "java(ObjectUtil.isNull(workerModel.getWorkEndTime())?null:DateUtil.format(workerModel.getWorkEndTime()))")
    })
    WorkerDTO toWorkerDTO(WorkerModel workerModel);


    @Mappings({
            @Mapping(target = "workStartTime", ignore = true),
            @Mapping(target = "workEndTime", ignore = true),
            @Mapping(target = "workStatus", ignore = true),
    })
    WorkerModel toWorkerModel(WorkerDTO workerDTO);


    WorkerModel copy(WorkerModel workerModel);

}
