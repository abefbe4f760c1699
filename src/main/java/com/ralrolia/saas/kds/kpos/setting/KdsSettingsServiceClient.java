package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DataVersionDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

import java.util.List;
import java.util.Map;

/**
 * Shop and device settings. Saves return Boolean, so a null result is possible besides true and
 * false. queryDataVersion is deprecated. queryCloudDeviceSettings filters by a list of setting
 * keys, and saveDeviceSettings writes a key-to-value map of config for one device and records the
 * operatorId.
 */
public interface KdsSettingsServiceClient {

    /**
     * 保存配置信息
     *
     * @param configSettingModel
     * @return
     */
    Boolean saveConfigSetting(KdsSettingsModel configSettingModel);

    /**
     * 查询配置信息
     *
     * @param querySettingsModel
     * @return
     */
    SettingsListDTO queryKdsSetting(QuerySettingsModel querySettingsModel);

    /**
     * 查询店配置数据版本
     *
     * @param posTenantId
     * @param posShopId
     * @return
     */
    @Deprecated
    DataVersionDTO queryDataVersion(String posTenantId, String posShopId);

    /**
     * 保存合并规则
     *
     * @param mergeRuleModel
     * @return
     */
    Boolean saveMergeRule(MergeRuleModel mergeRuleModel);

    /**
     * 合并规则
     *
     * @param baseModel
     * @return
     */
    MergeRuleDTO queryMergeRule(BaseModel baseModel);

    /**
     * 设置智能叫号
     * @param settingSmartFulfillModel
     * @return
     */
    Boolean settingSmartFulfillFlag(SettingSmartFulfillModel settingSmartFulfillModel);

    /**
     * 查询智能叫号开关状态
     * @param baseModel
     * @return
     */
    SmartFulfillFlagDTO querySmartFulfillFlag(BaseModel baseModel);

    /**
     * 查询云端设备设置
     *
     * @param tenantId  租户id
     * @param shopId    门店id
     * @param deviceId  设备id
     * @param settingKeyList  设置项列表
     * @return
     */
    KdsDeviceSettingDTO queryCloudDeviceSettings(String tenantId, String shopId, String deviceId, List<String> settingKeyList);

    /**
     * 保存或更新设备配置项
     *
     * @param tenantId
     * @param shopId
     * @param deviceId
     * @param config
     * @param operatorId
     * @return
     */
    SaveKdsDeviceSettingDTO saveDeviceSettings(String tenantId, String shopId, String deviceId, Map<String, Object> config, String operatorId);
}
