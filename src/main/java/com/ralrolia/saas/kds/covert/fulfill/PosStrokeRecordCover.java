/*
 * Maps pos stroke records between the stored form, which keeps task flows as a JSON array string
 * in taskFlowData, and the model, which holds them as a list of TaskFlowModel. MapStruct generates
 * the single-record methods and the list methods that apply them to each element.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {JsonUtil.class,TaskFlowModel.class})
public interface PosStrokeRecordCover {
    PosStrokeRecordCover INSTANCE = Mappers.getMapper(PosStrokeRecordCover.class);

    @Mapping(target = "taskFlows", expression = "java(JsonUtil.parseArray(posStrokeRecordDO.getTaskFlowData(), TaskFlowModel.class))")
    PosStrokeRecordModel doToModel(PosStrokeRecordDO posStrokeRecordDO);

    List<PosStrokeRecordModel> dosToModels(List<PosStrokeRecordDO> posStrokeRecordDO);

    // Writes the list back with toJSONString, the form doToModel reads with parseArray.
    @Mapping(target = "taskFlowData", expression = "java(JsonUtil.toJSONString(posStrokeRecordModel.getTaskFlows()))")
    PosStrokeRecordDO modelToDo(PosStrokeRecordModel posStrokeRecordModel);

    List<PosStrokeRecordDO> modelsToDos(List<PosStrokeRecordModel> posStrokeRecordModel);
}
