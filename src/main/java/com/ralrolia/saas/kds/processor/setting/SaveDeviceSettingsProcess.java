/*
 * Saves one KDS device's settings to the remote settings service, keeps a local copy, and queues a
 * push telling that device its settings changed. preTransValidate requires device, brand and shop
 * ids. trans copies those ids, the settings and the request origin into a KdsDeviceSettingModel.
 * doBusiness sends the settings remotely and fails unless the reply reports success, then rebuilds
 * the returned settings as local models for KdsDeviceSettingService. event builds a
 * PUSH_KDS_CLIENT message addressed only to the request's device.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsDeviceSettingModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 保存设备设置
 */
@Component
public class SaveDeviceSettingsProcess extends AbstractProcessor<KdsDeviceSettingModel, SaveKdsDeviceSettingRequest, CommonBizDTO> {
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Override
    protected void preTransValidate(SaveKdsDeviceSettingRequest request, ParamContext paramContext) {
        // These are null checks only, so a blank string passes. All three ids are later sent to
        // the remote save.
        AssertUtil.isNotNull(request.getDeviceId(),"设备ID不能为空");
        AssertUtil.isNotNull(request.getBrandId(), "品牌ID不能为空");
        AssertUtil.isNotNull(request.getShopId(), "门店ID不能为空");
    }

    @Override
    protected KdsDeviceSettingModel trans(SaveKdsDeviceSettingRequest request, ParamContext paramContext) {
        KdsDeviceSettingModel model = new KdsDeviceSettingModel();
        model.setDeviceId(request.getDeviceId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // Settings are passed through as given, and doBusiness uses their emptiness to decide
        // whether to save at all.
        model.setSettings(request.getSettings());
        model.setRequestOrigin(request.getRequestOrigin());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsDeviceSettingModel model, ParamContext paramContext) {

    }



    /**
     * With empty settings, SUCCESS is returned and nothing is written remotely or locally.
     * Otherwise the local copy is built from the settings in the remote reply rather than from the
     * request, so local storage mirrors what the remote service returned.
     */
    @Override
    protected CommonBizDTO doBusiness(KdsDeviceSettingModel model, ParamContext paramContext) {
        // 一个都没有提交的话 跳过保存
        if (ObjectUtil.isEmpty(model.getSettings())) {
            return CommonBizDTO.SUCCESS;
        }
        // 远程调用保存设备设置信息
        SaveKdsDeviceSettingDTO saveKdsDeviceSettingDTO = kdsSettingsServiceClient.saveDeviceSettings(model.getBrandId(),
                model.getShopId(), model.getDeviceId(), model.getSettings(), model.getRequestOrigin());
        // A null reply and a false result are handled alike. Throwing here stops doBusiness before
        // the local save, so a failed remote save leaves local settings untouched.
        if (ObjectUtil.isNull(saveKdsDeviceSettingDTO) || !saveKdsDeviceSettingDTO.getResult()) {
            throw new CommonBizException(CommonErrorCode.BIZ_ERROR, "保存云端设置失败!");
        }
        // 保存本地一份
        List<KdsSettingsDTO> kdsSettings = saveKdsDeviceSettingDTO.getKdsSettings();
        List<KdsSettingsModel> kdsSettingsModels = buildDeviceSettingModel(kdsSettings,model.getDeviceId());
        kdsDeviceSettingService.saveDeviceSettings(kdsSettingsModels,model.getDeviceId());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveKdsDeviceSettingRequest request, ParamContext paramContext) {
        return ListUtil.list(false);
    }

    /**
     * The message is built from the model alone, whether or not doBusiness saved anything. It
     * targets just the model's device id and gets a fresh random msgId on each call, so repeated
     * saves produce distinct pushes.
     */
    @Override
    public List<EventMessage> event(KdsDeviceSettingModel model, ParamContext paramContext) {


        // 发送设置变更消息给客户端
        EventMessage settingChangeEventMessage = new EventMessage();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.DEVICE_SETTING_CHANGE);
        messageDTO.setDeviceIdList(Collections.singletonList(model.getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        settingChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        settingChangeEventMessage.setData(messageDTO);


        return Collections.singletonList(settingChangeEventMessage);
    }

    /**
     * Maps each remote setting to one local model. The remote id is used as both id and dataId,
     * and the device id comes from the request. Each model gets status Y and the current time as
     * both create and modified time.
     */
    private List<KdsSettingsModel> buildDeviceSettingModel(List<KdsSettingsDTO> kdsSettings, String deviceId) {
        List<KdsSettingsModel> models = new ArrayList<>();
        for (KdsSettingsDTO kdsSetting : kdsSettings) {
            KdsSettingsModel model = new KdsSettingsModel();
            model.setId(kdsSetting.getId());
            model.setDataId(kdsSetting.getId());
            model.setDeviceId(deviceId);
            model.setStatusFlag(YesOrNoEnum.Y.getCode());
            model.setGmtCreate(new Date());
            model.setGmtModified(new Date());
            model.setModuleCode(kdsSetting.getModuleCode());
            model.setModuleValue(kdsSetting.getModuleValue());
            models.add(model);
        }
        return models;
    }
}
