/*
 * Connects KDS settings to two remote clients from KdsCloudClientManager. The settings client
 * handles general configuration, merge rules, the smart-fulfil flag and the data version. The
 * device-settings client handles per-device values keyed by module code. Model-based saves and the
 * settings query are converted by KdsSettingTransform, while the id-based queries build a
 * BaseRequest or QueryKdsSettingRequest inline. Every method unwraps its CommonBizResult through
 * CommonBizResultUtil.checkAndGet, and none keeps state between calls.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DataVersionDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName KdsSettingsServiceClientImpl
 */
@Component
public class KdsSettingsServiceClientImpl implements KdsSettingsServiceClient {


    /**
     * Provides both the settings client and the device-settings client; each method fetches the
     * one it needs per call.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Converts settings, query, merge-rule and smart-fulfil models into their requests, so the
     * fields those requests carry are set inside the transform.
     */
    @Autowired
    private KdsSettingTransform kdsSettingTransform;

    @Override
    public Boolean saveConfigSetting(KdsSettingsModel kdsSettingsRequest) {
        KdsSettingRequest kdsSettingRequest = kdsSettingTransform.toKdsSettingRequest(kdsSettingsRequest);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsSettingsClient().saveConfigSetting(kdsSettingRequest);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public SettingsListDTO queryKdsSetting(QuerySettingsModel querySettingModel) {
        // The query model is converted whole, so any filtering fields it holds reach the server
        // only if the transform copies them.
        QueryKdsSettingRequest request = kdsSettingTransform.toQueryKdsSettingRequest(querySettingModel);
        CommonBizResult<SettingsListDTO> result = kdsCloudClientManager.getKdsSettingsClient().queryKdsSetting(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public DataVersionDTO queryDataVersion(String brandId, String shopId) {
        // No request origin is set here, nor in queryMergeRule, querySmartFulfillFlag or
        // queryCloudDeviceSettings; in this class only saveDeviceSettings sets one explicitly.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        CommonBizResult<DataVersionDTO> result = kdsCloudClientManager.getKdsSettingsClient().queryDataVersion(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean saveMergeRule(MergeRuleModel mergeRuleModel) {
        SaveMergeRuleRequest request = kdsSettingTransform.toSaveMergeRuleRequest(mergeRuleModel);
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsSettingsClient().saveMergeRule(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public MergeRuleDTO queryMergeRule(BaseModel baseModel) {
        // Only brand and shop are taken from the BaseModel; no other field it holds is forwarded.
        BaseRequest request = new BaseRequest();
        request.setBrandId(baseModel.getBrandId());
        request.setShopId(baseModel.getShopId());
        CommonBizResult<MergeRuleDTO> result = kdsCloudClientManager.getKdsSettingsClient().queryMergeRule(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public Boolean settingSmartFulfillFlag(SettingSmartFulfillModel smartFulfillModel) {
        SettingSmartFulfillRequest settingSmartFulfillRequest = kdsSettingTransform.toSettingSmartFulfillRequest(smartFulfillModel);
        // Writes the flag through the settings client's settingSmartFulfill operation;
        // querySmartFulfillFlag reads it back using only brand and shop.
        CommonBizResult<Boolean> result = kdsCloudClientManager.getKdsSettingsClient().settingSmartFulfill(settingSmartFulfillRequest);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public SmartFulfillFlagDTO querySmartFulfillFlag(BaseModel baseModel) {
        BaseRequest request = new BaseRequest();
        request.setBrandId(baseModel.getBrandId());
        request.setShopId(baseModel.getShopId());
        CommonBizResult<SmartFulfillFlagDTO> result = kdsCloudClientManager.getKdsSettingsClient().querySmartFulfillFlag(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public KdsDeviceSettingDTO queryCloudDeviceSettings(String brandId, String shopId, String deviceId, List<String> keys) {
        // Reuses QueryKdsSettingRequest but sends it to the device-settings client, adding the
        // device id and passing keys as the module code list.
        QueryKdsSettingRequest request = new QueryKdsSettingRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setDeviceId(deviceId);
        request.setModuleCodeList(keys);

        CommonBizResult<KdsDeviceSettingDTO> result = kdsCloudClientManager.getKdsDeviceSettingsClient().queryKdsDeviceSettings(request);
        return CommonBizResultUtil.checkAndGet(result);
    }

    @Override
    public SaveKdsDeviceSettingDTO saveDeviceSettings(String brandId, String shopId, String deviceId, Map<String,Object> settings, String requestOrigin) {
        // Settings travel as an untyped map from key to value, so no value types are checked here,
        // and requestOrigin comes from the caller rather than the fixed KDS origin used by the
        // other clients.
        SaveKdsDeviceSettingRequest request = new SaveKdsDeviceSettingRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setDeviceId(deviceId);
        request.setSettings(settings);
        request.setRequestOrigin(requestOrigin);

        CommonBizResult<SaveKdsDeviceSettingDTO> result = kdsCloudClientManager.getKdsDeviceSettingsClient().saveKdsDeviceSettings(request);
        return CommonBizResultUtil.checkAndGet(result);
    }
}
