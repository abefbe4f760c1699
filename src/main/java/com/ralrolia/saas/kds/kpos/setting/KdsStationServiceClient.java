package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

/**
 * Station and device binding. bindStation returns a StationDeviceDTO, while unBindStation returns
 * a Boolean. batchUnBindStation is keyed by tenant, shop and a single Long stationId rather than
 * by a device model.
 */
public interface KdsStationServiceClient {

    /**
     * 查询设备列表
     *
     * @param pos_tenant_id
     * @param pos_shop_id
     * @return
     */
    DeviceListDTO queryDeviceList(String pos_tenant_id, String pos_shop_id);

    /**
     * 查询工位列表
     *
     * @param pos_tenant_id
     * @param pos_shop_id
     * @return
     */
    QueryStationListDTO queryStationList(String pos_tenant_id, String pos_shop_id);

    /**
     * 保存工位配置
     *
     * @param kitchenStationModel
     * @return
     */
    Boolean saveKitchenStation(KitchenStationModel kitchenStationModel);


    /**
     * 删除工位
     *
     * @param kdsStationModel
     * @return
     */
    Boolean deleteStationById(KdsStationModel kdsStationModel);

    /**
     * 绑定工位
     *
     * @param stationDeviceModel
     * @return
     */
    StationDeviceDTO bindStation(KdsStationDeviceModel stationDeviceModel);

    /**
     * 解绑工位
     *
     * @param stationDeviceModel
     * @return
     */
    Boolean unBindStation(KdsStationDeviceModel stationDeviceModel);

    /**
     * 批量解绑工位
     *
     * @param posTenantId
     * @param posShopId
     * @param stationId
     * @return
     */
    Boolean batchUnBindStation(String posTenantId, String posShopId, Long stationId);

}
