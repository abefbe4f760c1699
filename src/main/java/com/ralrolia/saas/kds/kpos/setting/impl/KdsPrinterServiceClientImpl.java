/*
 * Forwards printer management to the remote printer client: saving, deleting and listing printers
 * by kind, and switching or initialising the print channel. Each method builds a request, sends it
 * through the printer client fetched from KdsCloudClientManager on that call, and returns the
 * payload that CommonBizResultUtil.checkAndGet extracts. Saves go through PrinterTransform; the
 * other requests are built inline with brand, shop and the KDS request origin.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.DeletePrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.QueryPrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName KdsPrinterServiceClientImpl
 */
@Component
public class KdsPrinterServiceClientImpl implements KdsPrinterServiceClient {


    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Builds the save request from KdsPrinterModel, so which fields a save sends is decided there
     * rather than in this class.
     */
    @Autowired
    private PrinterTransform printerTransform;

    @Override
    public Boolean savePrinter(KdsPrinterModel kdsPrinterModel) {
        PrinterRequest printerRequest = printerTransform.toPrinterRequest(kdsPrinterModel);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsPrinterClient().savePrinter(printerRequest);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean deletePrinter(KdsPrinterModel kdsPrinterModel) {
        DeletePrinterRequest request = new DeletePrinterRequest();
        request.setBrandId(kdsPrinterModel.getBrandId());
        request.setShopId(kdsPrinterModel.getShopId());
        // The printer model's id is sent as printerId, so a delete needs a model that already
        // holds a stored id; brand and shop come from the same model.
        request.setPrinterId(kdsPrinterModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsPrinterClient().deletePrinter(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public QueryPrinterListDTO queryPrinterList(String brandId, String shopId, Integer printerKind) {
        QueryPrinterRequest request = new QueryPrinterRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        // printerKind is passed through unchanged to queryPrintersByKind, which uses it to choose
        // the printers returned.
        request.setPrinterKind(printerKind);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<QueryPrinterListDTO> result = kdsCloudClientManager.getKdsPrinterClient().queryPrintersByKind(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public PrintChannelDTO switchPrintChannel(String brandId, String shopId, String channel) {
        SwitchPrintChannelRequest request = new SwitchPrintChannelRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        // The channel string is sent exactly as given, with no check against known values here;
        // the resulting channel state comes back as a PrintChannelDTO.
        request.setChannel(channel);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<PrintChannelDTO> result = kdsCloudClientManager.getKdsPrinterClient().switchPrintChannel(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public PrintChannelDTO initPrintChannel(String brandId, String shopId) {
        // Initialising needs only brand and shop, so a plain BaseRequest is used and, unlike
        // switchPrintChannel, no channel value is supplied.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<PrintChannelDTO> result = kdsCloudClientManager.getKdsPrinterClient().initPrintChannel(request);
        return CommonBizResultUtil.checkAndGet(result);
    }
}
