/*
 * Deletes one monitor display station: the request's brand, shop and station id are checked,
 * copied into a KdsStationModel, and that model is passed to the monitor station service client.
 * The model that trans builds is the type both doBusiness and event receive, so event reads the
 * same brand and shop ids. It emits a local-sync message so the shop's station settings are
 * synchronised after the delete.
 */
package com.ralrolia.saas.kds.processor.setting.station.monitor;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 删除显示屏
 */
@Component
public class DeleteMonitorStationProcessor extends AbstractProcessor<KdsStationModel, DeleteStationRequest, CommonBizDTO> {

    @Autowired
    private KdsMonitorStationServiceClient kdsMonitorStationServiceClient;

    @Override
    protected void preTransValidate(DeleteStationRequest request, ParamContext paramContext) {
        // Brand and shop ids must be non-blank strings, while the station id is only checked for
        // null, so any non-null id is accepted here. Each check is tagged ILLEGAL_PARAMETERS with
        // its own message.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
    }

    @Override
    protected KdsStationModel trans(DeleteStationRequest request, ParamContext paramContext) {
        // Only the three identifying fields are set, and the station id becomes the model's id,
        // which is the value the delete call receives.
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
        // The client's outcome is not inspected: CommonBizDTO.SUCCESS is returned whenever the
        // delete call returns without throwing.
        kdsMonitorStationServiceClient.deleteMonitorStation(stationModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStationRequest request, ParamContext paramContext) {
        // No lock keys are supplied for this delete.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStationModel baseModel, ParamContext paramContext) {
        // A single KDS_LOCAL_SYNC event is built for the station's brand and shop with the
        // SYNC_STATION business type, and it is returned as a one-element list.
        EventMessage localSyncMsg = new EventMessage();
        localSyncMsg.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        localSyncMsg.setData(SyncHelper.buildLocalSyncMessage(baseModel.getBrandId(), baseModel.getShopId(), SyncBusiEnum.SYNC_STATION));

        return ListUtil.toList(localSyncMsg);
    }
}
