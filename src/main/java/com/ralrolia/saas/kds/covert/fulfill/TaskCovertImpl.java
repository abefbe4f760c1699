/*
 * Maps tasks in both directions by copying the same seven fields: id, brand, shop, the two
 * timestamps, env and status flag. Null input gives null output.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.TaskModel;

public class TaskCovertImpl implements TaskCovert {

    @Override
    public TaskModel covertTaskDoToModel(TaskDO taskDO) {
        if ( taskDO == null ) {
            return null;
        }

        TaskModel taskModel = new TaskModel();

        // Only these seven fields move. Any other property of the target keeps its constructor
        // default.
        taskModel.setId( taskDO.getId() );
        taskModel.setBrandId( taskDO.getBrandId() );
        taskModel.setShopId( taskDO.getShopId() );
        taskModel.setGmtCreate( taskDO.getGmtCreate() );
        taskModel.setGmtModified( taskDO.getGmtModified() );
        taskModel.setEnv( taskDO.getEnv() );
        taskModel.setStatusFlag( taskDO.getStatusFlag() );

        return taskModel;
    }

    @Override
    public TaskDO covertTaskModelToDo(TaskModel taskModel) {
        if ( taskModel == null ) {
            return null;
        }

        TaskDO taskDO = new TaskDO();

        // This field list mirrors covertTaskDoToModel, so converting a model to a DO and back
        // returns the same seven values.
        taskDO.setId( taskModel.getId() );
        taskDO.setBrandId( taskModel.getBrandId() );
        taskDO.setShopId( taskModel.getShopId() );
        taskDO.setGmtCreate( taskModel.getGmtCreate() );
        taskDO.setGmtModified( taskModel.getGmtModified() );
        taskDO.setEnv( taskModel.getEnv() );
        taskDO.setStatusFlag( taskModel.getStatusFlag() );

        return taskDO;
    }
}
