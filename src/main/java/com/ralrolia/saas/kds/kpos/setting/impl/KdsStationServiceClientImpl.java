/*
 * Forwards kitchen station and device binding operations from the local KDS to the remote station
 * client that KdsCloudClientManager supplies. Each method builds one request, copying brand, shop,
 * station and device identifiers from its arguments or delegating to StationTransform. It makes
 * one call on getKdsStationClient() and returns what CommonBizResultUtil.checkAndGet yields for
 * the result. Binding and both unbinding paths share the station and device identifiers of the
 * same model. Single and batch unbinding both go to the same remote unBindStation method and
 * differ only in the batch flag and the device id.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.client.setting.station.request.BindStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.UnBindStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStationServiceClientImpl implements KdsStationServiceClient {

    /**
     * Source of the remote station client, looked up on every call.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Converts a KitchenStationModel into the save request, so saveKitchenStation copies no fields
     * itself.
     */
    @Autowired
    private StationTransform stationTransform;

    /**
     * Lists devices for a brand and shop with the plain BaseRequest, independent of any station.
     */
    @Override
    public DeviceListDTO queryDeviceList(String brandId, String shopId) {
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<DeviceListDTO> result = kdsCloudClientManager.getKdsStationClient().queryDeviceList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    /**
     * Uses the station-specific request type, though only brand, shop and origin are filled.
     */
    @Override
    public QueryStationListDTO queryStationList(String brandId, String shopId) {
        QueryStationRequest request = new QueryStationRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryStationListDTO> result = kdsCloudClientManager.getKdsStationClient().queryStationList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean saveKitchenStation(KitchenStationModel kitchenStationModel) {
        // No request origin is set here; whatever the transform puts on the request is sent
        // unchanged.
        SaveStationRequest request = stationTransform.toSaveStationRequest(kitchenStationModel);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStationClient().saveKitchenStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean deleteStationById(KdsStationModel kdsStationModel) {
        DeleteStationRequest request = new DeleteStationRequest();
        request.setBrandId(kdsStationModel.getBrandId());
        request.setShopId(kdsStationModel.getShopId());
        // The model's own id is sent as the station id of the station to delete.
        request.setStationId(kdsStationModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStationClient().deleteStationById(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public StationDeviceDTO bindStation(KdsStationDeviceModel stationDeviceModel) {
        BindStationRequest request = new BindStationRequest();
        request.setBrandId(stationDeviceModel.getBrandId());
        request.setShopId(stationDeviceModel.getShopId());
        request.setStationId(stationDeviceModel.getStationId());
        // The model's device id becomes the device to bind, and the remote side returns the
        // resulting station-device pairing.
        request.setBindDeviceId(stationDeviceModel.getDeviceId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<StationDeviceDTO> result = kdsCloudClientManager.getKdsStationClient().bindStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean unBindStation(KdsStationDeviceModel stationDeviceModel) {
        UnBindStationRequest request = new UnBindStationRequest();
        request.setBrandId(stationDeviceModel.getBrandId());
        request.setShopId(stationDeviceModel.getShopId());
        request.setStationId(stationDeviceModel.getStationId());
        request.setUnBindDeviceId(stationDeviceModel.getDeviceId());
        // The false batch flag limits the unbind to the single device given in unBindDeviceId.
        request.setBatchUnbind(Boolean.FALSE);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStationClient().unBindStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean batchUnBindStation(String brandId, String shopId, Long stationId) {
        // Sends the same request type to the same remote method as unBindStation, but sets no
        // device id; the true batch flag is what tells the two calls apart.
        UnBindStationRequest request = new UnBindStationRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setStationId(stationId);
        request.setBatchUnbind(Boolean.TRUE);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsStationClient().unBindStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }
}
