/*
 * Copies nine device properties directly and converts extInfo between a JSON string on the DO and
 * a Map<String,String> on the model, matching the expressions declared on the interface. The list
 * method calls the single-object method once per element, and every method returns null for a null
 * argument. The class keeps no fields, so the KdsStationDeviceCovert.INSTANCE that
 * Mappers.getMapper resolves to this class can be shared by all callers.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsStationDeviceCovertImpl implements KdsStationDeviceCovert {
    /**
     * A null DO yields null; otherwise a new model receives each property, with extInfo converted
     * last.
     */
    @Override
    public KdsStationDeviceModel covertStationDeviceDO2Model(KdsStationDeviceDO kdsStationDeviceDO) {
        if ( kdsStationDeviceDO == null ) {
            return null;
        }

        KdsStationDeviceModel kdsStationDeviceModel = new KdsStationDeviceModel();

        kdsStationDeviceModel.setDataId( kdsStationDeviceDO.getDataId() );
        kdsStationDeviceModel.setId( kdsStationDeviceDO.getId() );
        kdsStationDeviceModel.setBrandId( kdsStationDeviceDO.getBrandId() );
        kdsStationDeviceModel.setShopId( kdsStationDeviceDO.getShopId() );
        kdsStationDeviceModel.setStationId( kdsStationDeviceDO.getStationId() );
        kdsStationDeviceModel.setDeviceId( kdsStationDeviceDO.getDeviceId() );
        kdsStationDeviceModel.setStatusFlag( kdsStationDeviceDO.getStatusFlag() );
        kdsStationDeviceModel.setGmtCreate( kdsStationDeviceDO.getGmtCreate() );
        kdsStationDeviceModel.setGmtModified( kdsStationDeviceDO.getGmtModified() );

        // TypeReference keeps the generic Map<String,String> type at runtime, so parse4Map knows
        // to build a map with string keys and values.
        kdsStationDeviceModel.setExtInfo( JsonUtil.parse4Map(kdsStationDeviceDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()) );

        return kdsStationDeviceModel;
    }

    /**
     * A null list gives null, and a null element becomes a null entry, so the result matches the
     * input's length and order.
     */
    @Override
    public List<KdsStationDeviceModel> covertStationDeviceDO2Model(List<KdsStationDeviceDO> kdsStationDeviceDOList) {
        if ( kdsStationDeviceDOList == null ) {
            return null;
        }

        List<KdsStationDeviceModel> list = new ArrayList<KdsStationDeviceModel>( kdsStationDeviceDOList.size() );
        for ( KdsStationDeviceDO kdsStationDeviceDO : kdsStationDeviceDOList ) {
            list.add( covertStationDeviceDO2Model( kdsStationDeviceDO ) );
        }

        return list;
    }

    /**
     * Mirror of the DO-to-model copy; gmtCreate and gmtModified are copied as given rather than
     * refreshed, so the caller sets any timestamps it needs.
     */
    @Override
    public KdsStationDeviceDO covertStationDeviceModel2DO(KdsStationDeviceModel kdsStationDeviceModel) {
        if ( kdsStationDeviceModel == null ) {
            return null;
        }

        KdsStationDeviceDO kdsStationDeviceDO = new KdsStationDeviceDO();

        kdsStationDeviceDO.setId( kdsStationDeviceModel.getId() );
        kdsStationDeviceDO.setDataId( kdsStationDeviceModel.getDataId() );
        kdsStationDeviceDO.setBrandId( kdsStationDeviceModel.getBrandId() );
        kdsStationDeviceDO.setShopId( kdsStationDeviceModel.getShopId() );
        kdsStationDeviceDO.setStationId( kdsStationDeviceModel.getStationId() );
        kdsStationDeviceDO.setDeviceId( kdsStationDeviceModel.getDeviceId() );
        kdsStationDeviceDO.setStatusFlag( kdsStationDeviceModel.getStatusFlag() );
        kdsStationDeviceDO.setGmtCreate( kdsStationDeviceModel.getGmtCreate() );
        kdsStationDeviceDO.setGmtModified( kdsStationDeviceModel.getGmtModified() );

        // Writes extInfo back as the JSON text that covertStationDeviceDO2Model parses.
        kdsStationDeviceDO.setExtInfo( JsonUtil.toJSONString(kdsStationDeviceModel.getExtInfo()) );

        return kdsStationDeviceDO;
    }
}
