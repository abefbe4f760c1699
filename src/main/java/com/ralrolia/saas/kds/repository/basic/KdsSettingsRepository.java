/*
 * Declares settings storage that works two ways: by code alone through the code-only methods, or
 * per device through methods that take a device id plus codes. Besides single insert, update and
 * delete, it offers batch sync, batch save and batch delete per device, and clears invalid or all
 * settings.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

public interface KdsSettingsRepository {

    void insert(KdsSettingsModel settingsModel);

    KdsSettingsModel getKdsSettingsByCode(String code);

    int updateSettings(KdsSettingsModel settingModel);

    int deleteSettingByCode(String code);

    int delete(List<KdsSettingsModel> settingModels);

    int deleteInvalid();

    void batchSyncData(List<KdsSettingsModel> models);

    List<KdsSettingsModel> queryAllKdsSettings();

    List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> codes);

    KdsSettingsModel queryDeviceSetting(String deviceId, String code);

    int deviceSettingsBatchDelete(String deviceId, List<String> codes);

    int deviceSettingsBatchSave(List<KdsSettingsModel> models);

    int deleteAllSettings();
}
