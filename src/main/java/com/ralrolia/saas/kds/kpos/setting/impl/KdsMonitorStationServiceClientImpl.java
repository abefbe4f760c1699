/*
 * Relays monitor-station save, delete and list operations to the monitor-station client obtained
 * from KdsCloudClientManager, unwrapping each CommonBizResult with
 * CommonBizResultUtil.checkAndGet. Saves are built by StationTransform, while delete and list
 * requests are assembled inline from brand, shop and station ids with the KDS request origin.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName KdsMonitorStationServiceClientImpl
 */
@Component
public class KdsMonitorStationServiceClientImpl implements KdsMonitorStationServiceClient {

    /**
     * Supplies the remote monitor-station client, looked up again on every call.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Builds the save request from MonitorStationModel, so whatever fields and origin that request
     * carries are decided there, not in this class.
     */
    @Autowired
    private StationTransform stationTransform;

    @Override
    public Boolean saveMonitorStation(MonitorStationModel monitorStationModel) {
        SaveMonitorStationRequest request = stationTransform.toSaveMonitorStationRequest(monitorStationModel);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsMonitorStationClient().saveMonitorStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean deleteMonitorStation(KdsStationModel kdsStationModel) {
        DeleteStationRequest request = new DeleteStationRequest();
        request.setBrandId(kdsStationModel.getBrandId());
        request.setShopId(kdsStationModel.getShopId());
        // The model's own id is sent as stationId, so a delete needs a model whose id identifies
        // the stored station.
        request.setStationId(kdsStationModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsMonitorStationClient().deleteMonitorStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public MonitorStationListDTO queryMonitorStationList(String brandId, String shopId) {
        // Scoped by brand and shop only; this request carries no station id.
        QueryStationRequest request = new QueryStationRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<MonitorStationListDTO> result = kdsCloudClientManager.getKdsMonitorStationClient().queryMonitorStationList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }
}
