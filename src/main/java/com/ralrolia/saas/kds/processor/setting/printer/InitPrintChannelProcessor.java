/*
 * Makes sure a shop has a stored PRINT_CHANNEL setting and returns its channel. After brand and
 * shop ids are checked for blanks and copied into a model, doBusiness looks the setting up by
 * code. When it is missing, the channel comes from KdsPrinterServiceClient.initPrintChannel for
 * that brand and shop, is turned into a settings model by KdsSettingTransform, and is saved. Later
 * calls therefore take the other branch and read the stored value without contacting the client.
 * No lock keys or events are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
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
 * @Description: 初始化打印渠道
 */
@Component
public class InitPrintChannelProcessor extends AbstractProcessor<BaseModel, BaseRequest, PrintChannelDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsSettingTransform settingTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        BaseModel model = new BaseModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext paramContext) {
    }

    @Override
    protected PrintChannelDTO doBusiness(BaseModel model, ParamContext paramContext) {
        // The lookup takes only the setting code; the model's brand and shop are used only when
        // the client is called.
        KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        PrintChannelDTO printChannelDTO = null;
        if(ObjectUtil.isNull(kdsSettingsModel)) {
            printChannelDTO = kdsPrinterServiceClient.initPrintChannel(model.getBrandId(), model.getShopId());
            // The client's channel is used directly, so the saved setting holds exactly the value
            // returned to the caller on this first call.
            kdsSettingsModel = settingTransform.toKdsSettingsModel(KdsSettingCodeEnum.PRINT_CHANNEL.getCode(), printChannelDTO.getChannel());
            kdsSettingsService.saveKdsSetting(kdsSettingsModel);
        } else {
            // For a stored setting only the channel is filled in; the other PrintChannelDTO fields
            // stay at their defaults.
            printChannelDTO = new PrintChannelDTO();
            printChannelDTO.setChannel(kdsSettingsModel.getModuleValue());
        }
        return printChannelDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext paramContext) {
        return null;
    }
}
