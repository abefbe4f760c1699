/*
 * Saves a monitor display station. The request is checked for brand, shop, name and a combo
 * display flag, then converted by StationTransform into a MonitorStationModel and saved through
 * the monitor station client. The same model's brand and shop then go into a local-sync event with
 * the SYNC_STATION type, matching the monitor delete path.
 */
package com.ralrolia.saas.kds.processor.setting.station.monitor;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 保存显示屏站点
 */
@Component
public class SaveMonitorStationProcessor extends AbstractProcessor<MonitorStationModel, SaveMonitorStationRequest, CommonBizDTO> {

    @Autowired
    private KdsMonitorStationServiceClient kdsMonitorStationServiceClient;
    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(SaveMonitorStationRequest request, ParamContext paramContext) {
        // Brand, shop and station name must be non-blank.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");

        AssertUtil.isNotBlank(request.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显名称不能为空");
        // The combo flag is checked by looking it up in YesOrNoEnum, so only codes defined there
        // pass. If the lookup gives no enum entry, the null check fails with ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getComboShowFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "是否显示套餐信息为空或者错误");
    }

    @Override
    protected MonitorStationModel trans(SaveMonitorStationRequest request, ParamContext paramContext) {

        // All field mapping from request to model is done by StationTransform, and nothing is set
        // or checked afterwards because afterTransValidate is empty.
        MonitorStationModel monitorStationModel = stationTransform.toMonitorStationModel(request);
        return monitorStationModel;
    }

    @Override
    protected void afterTransValidate(MonitorStationModel monitorStationModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(MonitorStationModel monitorStationModel, ParamContext paramContext) {

        // Success is returned whenever the save call returns without throwing, because the
        // client's outcome is not read.
        kdsMonitorStationServiceClient.saveMonitorStation(monitorStationModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveMonitorStationRequest request, ParamContext paramContext) {
        // No lock keys are supplied for this save.
        return null;
    }

    @Override
    public List<EventMessage> event(MonitorStationModel monitorStationModel, ParamContext paramContext) {
        // A single KDS_LOCAL_SYNC event is returned, carrying the saved station's brand and shop
        // ids together with SYNC_STATION.
        EventMessage localSyncMsg = new EventMessage();
        localSyncMsg.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        localSyncMsg.setData(SyncHelper.buildLocalSyncMessage(monitorStationModel.getBrandId(), monitorStationModel.getShopId(), SyncBusiEnum.SYNC_STATION));

        return ListUtil.toList(localSyncMsg);
    }
}
