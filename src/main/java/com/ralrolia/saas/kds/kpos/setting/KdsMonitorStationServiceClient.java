/*
 * Declares saving, deleting and listing of monitor stations. Saving takes a MonitorStationModel,
 * while deleting takes the generic KdsStationModel. Listing is keyed by tenant id and shop id and
 * returns a MonitorStationListDTO.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

public interface KdsMonitorStationServiceClient {

    /**
     * 保存监控屏
     *
     * @param monitorStationModel
     * @return
     */
    Boolean saveMonitorStation(MonitorStationModel monitorStationModel);

    /**
     * 删除监控屏
     *
     * @param kdsStationModel
     * @return
     */
    Boolean deleteMonitorStation(KdsStationModel kdsStationModel);

    /**
     * 查询监控屏列表
     *
     * @param tenantId
     * @param shopId
     * @return
     */
    MonitorStationListDTO queryMonitorStationList(String tenantId, String shopId);

}
