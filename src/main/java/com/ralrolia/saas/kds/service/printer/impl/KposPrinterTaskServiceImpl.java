/*
 * Adapts two kinds of KPOS print input into template requests and runs them through the inherited
 * execute with the KDS_PRINT business type. A BatchPrintModel has its brand, shop, device, token
 * and user info copied onto a PrintRequest, with the model itself attached, and runs under
 * PRINT_VIM_KPOS. A KposPrintTaskModel gives only brand and shop to a KposPrintRequest and runs
 * under SNED_PRINT_TO_KPOS. Each overload returns the template's result unchanged.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.request.KposPrintRequest;
import com.ralrolia.saas.kds.service.printer.request.PrintRequest;

import org.springframework.stereotype.Service;

@Service
public class KposPrinterTaskServiceImpl extends KdsBizServiceTemplate implements KposPrinterTaskService {


    @Override
    public CommonBizResult<Boolean> sendToKposPrint(BatchPrintModel batchPrintModel) {
        PrintRequest request = new PrintRequest();
        request.setBrandId(batchPrintModel.getBrandId());
        request.setShopId(batchPrintModel.getShopId());
        request.setDeviceId(batchPrintModel.getDeviceId());
        request.setToken(batchPrintModel.getToken());
        request.setUserInfo(batchPrintModel.getUserInfo());
        request.setBatchPrintModel(batchPrintModel);
        CommonBizResult<Boolean> response = super.execute(request, KdsBizType.KDS_PRINT,
            KdsBizAction.PRINT_VIM_KPOS);
        return response;
    }

    @Override
    public CommonBizResult<Boolean> sendToKposPrint(KposPrintTaskModel kposPrintTaskModel) {
        KposPrintRequest request = new KposPrintRequest();
        request.setBrandId(kposPrintTaskModel.getBrandId());
        request.setShopId(kposPrintTaskModel.getShopId());
        // Only brand and shop are copied here, so device, token and user info stay unset on this
        // request, unlike the batch overload.
        request.setKposPrintTaskModel(kposPrintTaskModel);
        CommonBizResult<Boolean> response = super.execute(request, KdsBizType.KDS_PRINT,
            KdsBizAction.SNED_PRINT_TO_KPOS);
        return response;
    }
}
