/*
 * Switches a shop's print channel through the printer service and then stores the channel that the
 * service reports as a KDS setting under the PRINT_CHANNEL code. trans copies brand, shop and the
 * requested channel into the model and also loads the current PRINT_CHANNEL setting, so the model
 * carries both the request and the stored state. doBusiness calls the remote switch first. It then
 * either updates the loaded setting or builds a new one from the returned channel, saves it, and
 * returns the service's DTO as received. The stored value comes from the service response, not
 * from the request.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.printer.SwitchPrintChannelModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> KDS-打印相关设置 切换打印链路 </p>
 *
 */
@Component
public class SwitchPrintChannelProcessor extends AbstractProcessor<SwitchPrintChannelModel, SwitchPrintChannelRequest, PrintChannelDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsSettingTransform settingTransform;

    @Override
    protected void preTransValidate(SwitchPrintChannelRequest switchPrintChannelRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(switchPrintChannelRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(switchPrintChannelRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The channel code must map to a PrintChannelEnum value; a code with no match fails with
        // ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(PrintChannelEnum.toEnum(switchPrintChannelRequest.getChannel()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印链路值为空或错误");
    }

    @Override
    protected SwitchPrintChannelModel trans(SwitchPrintChannelRequest switchPrintChannelRequest, ParamContext paramContext) {
        SwitchPrintChannelModel switchPrintChannelModel = new SwitchPrintChannelModel();
        switchPrintChannelModel.setBrandId(switchPrintChannelRequest.getBrandId());
        switchPrintChannelModel.setShopId(switchPrintChannelRequest.getShopId());
        switchPrintChannelModel.setChannel(switchPrintChannelRequest.getChannel());
        // Loaded here, before doBusiness, so getKdsSettingModel can choose between updating and
        // creating. The lookup passes only the setting code, with no brand or shop.
        switchPrintChannelModel.setPrintChannelSettings(kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode()));
        return switchPrintChannelModel;
    }

    @Override
    protected void afterTransValidate(SwitchPrintChannelModel switchPrintChannelModel, ParamContext paramContext) {

    }

    @Override
    protected PrintChannelDTO doBusiness(SwitchPrintChannelModel switchPrintChannelModel, ParamContext paramContext) {
        // The remote switch runs before the local save, so the local setting is written only after
        // the service has answered.
        PrintChannelDTO printChannelDTO = kdsPrinterServiceClient.switchPrintChannel(switchPrintChannelModel.getBrandId(), switchPrintChannelModel.getShopId(), switchPrintChannelModel.getChannel());
        // Saves what getKdsSettingModel returns: either the loaded setting carrying a new value or
        // a freshly built one.
        kdsSettingsService.saveKdsSetting(getKdsSettingModel(switchPrintChannelModel.getPrintChannelSettings(), printChannelDTO));
        return printChannelDTO;
    }

    //获取更新后的  KDS设置模型
    private KdsSettingsModel getKdsSettingModel(KdsSettingsModel printChannel, PrintChannelDTO printChannelDTO) {
        // No stored setting exists yet, so one is built from the PRINT_CHANNEL code and the
        // channel returned by the service, and its module code is then set to PRINT_CHANNEL.
        if (ObjectUtil.isNull(printChannel)) {
            printChannel = settingTransform.toKdsSettingsModel(KdsSettingCodeEnum.PRINT_CHANNEL.getCode(), printChannelDTO.getChannel());
            printChannel.setModuleCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        } else {
            // An existing setting is changed in place. Only its module value takes the returned
            // channel, and its other fields stay as loaded.
            printChannel.setModuleValue(printChannelDTO.getChannel());
        }
        return printChannel;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SwitchPrintChannelRequest switchPrintChannelRequest, ParamContext paramContext) {
        // Returns null; no lock info is built for a channel switch.
        return null;
    }

    @Override
    public List<EventMessage> event(SwitchPrintChannelModel switchPrintChannelModel, ParamContext paramContext) {
        // Returns null; no event messages follow a channel switch.
        return null;
    }
}
