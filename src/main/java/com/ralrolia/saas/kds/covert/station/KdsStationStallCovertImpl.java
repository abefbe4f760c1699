/*
 * Copies ten stall properties, fulfillCapacity among them, directly and converts extInfo between
 * the DO's JSON string and the model's Map<String,String>, as the interface's expressions
 * describe. The list method calls the single-object method once per element, and each method
 * returns null for a null argument. No fields are kept, so the INSTANCE that Mappers.getMapper
 * resolves to this class can serve every caller.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsStationStallCovertImpl implements KdsStationStallCovert{
    /**
     * A null DO gives null; otherwise each property is set on a new model, and extInfo is
     * converted last.
     */
    @Override
    public KdsStationStallModel covertKdsStationStallDO2Model(KdsStationStallDO kdsStallDO) {

        if ( kdsStallDO == null ) {
            return null;
        }

        KdsStationStallModel kdsStationStallModel = new KdsStationStallModel();

        kdsStationStallModel.setDataId( kdsStallDO.getDataId() );
        kdsStationStallModel.setId( kdsStallDO.getId() );
        kdsStationStallModel.setBrandId( kdsStallDO.getBrandId() );
        kdsStationStallModel.setShopId( kdsStallDO.getShopId() );
        kdsStationStallModel.setStationId( kdsStallDO.getStationId() );
        kdsStationStallModel.setStallId( kdsStallDO.getStallId() );
        kdsStationStallModel.setFulfillCapacity( kdsStallDO.getFulfillCapacity() );
        kdsStationStallModel.setStatusFlag( kdsStallDO.getStatusFlag() );
        kdsStationStallModel.setGmtCreate( kdsStallDO.getGmtCreate() );
        kdsStationStallModel.setGmtModified( kdsStallDO.getGmtModified() );

        // The anonymous TypeReference carries Map<String,String> into parse4Map at runtime, which
        // a raw Map.class could not express.
        kdsStationStallModel.setExtInfo( JsonUtil.parse4Map(kdsStallDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()) );

        return kdsStationStallModel;
    }

    /**
     * A null list returns null and an empty list returns an empty one; a null element maps to a
     * null entry, keeping length and order.
     */
    @Override
    public List<KdsStationStallModel> covertKdsStationStallDO2Model(List<KdsStationStallDO> kdsStallDOList) {

        if ( kdsStallDOList == null ) {
            return null;
        }

        List<KdsStationStallModel> list = new ArrayList<KdsStationStallModel>(kdsStallDOList.size() );
        for ( KdsStationStallDO kdsStationStallDO : kdsStallDOList ) {
            list.add( covertKdsStationStallDO2Model(kdsStationStallDO) );
        }

        return list;
    }

    /**
     * Reverse copy; fulfillCapacity and the timestamps pass through unchanged, with no range check
     * or default applied here.
     */
    @Override
    public KdsStationStallDO covertKdsStationStallModel2DO(KdsStationStallModel kdsStallModel) {
        if ( kdsStallModel == null ) {
            return null;
        }

        KdsStationStallDO kdsStationStallDO = new KdsStationStallDO();

        kdsStationStallDO.setId( kdsStallModel.getId() );
        kdsStationStallDO.setDataId( kdsStallModel.getDataId() );
        kdsStationStallDO.setBrandId( kdsStallModel.getBrandId() );
        kdsStationStallDO.setShopId( kdsStallModel.getShopId() );
        kdsStationStallDO.setStationId( kdsStallModel.getStationId() );
        kdsStationStallDO.setStallId( kdsStallModel.getStallId() );
        kdsStationStallDO.setFulfillCapacity( kdsStallModel.getFulfillCapacity() );
        kdsStationStallDO.setStatusFlag( kdsStallModel.getStatusFlag() );
        kdsStationStallDO.setGmtCreate( kdsStallModel.getGmtCreate() );
        kdsStationStallDO.setGmtModified( kdsStallModel.getGmtModified() );

        // Serializes extInfo into the string form that covertKdsStationStallDO2Model parses,
        // keeping the two directions paired.
        kdsStationStallDO.setExtInfo( JsonUtil.toJSONString(kdsStallModel.getExtInfo()) );

        return kdsStationStallDO;
    }
}
