/*
 * Converts task detail records between the stored form and the model form, and copies a model.
 * TaskDetailDO holds itemNum as a string while TaskDetailModel holds a BigDecimal, so the two
 * conversions parse and print that quantity; the other nine shared fields copy directly. The copy
 * method moves more fields, including dataId, change, saveType and orderItemModel, but does not
 * set taskFlowModels. Each method returns null for null input.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.math.BigDecimal;

public class TaskDetailCovertImpl implements TaskDetailCovert {

    @Override
    public TaskDetailModel covertTaskDetailDoToModel(TaskDetailDO taskDetailDO) {
        if ( taskDetailDO == null ) {
            return null;
        }

        TaskDetailModel taskDetailModel = new TaskDetailModel();

        // dataId, change, saveType and orderItemModel are not set here, so the new model holds
        // only what the stored row supplies.
        taskDetailModel.setId( taskDetailDO.getId() );
        taskDetailModel.setBrandId( taskDetailDO.getBrandId() );
        taskDetailModel.setShopId( taskDetailDO.getShopId() );
        taskDetailModel.setGmtCreate( taskDetailDO.getGmtCreate() );
        taskDetailModel.setGmtModified( taskDetailDO.getGmtModified() );
        taskDetailModel.setEnv( taskDetailDO.getEnv() );
        taskDetailModel.setStatusFlag( taskDetailDO.getStatusFlag() );
        taskDetailModel.setTaskId( taskDetailDO.getTaskId() );
        taskDetailModel.setKitchenOrderItemId( taskDetailDO.getKitchenOrderItemId() );
        // A null itemNum leaves the model's value unset. A string that is not a valid number makes
        // the BigDecimal constructor throw NumberFormatException, while "2.5" becomes 2.5 with
        // scale 1.
        if ( taskDetailDO.getItemNum() != null ) {
            taskDetailModel.setItemNum( new BigDecimal( taskDetailDO.getItemNum() ) );
        }

        return taskDetailModel;
    }

    @Override
    public TaskDetailDO covertTaskDetailModelToDo(TaskDetailModel taskDetailModel) {
        if ( taskDetailModel == null ) {
            return null;
        }

        TaskDetailDO taskDetailDO = new TaskDetailDO();

        taskDetailDO.setId( taskDetailModel.getId() );
        taskDetailDO.setBrandId( taskDetailModel.getBrandId() );
        taskDetailDO.setShopId( taskDetailModel.getShopId() );
        taskDetailDO.setGmtCreate( taskDetailModel.getGmtCreate() );
        taskDetailDO.setGmtModified( taskDetailModel.getGmtModified() );
        taskDetailDO.setEnv( taskDetailModel.getEnv() );
        taskDetailDO.setStatusFlag( taskDetailModel.getStatusFlag() );
        taskDetailDO.setTaskId( taskDetailModel.getTaskId() );
        taskDetailDO.setKitchenOrderItemId( taskDetailModel.getKitchenOrderItemId() );
        if ( taskDetailModel.getItemNum() != null ) {
            // BigDecimal.toString can print exponent notation: new BigDecimal("1E+3") prints as
            // "1E+3", not "1000", while 2.5 prints as "2.5".
            taskDetailDO.setItemNum( taskDetailModel.getItemNum().toString() );
        }

        return taskDetailDO;
    }

    @Override
    public TaskDetailModel copyTaskDetailModel(TaskDetailModel srcTaskDetailModel) {
        if ( srcTaskDetailModel == null ) {
            return null;
        }

        TaskDetailModel taskDetailModel = new TaskDetailModel();

        // Unlike the two DO conversions, this copy also carries dataId, change, saveType and
        // orderItemModel. taskFlowModels is the one list left unset, following the ignore rule on
        // the interface.
        taskDetailModel.setDataId( srcTaskDetailModel.getDataId() );
        taskDetailModel.setId( srcTaskDetailModel.getId() );
        taskDetailModel.setBrandId( srcTaskDetailModel.getBrandId() );
        taskDetailModel.setShopId( srcTaskDetailModel.getShopId() );
        taskDetailModel.setGmtCreate( srcTaskDetailModel.getGmtCreate() );
        taskDetailModel.setGmtModified( srcTaskDetailModel.getGmtModified() );
        taskDetailModel.setEnv( srcTaskDetailModel.getEnv() );
        taskDetailModel.setStatusFlag( srcTaskDetailModel.getStatusFlag() );
        taskDetailModel.setChange( srcTaskDetailModel.isChange() );
        taskDetailModel.setSaveType( srcTaskDetailModel.getSaveType() );
        taskDetailModel.setTaskId( srcTaskDetailModel.getTaskId() );
        taskDetailModel.setKitchenOrderItemId( srcTaskDetailModel.getKitchenOrderItemId() );
        taskDetailModel.setItemNum( srcTaskDetailModel.getItemNum() );
        taskDetailModel.setOrderItemModel( srcTaskDetailModel.getOrderItemModel() );

        return taskDetailModel;
    }
}
