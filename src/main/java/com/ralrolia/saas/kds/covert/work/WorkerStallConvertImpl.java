/*
 * Implements the worker-stall conversions. The entity stores station and stall ids as strings and
 * the model holds them as numbers, so the two directions convert with String.valueOf and
 * Long.parseLong. Both skip the conversion when the source id is null. A transfer object fills
 * only the five assignment fields of a model, and SmartWorkerDO feeds a model whose status is
 * resolved to WorkStatusEnum. copy duplicates a model, including dataId, change and saveType.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

public class WorkerStallConvertImpl implements WorkerStallConvert {
    @Override
    public WorkerStallDO toWorkerStallDO(WorkerStallModel workerStallModel) {
        if ( workerStallModel == null ) {
            return null;
        }

        WorkerStallDO workerStallDO = new WorkerStallDO();

        workerStallDO.setId( workerStallModel.getId() );
        workerStallDO.setBrandId( workerStallModel.getBrandId() );
        workerStallDO.setShopId( workerStallModel.getShopId() );
        workerStallDO.setGmtCreate( workerStallModel.getGmtCreate() );
        workerStallDO.setGmtModified( workerStallModel.getGmtModified() );
        workerStallDO.setEnv( workerStallModel.getEnv() );
        workerStallDO.setStatusFlag( workerStallModel.getStatusFlag() );
        // A null id leaves the entity field unset instead of becoming the text "null". For
        // example, station id 123 is stored as "123".
        if ( workerStallModel.getStationId() != null ) {
            workerStallDO.setStationId( String.valueOf( workerStallModel.getStationId() ) );
        }
        // Same null guard and string form for the stall id.
        if ( workerStallModel.getStallId() != null ) {
            workerStallDO.setStallId( String.valueOf( workerStallModel.getStallId() ) );
        }
        workerStallDO.setStallName( workerStallModel.getStallName() );
        workerStallDO.setUserId( workerStallModel.getUserId() );
        workerStallDO.setUserName( workerStallModel.getUserName() );

        return workerStallDO;
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDO workerStallDO) {
        if ( workerStallDO == null ) {
            return null;
        }

        WorkerStallModel workerStallModel = new WorkerStallModel();

        workerStallModel.setId( workerStallDO.getId() );
        workerStallModel.setBrandId( workerStallDO.getBrandId() );
        workerStallModel.setShopId( workerStallDO.getShopId() );
        workerStallModel.setGmtCreate( workerStallDO.getGmtCreate() );
        workerStallModel.setGmtModified( workerStallDO.getGmtModified() );
        workerStallModel.setEnv( workerStallDO.getEnv() );
        workerStallModel.setStatusFlag( workerStallDO.getStatusFlag() );
        // Precondition: a non-null stored id must be an optionally signed decimal within the long
        // range. For example, "123" becomes 123, while text such as "abc" or a blank string throws
        // NumberFormatException and aborts the whole conversion.
        if ( workerStallDO.getStationId() != null ) {
            workerStallModel.setStationId( Long.parseLong( workerStallDO.getStationId() ) );
        }
        // Same parsing rule for the stall id, so both stored ids must be numeric text.
        if ( workerStallDO.getStallId() != null ) {
            workerStallModel.setStallId( Long.parseLong( workerStallDO.getStallId() ) );
        }
        workerStallModel.setStallName( workerStallDO.getStallName() );
        workerStallModel.setUserId( workerStallDO.getUserId() );
        workerStallModel.setUserName( workerStallDO.getUserName() );

        return workerStallModel;
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDTO workerStallDTO) {
        if ( workerStallDTO == null ) {
            return null;
        }

        WorkerStallModel workerStallModel = new WorkerStallModel();

        // Ids are copied without conversion, so the transfer object's id types must be assignable
        // to the model's. Identity, brand, shop and audit fields are left unset on the new model.
        workerStallModel.setStationId( workerStallDTO.getStationId() );
        workerStallModel.setStallId( workerStallDTO.getStallId() );
        workerStallModel.setStallName( workerStallDTO.getStallName() );
        workerStallModel.setUserId( workerStallDTO.getUserId() );
        workerStallModel.setUserName( workerStallDTO.getUserName() );

        return workerStallModel;
    }

    @Override
    public SmartWorkerModel toSmartWorkerModel(SmartWorkerDO smartWorkerDO) {
        if ( smartWorkerDO == null ) {
            return null;
        }

        SmartWorkerModel smartWorkerModel = new SmartWorkerModel();

        // Station and stall ids pass through unchanged here, unlike in the worker-stall entity
        // mapping, so SmartWorkerDO's id types must be assignable to SmartWorkerModel's.
        smartWorkerModel.setStationId( smartWorkerDO.getStationId() );
        smartWorkerModel.setStallId( smartWorkerDO.getStallId() );
        smartWorkerModel.setUserId( smartWorkerDO.getUserId() );
        smartWorkerModel.setUserName( smartWorkerDO.getUserName() );
        smartWorkerModel.setSort( smartWorkerDO.getSort() );
        // The stored code becomes an enum via WorkStatusEnum.getByCode. Only station, stall, user,
        // sort and status are carried into the model.
        smartWorkerModel.setWorkStatus( WorkStatusEnum.getByCode( smartWorkerDO.getWorkStatus() ) );

        return smartWorkerModel;
    }

    @Override
    public WorkerStallModel copy(WorkerStallModel workerStallModel) {
        if ( workerStallModel == null ) {
            return null;
        }

        // Creates a new object and assigns every field from the source, with nothing cloned here.
        // The ids stay numeric, with no string round trip.
        WorkerStallModel workerStallModel1 = new WorkerStallModel();

        workerStallModel1.setDataId( workerStallModel.getDataId() );
        workerStallModel1.setId( workerStallModel.getId() );
        workerStallModel1.setBrandId( workerStallModel.getBrandId() );
        workerStallModel1.setShopId( workerStallModel.getShopId() );
        workerStallModel1.setGmtCreate( workerStallModel.getGmtCreate() );
        workerStallModel1.setGmtModified( workerStallModel.getGmtModified() );
        workerStallModel1.setEnv( workerStallModel.getEnv() );
        workerStallModel1.setStatusFlag( workerStallModel.getStatusFlag() );
        workerStallModel1.setChange( workerStallModel.isChange() );
        workerStallModel1.setSaveType( workerStallModel.getSaveType() );
        workerStallModel1.setStationId( workerStallModel.getStationId() );
        workerStallModel1.setStallId( workerStallModel.getStallId() );
        workerStallModel1.setStallName( workerStallModel.getStallName() );
        workerStallModel1.setUserId( workerStallModel.getUserId() );
        workerStallModel1.setUserName( workerStallModel.getUserName() );

        return workerStallModel1;
    }
}
