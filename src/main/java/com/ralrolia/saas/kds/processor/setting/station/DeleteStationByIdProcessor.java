/*
 * Deletes a single station by id. Validation requires brand, shop and station id, and trans copies
 * them onto a station model, using the station id as the model's own id. doBusiness deletes the
 * station through the remote client, then clears worker stall data tied to that id through
 * cleanByStationIds. event returns one KDS_LOCAL_SYNC message asking for station data to be synced
 * for the brand and shop.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.DeleteStationEventModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeleteStationByIdProcessor extends AbstractProcessor<KdsStationModel, DeleteStationRequest, CommonBizDTO> {

    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;
    @Autowired
    private WorkerStallService workerStallService;

    @Override
    protected void preTransValidate(DeleteStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
    }

    @Override
    protected KdsStationModel trans(DeleteStationRequest request, ParamContext paramContext) {
        KdsStationModel kdsStationModel = new KdsStationModel();
        kdsStationModel.setBrandId(request.getBrandId());
        kdsStationModel.setShopId(request.getShopId());
        // doBusiness and event both read the station id back through getId.
        kdsStationModel.setId(request.getStationId());
        return kdsStationModel;
    }

    @Override
    protected void afterTransValidate(KdsStationModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsStationModel stationModel, ParamContext paramContext) {
        // The remote delete runs first. If it throws, the stall cleanup below does not run.
        kdsStationServiceClient.deleteStationById(stationModel);
        // cleanByStationIds takes a list, so the single id is wrapped in one.
        workerStallService.cleanByStationIds(ListUtil.toList(stationModel.getId()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStationRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStationModel stationModel, ParamContext paramContext) {
        DeleteStationEventModel stationEventModel = new DeleteStationEventModel();
        stationEventModel.setStationId(stationModel.getId());
        stationEventModel.setUserInfo(RpcContextManager.getRpcContext().getUserInfo());

        // Only this local sync message goes into the returned list. Its payload is built from the
        // brand, the shop and SYNC_STATION.
        EventMessage localSyncMsg = new EventMessage();
        localSyncMsg.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        localSyncMsg.setData(SyncHelper.buildLocalSyncMessage(stationModel.getBrandId(), stationModel.getShopId(),
            SyncBusiEnum.SYNC_STATION));
        return ListUtil.toList(localSyncMsg);
    }
}
