/*
 * Declares two-way mapping between the stored TaskDO and TaskModel, used through the shared
 * INSTANCE that Mappers.getMapper resolves.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.TaskModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TaskCovert {

    TaskCovert INSTANCE = Mappers.getMapper(TaskCovert.class);

    TaskModel covertTaskDoToModel(TaskDO taskDO);

    TaskDO covertTaskModelToDo(TaskModel taskModel);
    
}
