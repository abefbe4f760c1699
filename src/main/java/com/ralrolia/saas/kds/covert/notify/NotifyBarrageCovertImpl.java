/*
 * Implements NotifyBarrageCovert by copying each property one setter at a time from a source
 * object to a newly created target. Notify record DOs and models are converted both ways with the
 * same property list, and the model-to-DTO step copies a subset and formats the operate time as
 * text. Clean notify record conversions also switch stationId between the model's numeric form and
 * the DO's string form. Each method returns null for a null argument, so callers must handle a
 * null result.
 */
package com.ralrolia.saas.kds.covert.notify;

import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyDTO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

public class NotifyBarrageCovertImpl implements NotifyBarrageCovert {

    @Override
    public KdsNotifyRecordDO covertToNotifyRecordDO(KdsNotifyRecordModel notifyRecordModel) {
        // A null model gives a null DO rather than an empty one.
        if ( notifyRecordModel == null ) {
            return null;
        }

        KdsNotifyRecordDO kdsNotifyRecordDO = new KdsNotifyRecordDO();

        // Every property is copied by name, so a field added to both the model and the DO needs
        // its own line here and in covertToNotifyRecordModel.
        kdsNotifyRecordDO.setId( notifyRecordModel.getId() );
        kdsNotifyRecordDO.setBrandId( notifyRecordModel.getBrandId() );
        kdsNotifyRecordDO.setShopId( notifyRecordModel.getShopId() );
        kdsNotifyRecordDO.setGmtCreate( notifyRecordModel.getGmtCreate() );
        kdsNotifyRecordDO.setGmtModified( notifyRecordModel.getGmtModified() );
        kdsNotifyRecordDO.setEnv( notifyRecordModel.getEnv() );
        kdsNotifyRecordDO.setStatusFlag( notifyRecordModel.getStatusFlag() );
        kdsNotifyRecordDO.setFulfillCode( notifyRecordModel.getFulfillCode() );
        kdsNotifyRecordDO.setOrderId( notifyRecordModel.getOrderId() );
        kdsNotifyRecordDO.setOperateType( notifyRecordModel.getOperateType() );
        // The operate time passes through unchanged; it is turned into text only in
        // covertToNotifyRecordDTO.
        kdsNotifyRecordDO.setOperateTime( notifyRecordModel.getOperateTime() );
        kdsNotifyRecordDO.setContent( notifyRecordModel.getContent() );
        kdsNotifyRecordDO.setOperatorId( notifyRecordModel.getOperatorId() );
        kdsNotifyRecordDO.setOperatorName( notifyRecordModel.getOperatorName() );

        return kdsNotifyRecordDO;
    }

    @Override
    public KdsNotifyRecordModel covertToNotifyRecordModel(KdsNotifyRecordDO notifyRecordDO) {
        // A null DO gives a null model, so a missing record stays null when read back.
        if ( notifyRecordDO == null ) {
            return null;
        }

        KdsNotifyRecordModel kdsNotifyRecordModel = new KdsNotifyRecordModel();

        // This is the same property list as covertToNotifyRecordDO in reverse, so a model
        // converted to a DO and back keeps all fourteen values.
        kdsNotifyRecordModel.setId( notifyRecordDO.getId() );
        kdsNotifyRecordModel.setBrandId( notifyRecordDO.getBrandId() );
        kdsNotifyRecordModel.setShopId( notifyRecordDO.getShopId() );
        kdsNotifyRecordModel.setGmtCreate( notifyRecordDO.getGmtCreate() );
        kdsNotifyRecordModel.setGmtModified( notifyRecordDO.getGmtModified() );
        kdsNotifyRecordModel.setEnv( notifyRecordDO.getEnv() );
        kdsNotifyRecordModel.setStatusFlag( notifyRecordDO.getStatusFlag() );
        kdsNotifyRecordModel.setFulfillCode( notifyRecordDO.getFulfillCode() );
        kdsNotifyRecordModel.setOrderId( notifyRecordDO.getOrderId() );
        kdsNotifyRecordModel.setOperateType( notifyRecordDO.getOperateType() );
        kdsNotifyRecordModel.setOperateTime( notifyRecordDO.getOperateTime() );
        kdsNotifyRecordModel.setContent( notifyRecordDO.getContent() );
        kdsNotifyRecordModel.setOperatorId( notifyRecordDO.getOperatorId() );
        kdsNotifyRecordModel.setOperatorName( notifyRecordDO.getOperatorName() );

        return kdsNotifyRecordModel;
    }

    @Override
    public FulfillNotifyDTO covertToNotifyRecordDTO(KdsNotifyRecordModel notifyRecordModel) {
        if ( notifyRecordModel == null ) {
            return null;
        }

        // The DTO receives only id, fulfill code, operate type, content, operator id and name, and
        // the operate time; brand, shop, env, status flag, order id and the create and modified
        // times are not carried over.
        FulfillNotifyDTO fulfillNotifyDTO = new FulfillNotifyDTO();

        fulfillNotifyDTO.setId( notifyRecordModel.getId() );
        fulfillNotifyDTO.setFulfillCode( notifyRecordModel.getFulfillCode() );
        fulfillNotifyDTO.setOperateType( notifyRecordModel.getOperateType() );
        fulfillNotifyDTO.setContent( notifyRecordModel.getContent() );
        fulfillNotifyDTO.setOperatorId( notifyRecordModel.getOperatorId() );
        fulfillNotifyDTO.setOperatorName( notifyRecordModel.getOperatorName() );
        // The operate time is rendered through DateUtil.format with WEB_DATE_FORMAT, so the DTO
        // holds text rather than the model's time value.
        fulfillNotifyDTO.setOperateTime( DateUtil.format( notifyRecordModel.getOperateTime(), DateUtil.WEB_DATE_FORMAT ) );

        return fulfillNotifyDTO;
    }

    @Override
    public KdsCleanNotifyRecordDO covertToCleanNotifyRecordDO(KdsCleanNotifyRecordModel cleanNotifyRecordModel) {
        // A null clean notify model gives a null DO.
        if ( cleanNotifyRecordModel == null ) {
            return null;
        }

        KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO = new KdsCleanNotifyRecordDO();

        kdsCleanNotifyRecordDO.setId( cleanNotifyRecordModel.getId() );
        kdsCleanNotifyRecordDO.setBrandId( cleanNotifyRecordModel.getBrandId() );
        kdsCleanNotifyRecordDO.setShopId( cleanNotifyRecordModel.getShopId() );
        kdsCleanNotifyRecordDO.setGmtCreate( cleanNotifyRecordModel.getGmtCreate() );
        kdsCleanNotifyRecordDO.setGmtModified( cleanNotifyRecordModel.getGmtModified() );
        kdsCleanNotifyRecordDO.setEnv( cleanNotifyRecordModel.getEnv() );
        kdsCleanNotifyRecordDO.setStatusFlag( cleanNotifyRecordModel.getStatusFlag() );
        // The model's numeric station id is stored in the DO as text, so station 42 becomes "42".
        // When it is null the setter is skipped, and the DO keeps its default stationId.
        if ( cleanNotifyRecordModel.getStationId() != null ) {
            kdsCleanNotifyRecordDO.setStationId( String.valueOf( cleanNotifyRecordModel.getStationId() ) );
        }
        kdsCleanNotifyRecordDO.setDeviceId( cleanNotifyRecordModel.getDeviceId() );
        kdsCleanNotifyRecordDO.setCleanTime( cleanNotifyRecordModel.getCleanTime() );
        kdsCleanNotifyRecordDO.setOperatorId( cleanNotifyRecordModel.getOperatorId() );
        kdsCleanNotifyRecordDO.setOperatorName( cleanNotifyRecordModel.getOperatorName() );

        return kdsCleanNotifyRecordDO;
    }

    @Override
    public KdsCleanNotifyRecordModel covertToCleanNotifyRecordModel(KdsCleanNotifyRecordDO cleanNotifyRecordDO) {
        // A null clean notify DO gives a null model.
        if ( cleanNotifyRecordDO == null ) {
            return null;
        }

        KdsCleanNotifyRecordModel kdsCleanNotifyRecordModel = new KdsCleanNotifyRecordModel();

        kdsCleanNotifyRecordModel.setId( cleanNotifyRecordDO.getId() );
        kdsCleanNotifyRecordModel.setBrandId( cleanNotifyRecordDO.getBrandId() );
        kdsCleanNotifyRecordModel.setShopId( cleanNotifyRecordDO.getShopId() );
        kdsCleanNotifyRecordModel.setGmtCreate( cleanNotifyRecordDO.getGmtCreate() );
        kdsCleanNotifyRecordModel.setGmtModified( cleanNotifyRecordDO.getGmtModified() );
        kdsCleanNotifyRecordModel.setEnv( cleanNotifyRecordDO.getEnv() );
        kdsCleanNotifyRecordModel.setStatusFlag( cleanNotifyRecordDO.getStatusFlag() );
        // The DO's text station id is parsed back to a number, so "42" becomes 42. The null check
        // matters because Long.parseLong(null) throws NumberFormatException, and any non-numeric
        // text such as "abc" throws it as well.
        if ( cleanNotifyRecordDO.getStationId() != null ) {
            kdsCleanNotifyRecordModel.setStationId( Long.parseLong( cleanNotifyRecordDO.getStationId() ) );
        }
        // The other properties are copied as they are, matching covertToCleanNotifyRecordDO in
        // reverse.
        kdsCleanNotifyRecordModel.setDeviceId( cleanNotifyRecordDO.getDeviceId() );
        kdsCleanNotifyRecordModel.setCleanTime( cleanNotifyRecordDO.getCleanTime() );
        kdsCleanNotifyRecordModel.setOperatorId( cleanNotifyRecordDO.getOperatorId() );
        kdsCleanNotifyRecordModel.setOperatorName( cleanNotifyRecordDO.getOperatorName() );

        return kdsCleanNotifyRecordModel;
    }
}
