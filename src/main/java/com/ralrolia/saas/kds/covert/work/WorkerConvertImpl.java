/*
 * Implements the worker conversions as explicit getter-to-setter copies. Entity and model share
 * every stored field, and the status is translated between its code and WorkStatusEnum. The
 * transfer object carries only id, user, sort, device and the two times, with the times formatted.
 * Converting a transfer object back yields a partial model. copy duplicates a model, including its
 * dataId, change and saveType fields, which the entity conversions do not touch.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class WorkerConvertImpl implements WorkerConvert {
    @Override
    public WorkerDO toWorkerDO(WorkerModel workerModel) {
        // Every converter here returns null for null input rather than throwing.
        if ( workerModel == null ) {
            return null;
        }

        WorkerDO workerDO = new WorkerDO();

        workerDO.setId( workerModel.getId() );
        workerDO.setBrandId( workerModel.getBrandId() );
        workerDO.setShopId( workerModel.getShopId() );
        workerDO.setGmtCreate( workerModel.getGmtCreate() );
        workerDO.setGmtModified( workerModel.getGmtModified() );
        workerDO.setEnv( workerModel.getEnv() );
        workerDO.setStatusFlag( workerModel.getStatusFlag() );
        workerDO.setDeviceId( workerModel.getDeviceId() );
        workerDO.setUserId( workerModel.getUserId() );
        workerDO.setUserName( workerModel.getUserName() );
        workerDO.setSort( workerModel.getSort() );
        workerDO.setWorkStartTime( workerModel.getWorkStartTime() );
        workerDO.setWorkEndTime( workerModel.getWorkEndTime() );
        // Precondition: the model's work status must be set, or getCode throws
        // NullPointerException at this point.
        workerDO.setWorkStatus( workerModel.getWorkStatus().getCode() );

        return workerDO;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDO workerDO) {
        if ( workerDO == null ) {
            return null;
        }

        WorkerModel workerModel = new WorkerModel();

        workerModel.setId( workerDO.getId() );
        workerModel.setBrandId( workerDO.getBrandId() );
        workerModel.setShopId( workerDO.getShopId() );
        workerModel.setGmtCreate( workerDO.getGmtCreate() );
        workerModel.setGmtModified( workerDO.getGmtModified() );
        workerModel.setEnv( workerDO.getEnv() );
        workerModel.setStatusFlag( workerDO.getStatusFlag() );
        workerModel.setDeviceId( workerDO.getDeviceId() );
        workerModel.setUserId( workerDO.getUserId() );
        workerModel.setUserName( workerDO.getUserName() );
        workerModel.setSort( workerDO.getSort() );
        workerModel.setWorkStartTime( workerDO.getWorkStartTime() );
        workerModel.setWorkEndTime( workerDO.getWorkEndTime() );
        // The stored code is turned back into an enum by WorkStatusEnum.getByCode, so the model
        // holds whatever that lookup returns for the code.
        workerModel.setWorkStatus( WorkStatusEnum.getByCode(workerDO.getWorkStatus()) );

        return workerModel;
    }

    @Override
    public WorkerDTO toWorkerDTO(WorkerModel workerModel) {
        if ( workerModel == null ) {
            return null;
        }

        WorkerDTO workerDTO = new WorkerDTO();

        // Brand, shop, timestamps, environment, status flag and work status are not copied, so the
        // transfer object exposes only worker identity, device, user, sort and times.
        workerDTO.setId( workerModel.getId() );
        workerDTO.setUserId( workerModel.getUserId() );
        workerDTO.setUserName( workerModel.getUserName() );
        workerDTO.setSort( workerModel.getSort() );
        workerDTO.setDeviceId( workerModel.getDeviceId() );
        // Each time is formatted only when ObjectUtil.isNull does not report it as null. An unset
        // time therefore stays null in the transfer object and is never passed to DateUtil.format.
        workerDTO.setWorkEndTime(ObjectUtil.isNull(workerModel.getWorkEndTime())?null:DateUtil.format( workerModel.getWorkEndTime() ));
        workerDTO.setWorkStartTime(ObjectUtil.isNull(workerModel.getWorkStartTime())?null:DateUtil.format( workerModel.getWorkStartTime() ));

        return workerDTO;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDTO workerDTO) {
        if ( workerDTO == null ) {
            return null;
        }

        WorkerModel workerModel = new WorkerModel();

        // Only these five fields are filled, because the interface's ignore mappings exclude the
        // times and the status. Work status stays unset, so toWorkerDO cannot take this result
        // until a status is assigned.
        workerModel.setId( workerDTO.getId() );
        workerModel.setDeviceId( workerDTO.getDeviceId() );
        workerModel.setUserId( workerDTO.getUserId() );
        workerModel.setUserName( workerDTO.getUserName() );
        workerModel.setSort( workerDTO.getSort() );

        return workerModel;
    }

    @Override
    public WorkerModel copy(WorkerModel workerModel) {
        if ( workerModel == null ) {
            return null;
        }

        // Builds a separate WorkerModel and assigns every property, including dataId, change and
        // saveType, which the entity mapping skips. Nothing is cloned in this method: each value
        // is assigned as its getter returns it.
        WorkerModel workerModel1 = new WorkerModel();

        workerModel1.setDataId( workerModel.getDataId() );
        workerModel1.setId( workerModel.getId() );
        workerModel1.setBrandId( workerModel.getBrandId() );
        workerModel1.setShopId( workerModel.getShopId() );
        workerModel1.setGmtCreate( workerModel.getGmtCreate() );
        workerModel1.setGmtModified( workerModel.getGmtModified() );
        workerModel1.setEnv( workerModel.getEnv() );
        workerModel1.setStatusFlag( workerModel.getStatusFlag() );
        workerModel1.setChange( workerModel.isChange() );
        workerModel1.setSaveType( workerModel.getSaveType() );
        workerModel1.setDeviceId( workerModel.getDeviceId() );
        workerModel1.setUserId( workerModel.getUserId() );
        workerModel1.setUserName( workerModel.getUserName() );
        workerModel1.setSort( workerModel.getSort() );
        workerModel1.setWorkStartTime( workerModel.getWorkStartTime() );
        workerModel1.setWorkEndTime( workerModel.getWorkEndTime() );
        // Unlike toWorkerDO, this copies the enum itself, so a null status passes through without
        // error.
        workerModel1.setWorkStatus( workerModel.getWorkStatus() );

        return workerModel1;
    }
}
