/*
 * Validates and saves an edit to a kitchen print station (厨打), then requests a local station sync.
 * preTransValidate checks the raw request for required ids, name, view list and flag codes. trans
 * maps the request to a KitchenStationModel and attaches the shop's print channel.
 * afterTransValidate adds printer checks only for the KDS channel, so it depends on the channel
 * that trans stored. doBusiness forwards the station to the remote station client, and event emits
 * one KDS_LOCAL_SYNC message for SYNC_STATION.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.SaveKitchenStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintOpportunityEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.PrintModeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import static com.ralrolia.saas.kds.prod.common.error.CommonErrorCode.ILLEGAL_PARAMETERS;

/**
 * 编辑厨打
 */
@Component
public class SaveKitchenStationProcessor extends
    AbstractProcessor<SaveKitchenStationModel, SaveStationRequest, CommonBizDTO> {
    /**
     * Remote station client that receives the saved station in doBusiness.
     */
    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    /**
     * Supplies the print channel that decides whether printer fields are checked at all.
     */
    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(SaveStationRequest request, ParamContext paramContext) {
        // The codes are resolved to enums first, and the null assertions below reject the request
        // when a code does not resolve to a value.
        YesOrNoEnum printPassFlag = YesOrNoEnum.getByCode(request.getPrintPassFlag());
        YesOrNoEnum comboShowFlag = YesOrNoEnum.getByCode(request.getComboShowFlag());

        AssertUtil.isNotBlank(request.getBrandId(), ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getStationName(), ILLEGAL_PARAMETERS, "屏显名称不能为空");
        AssertUtil.isNotEmpty(request.getViewList(), ILLEGAL_PARAMETERS, "厨显页面不能为空");
        AssertUtil.isNotNull(printPassFlag, ILLEGAL_PARAMETERS, "打印传菜单为空或错误");
        AssertUtil.isNotNull(comboShowFlag, ILLEGAL_PARAMETERS, "是否显示套餐信息为空或错误");
        
        // 传菜开启检查
        if(YesOrNoEnum.Y == printPassFlag) {
            AssertUtil.isNotNull(PrintModeEnum.toEnum(request.getPrintMode()), ILLEGAL_PARAMETERS, "打印方式为空或错误");
        }
        
        // 打印触发时机
        if (StringUtil.isNotBlank(request.getPrintOpportunity())) {
            PrintOpportunityEnum printOpportunity = PrintOpportunityEnum.getByCode(request.getPrintOpportunity());
            AssertUtil.isNotNull(printOpportunity, ILLEGAL_PARAMETERS, "打印触发时机参数异常");
        }

        // 打印任务条码
        if(StringUtil.isNotBlank(request.getPrintFulfillCodeFlag())) {
            YesOrNoEnum printFulfillCodeFlag = YesOrNoEnum.getByCode(request.getPrintFulfillCodeFlag());
            AssertUtil.isNotNull(printFulfillCodeFlag, ILLEGAL_PARAMETERS,"打印任务条码参数异常");
        }
        
        // 标签开启检查
        if(StringUtil.equals(request.getLabelPrintFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(PrintOpportunityEnum.getByCode(request.getLabelPrintOpportunity()), ILLEGAL_PARAMETERS, "标签触发时机参数为空或错误");
        }

    }

    @Override
    protected SaveKitchenStationModel trans(SaveStationRequest request, ParamContext paramContext) {
        // The field mapping from request to station model lives in StationTransform.
        KitchenStationModel stationModel = stationTransform.toKitchenStationModel(request);
        // 查询打印渠道
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        SaveKitchenStationModel saveKitchenStationModel = new SaveKitchenStationModel();
        saveKitchenStationModel.setKitchenStationModel(stationModel);
        saveKitchenStationModel.setPrintChannel(printChannel);
        return saveKitchenStationModel;
    }

    @Override
    protected void afterTransValidate(SaveKitchenStationModel model, ParamContext paramContext) {
        KitchenStationModel kitchenStationModel = model.getKitchenStationModel();
        PrintChannelEnum printChannel = model.getPrintChannel();
        // Printer settings are enforced only for the KDS channel; for any other channel the
        // station goes to doBusiness without these checks.
        if (ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)) {
            // 打印传菜单
            if (YesOrNoEnum.isTrue(kitchenStationModel.getPrintPassFlag())) {
                // Pass-ticket printing needs a resolvable printer source, a non-blank printer id
                // and name, and a valid ticket style.
                AssertUtil.isNotNull(PrinterSourceEnum.toEnum(kitchenStationModel.getPrinterSource()), ILLEGAL_PARAMETERS, "打印机来源为空或错误");
                AssertUtil.isNotBlank(kitchenStationModel.getPrinterId(), ILLEGAL_PARAMETERS, "打印机id不能为空");
                AssertUtil.isNotBlank(kitchenStationModel.getPrinterName(), ILLEGAL_PARAMETERS, "打印机名称不能为空");
                AssertUtil.isNotNull(PrinterStyleEnum.getByCode(kitchenStationModel.getPassTicketStyle()), ILLEGAL_PARAMETERS, "传菜单打印方式为空或错误");
            }

            // 标签
            if(YesOrNoEnum.isTrue(kitchenStationModel.getLabelPrintFlag())) {
                // Label printer id and name are only null-checked here, so an empty string passes,
                // while the pass-ticket printer fields use isNotBlank.
                AssertUtil.isNotNull(kitchenStationModel.getLabelPrinterId(), ILLEGAL_PARAMETERS, "标签打印机不能为空");
                AssertUtil.isNotNull(kitchenStationModel.getLabelPrinterName(), ILLEGAL_PARAMETERS, "标签打印机名称不能为空");
                AssertUtil.isNotNull(YesOrNoEnum.getByCode(kitchenStationModel.getLabelMergeDishFlag()), ILLEGAL_PARAMETERS, "标签合并相同菜参数为空或错误");
            }
        }
    }

    @Override
    protected CommonBizDTO doBusiness(SaveKitchenStationModel model, ParamContext paramContext) {
        // The remote client does the saving; SUCCESS is returned once that call completes without
        // throwing.
        kdsStationServiceClient.saveKitchenStation(model.getKitchenStationModel());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveStationRequest request, ParamContext paramContext) {
        // Returns null, so this save supplies no lock keys.
        return null;
    }

    @Override
    public List<EventMessage> event(SaveKitchenStationModel baseModel, ParamContext paramContext) {
        // A single event carries a SYNC_STATION sync message that SyncHelper builds for the
        // model's brand and shop.
        EventMessage localSyncMsg = new EventMessage();
        localSyncMsg.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        localSyncMsg.setData(SyncHelper.buildLocalSyncMessage(baseModel.getBrandId(), baseModel.getShopId(), SyncBusiEnum.SYNC_STATION));
        return ListUtil.toList(localSyncMsg);
    }

}
