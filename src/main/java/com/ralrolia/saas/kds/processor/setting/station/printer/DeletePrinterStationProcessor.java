/*
 * Deletes one printer station. The brand, shop and station id from the request are checked, copied
 * into a KdsStationModel and handed to the printer station client, and CommonBizDTO.SUCCESS is
 * returned. Unlike the monitor delete, event returns null, so no local-sync message is built for
 * this operation.
 */
package com.ralrolia.saas.kds.processor.setting.station.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 删除打印机站点
 */
@Component
public class DeletePrinterStationProcessor extends AbstractProcessor<KdsStationModel, DeleteStationRequest, CommonBizDTO> {

    @Autowired
    private KdsPrinterStationServiceClient kdsPrinterStationServiceClient;

    @Override
    protected void preTransValidate(DeleteStationRequest request, ParamContext paramContext) {
        // Brand and shop ids must be non-blank, while the station id is only checked for null.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
    }

    @Override
    protected KdsStationModel trans(DeleteStationRequest request, ParamContext paramContext) {
        // Only the identifying fields are filled, and the station id is stored as the model id
        // that the delete call receives.
        KdsStationModel kdsStationModel = new KdsStationModel();
        kdsStationModel.setBrandId(request.getBrandId());
        kdsStationModel.setShopId(request.getShopId());
        kdsStationModel.setId(request.getStationId());
        return kdsStationModel;
    }

    @Override
    protected void afterTransValidate(KdsStationModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsStationModel stationModel, ParamContext paramContext) {
        // Success is reported whenever the client call returns without throwing, because its
        // outcome is not read.
        kdsPrinterStationServiceClient.deletePrinterStation(stationModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStationRequest request, ParamContext paramContext) {
        // No lock keys are supplied for this delete.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStationModel baseModel, ParamContext paramContext) {
        // No event list is built for printer station deletes.
        return null;
    }
}
