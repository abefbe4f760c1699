/*
 * Converts device agreement data between its persistence record and its domain model by copying
 * the same eleven fields in each direction, so a round trip keeps them all. Both methods return
 * null for null input and keep no state.
 */
package com.ralrolia.saas.kds.covert.device;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

public class KdsDeviceCovertImpl implements KdsDeviceCovert {

    @Override
    public KdsDeviceAgreementDO covertToDeviceAgreementDO(KdsDeviceAgreementModel kdsDeviceAgreementModel) {
        // Fields outside the eleven copied below keep the new record's defaults, so a field added
        // to both types needs a line here to survive the conversion.
        if ( kdsDeviceAgreementModel == null ) {
            return null;
        }

        KdsDeviceAgreementDO kdsDeviceAgreementDO = new KdsDeviceAgreementDO();

        // Field names match on both sides, so each value moves under the same name with no
        // renaming or format change, unlike the sort field in the table converters.
        kdsDeviceAgreementDO.setDataId( kdsDeviceAgreementModel.getDataId() );
        kdsDeviceAgreementDO.setDataVersion( kdsDeviceAgreementModel.getDataVersion() );
        kdsDeviceAgreementDO.setDeviceId( kdsDeviceAgreementModel.getDeviceId() );
        kdsDeviceAgreementDO.setExpireTime( kdsDeviceAgreementModel.getExpireTime() );
        kdsDeviceAgreementDO.setRemindTime( kdsDeviceAgreementModel.getRemindTime() );
        kdsDeviceAgreementDO.setShopId( kdsDeviceAgreementModel.getShopId() );
        kdsDeviceAgreementDO.setBrandId( kdsDeviceAgreementModel.getBrandId() );
        kdsDeviceAgreementDO.setEnv( kdsDeviceAgreementModel.getEnv() );
        kdsDeviceAgreementDO.setStatusFlag( kdsDeviceAgreementModel.getStatusFlag() );
        kdsDeviceAgreementDO.setGmtCreate( kdsDeviceAgreementModel.getGmtCreate() );
        kdsDeviceAgreementDO.setGmtModified( kdsDeviceAgreementModel.getGmtModified() );

        return kdsDeviceAgreementDO;
    }

    @Override
    public KdsDeviceAgreementModel covertToDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDo) {
        // Mirrors covertToDeviceAgreementDO; adding or removing a field in one method but not the
        // other makes the round trip lose it.
        if ( kdsDeviceAgreementDo == null ) {
            return null;
        }

        KdsDeviceAgreementModel kdsDeviceAgreementModel = new KdsDeviceAgreementModel();

        kdsDeviceAgreementModel.setDataId( kdsDeviceAgreementDo.getDataId() );
        kdsDeviceAgreementModel.setDataVersion( kdsDeviceAgreementDo.getDataVersion() );
        kdsDeviceAgreementModel.setDeviceId( kdsDeviceAgreementDo.getDeviceId() );
        kdsDeviceAgreementModel.setExpireTime( kdsDeviceAgreementDo.getExpireTime() );
        kdsDeviceAgreementModel.setRemindTime( kdsDeviceAgreementDo.getRemindTime() );
        kdsDeviceAgreementModel.setShopId( kdsDeviceAgreementDo.getShopId() );
        kdsDeviceAgreementModel.setBrandId( kdsDeviceAgreementDo.getBrandId() );
        kdsDeviceAgreementModel.setEnv( kdsDeviceAgreementDo.getEnv() );
        kdsDeviceAgreementModel.setStatusFlag( kdsDeviceAgreementDo.getStatusFlag() );
        kdsDeviceAgreementModel.setGmtCreate( kdsDeviceAgreementDo.getGmtCreate() );
        kdsDeviceAgreementModel.setGmtModified( kdsDeviceAgreementDo.getGmtModified() );

        return kdsDeviceAgreementModel;
    }
}
