package com.ralrolia.saas.kds.transform.task;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mappers.getMapper resolves ScheduleTaskServiceConvert.INSTANCE to this class by its name, so
 * renaming or moving it breaks that lookup.
 */
public class ScheduleTaskServiceConvertImpl implements ScheduleTaskServiceConvert {

    @Override
    public ScheduleTaskModel convertModel(ScheduleTaskModel taskModel) {
        // Null input gives null rather than an empty model.
        if ( taskModel == null ) {
            return null;
        }

        // A fresh instance is filled through getters and setters, so later setter calls on the
        // returned object leave the source object's own fields untouched.
        ScheduleTaskModel scheduleTaskModel = new ScheduleTaskModel();

        scheduleTaskModel.setDataId( taskModel.getDataId() );
        scheduleTaskModel.setId( taskModel.getId() );
        scheduleTaskModel.setBrandId( taskModel.getBrandId() );
        scheduleTaskModel.setShopId( taskModel.getShopId() );
        scheduleTaskModel.setGmtCreate( taskModel.getGmtCreate() );
        scheduleTaskModel.setGmtModified( taskModel.getGmtModified() );
        scheduleTaskModel.setEnv( taskModel.getEnv() );
        scheduleTaskModel.setStatusFlag( taskModel.getStatusFlag() );
        scheduleTaskModel.setChange( taskModel.isChange() );
        scheduleTaskModel.setSaveType( taskModel.getSaveType() );
        scheduleTaskModel.setApplyType( taskModel.getApplyType() );
        scheduleTaskModel.setTaskType( taskModel.getTaskType() );
        scheduleTaskModel.setTaskContent( taskModel.getTaskContent() );
        scheduleTaskModel.setStatus( taskModel.getStatus() );
        scheduleTaskModel.setFailCount( taskModel.getFailCount() );
        scheduleTaskModel.setOperatorId( taskModel.getOperatorId() );
        scheduleTaskModel.setOperatorName( taskModel.getOperatorName() );

        return scheduleTaskModel;
    }

    @Override
    public ScheduleTaskDO toDo(ScheduleTaskModel taskModel) {
        if ( taskModel == null ) {
            return null;
        }

        ScheduleTaskDO scheduleTaskDO = new ScheduleTaskDO();

        scheduleTaskDO.setId( taskModel.getId() );
        scheduleTaskDO.setBrandId( taskModel.getBrandId() );
        scheduleTaskDO.setShopId( taskModel.getShopId() );
        scheduleTaskDO.setStatusFlag( taskModel.getStatusFlag() );
        scheduleTaskDO.setApplyType( taskModel.getApplyType() );
        scheduleTaskDO.setTaskType( taskModel.getTaskType() );
        scheduleTaskDO.setTaskContent( taskModel.getTaskContent() );
        scheduleTaskDO.setStatus( taskModel.getStatus() );
        scheduleTaskDO.setFailCount( taskModel.getFailCount() );
        scheduleTaskDO.setOperatorId( taskModel.getOperatorId() );
        scheduleTaskDO.setOperatorName( taskModel.getOperatorName() );
        // Each timestamp gets its own new Date(), created one after the other, so gmtCreate can be
        // a millisecond later than gmtModified.
        scheduleTaskDO.setGmtModified( new Date() );
        scheduleTaskDO.setGmtCreate( new Date() );
        scheduleTaskDO.setEnv( LocalServerSpringHolder.getContext().getEnv().getCode() );

        return scheduleTaskDO;
    }

    @Override
    public List<ScheduleTaskModel> toModel(List<ScheduleTaskDO> taskDOS) {
        // A null list returns null, not an empty list, unlike the list methods of the order sync
        // transform.
        if ( taskDOS == null ) {
            return null;
        }

        // The list is sized to the input and filled in iteration order, giving one entry per
        // element at the same index. A null element maps to a null entry.
        List<ScheduleTaskModel> list = new ArrayList<ScheduleTaskModel>( taskDOS.size() );
        for ( ScheduleTaskDO scheduleTaskDO : taskDOS ) {
            list.add( scheduleTaskDOToScheduleTaskModel( scheduleTaskDO ) );
        }

        return list;
    }

    /**
     * Per-element mapper used by toModel. gmtCreate, gmtModified and env come straight from the
     * stored entity, so no stamping happens on this path.
     */
    protected ScheduleTaskModel scheduleTaskDOToScheduleTaskModel(ScheduleTaskDO scheduleTaskDO) {
        if ( scheduleTaskDO == null ) {
            return null;
        }

        ScheduleTaskModel scheduleTaskModel = new ScheduleTaskModel();

        scheduleTaskModel.setId( scheduleTaskDO.getId() );
        scheduleTaskModel.setBrandId( scheduleTaskDO.getBrandId() );
        scheduleTaskModel.setShopId( scheduleTaskDO.getShopId() );
        scheduleTaskModel.setGmtCreate( scheduleTaskDO.getGmtCreate() );
        scheduleTaskModel.setGmtModified( scheduleTaskDO.getGmtModified() );
        scheduleTaskModel.setEnv( scheduleTaskDO.getEnv() );
        scheduleTaskModel.setStatusFlag( scheduleTaskDO.getStatusFlag() );
        scheduleTaskModel.setApplyType( scheduleTaskDO.getApplyType() );
        scheduleTaskModel.setTaskType( scheduleTaskDO.getTaskType() );
        scheduleTaskModel.setTaskContent( scheduleTaskDO.getTaskContent() );
        scheduleTaskModel.setStatus( scheduleTaskDO.getStatus() );
        scheduleTaskModel.setFailCount( scheduleTaskDO.getFailCount() );
        scheduleTaskModel.setOperatorId( scheduleTaskDO.getOperatorId() );
        scheduleTaskModel.setOperatorName( scheduleTaskDO.getOperatorName() );

        return scheduleTaskModel;
    }
}
