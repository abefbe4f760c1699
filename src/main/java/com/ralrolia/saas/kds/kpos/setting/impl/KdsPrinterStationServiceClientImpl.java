/*
 * Relays printer-station save, delete and list calls to the printer-station client obtained from
 * KdsCloudClientManager, each result unwrapped by CommonBizResultUtil.checkAndGet. It follows the
 * same shape as the monitor-station client: saves go through StationTransform, and deletes and
 * lists reuse DeleteStationRequest and QueryStationRequest, differing only in the remote client
 * and operation called.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName KdsPrinterStationServiceClientImpl
 */
@Component
public class KdsPrinterStationServiceClientImpl implements KdsPrinterStationServiceClient {

    /**
     * Supplies the printer-station client, fetched afresh on each call.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Shared station converter; this class uses it only to build the printer-station save request.
     */
    @Autowired
    private StationTransform stationTransform;

    @Override
    public Boolean savePrinterStation(PrinterStationModel printerStationModel) {
        SavePrinterStationRequest request = stationTransform.toSavePrinterStationRequest(printerStationModel);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsPrinterStationClient().savePrinterStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean deletePrinterStation(KdsStationModel kdsStationModel) {
        DeleteStationRequest request = new DeleteStationRequest();
        request.setBrandId(kdsStationModel.getBrandId());
        request.setShopId(kdsStationModel.getShopId());
        // The station model's id is sent as stationId, so a delete needs a model that carries the
        // stored id.
        request.setStationId(kdsStationModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsPrinterStationClient().deletePrinterStation(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public PrinterStationListDTO queryPrinterStationList(String brandId, String shopId) {
        // Scoped by brand and shop only; the request carries no station id.
        QueryStationRequest request = new QueryStationRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<PrinterStationListDTO> result = kdsCloudClientManager.getKdsPrinterStationClient().queryPrinterStationList(request);
        return CommonBizResultUtil.checkAndGet(result);
    }
}
