/*
 * Declares conversions for task detail records between TaskDetailDO and TaskDetailModel, plus a
 * model-to-model copy, all used through INSTANCE.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TaskDetailCovert {

    TaskDetailCovert INSTANCE = Mappers.getMapper(TaskDetailCovert.class);

    TaskDetailModel covertTaskDetailDoToModel(TaskDetailDO taskDetailDO);

    TaskDetailDO covertTaskDetailModelToDo(TaskDetailModel taskDetailModel);

    /**
     * The copy leaves taskFlowModels unset, so the new model starts without the source's flow
     * list.
     */
    @Mapping(target = "taskFlowModels",ignore = true)
    TaskDetailModel copyTaskDetailModel(TaskDetailModel srcTaskDetailModel);
}
