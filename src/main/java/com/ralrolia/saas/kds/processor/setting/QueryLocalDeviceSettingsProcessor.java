/*
 * Reads the setting values stored for one device from the local KdsDeviceSettingService. The
 * request must carry device, brand and shop ids and a non-empty list of module codes. trans copies
 * these into a KdsDeviceSettingModel, with the codes as its keys. doBusiness queries by device id
 * and keys, then buildDto turns each returned model into a code-and-value DTO. Lock keys and
 * events are empty lists from ListUtil rather than null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.model.setting.KdsDeviceSettingModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询本地设备设置项
 */
@Component
public class QueryLocalDeviceSettingsProcessor extends AbstractProcessor<KdsDeviceSettingModel, QueryKdsSettingsRequest, SettingsListDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Override
    protected void preTransValidate(QueryKdsSettingsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getDeviceId(),"设备ID不能为空");
        AssertUtil.isNotNull(request.getBrandId(),"品牌ID不能为空");
        AssertUtil.isNotNull(request.getShopId(),"门店ID不能为空");
        AssertUtil.isNotEmpty(request.getModuleCodeList(),"要查询的设置列表不能为空");

    }

    @Override
    protected KdsDeviceSettingModel trans(QueryKdsSettingsRequest request, ParamContext paramContext) {
        KdsDeviceSettingModel model = new KdsDeviceSettingModel();
        model.setDeviceId(request.getDeviceId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The requested module codes become the lookup keys, one setting per code.
        model.setKeys(request.getModuleCodeList());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsDeviceSettingModel kdsDeviceSettingModel, ParamContext paramContext) {

    }

    @Override
    protected SettingsListDTO doBusiness(KdsDeviceSettingModel kdsDeviceSettingModel, ParamContext paramContext) {
        SettingsListDTO settingsListDTO = new SettingsListDTO();
        // Brand and shop are carried on the model but not passed to this lookup; settings are
        // looked up by device id and module code only.
        List<KdsSettingsModel> kdsSettingsModels = this.kdsDeviceSettingService.queryDeviceSettings(kdsDeviceSettingModel.getDeviceId(), kdsDeviceSettingModel.getKeys());
        // When the service returns null, the DTO's setting list is left unset; an empty result is
        // still converted and set as an empty list.
        if (ObjectUtil.isNotNull(kdsSettingsModels)) {
            List<KdsSettingsDTO> kdsSettingsDTOS = buildDto(kdsSettingsModels);
            settingsListDTO.setSettingList(kdsSettingsDTOS);
        }
        return settingsListDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryKdsSettingsRequest request, ParamContext paramContext) {
        // Returns ListUtil.list(false) instead of null, so no lock keys are declared.
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(KdsDeviceSettingModel model, ParamContext paramContext) {
        // Events likewise come back as ListUtil.list(false), so no messages are emitted.
        return ListUtil.list(false);
    }


    /**
     * Creates one DTO per model in the service's order, copying only the module code and module
     * value.
     */
    private List<KdsSettingsDTO> buildDto(List<KdsSettingsModel> models) {
        List<KdsSettingsDTO> dots  = new ArrayList<>();
        for (KdsSettingsModel model : models) {
            KdsSettingsDTO dto = new KdsSettingsDTO();
            dto.setModuleCode(model.getModuleCode());
            dto.setModuleValue(model.getModuleValue());
            dots.add(dto);
        }
        return dots;
    }
}
