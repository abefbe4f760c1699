/*
 * Contract for reading and saving per-device KDS settings, looked up by device id and setting key.
 * It also offers boolean checks that report whether a display option is on for a device, and some
 * of these checks also take a client version code.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

public interface KdsDeviceSettingService {

    List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> keys);

    boolean saveDeviceSettings(List<KdsSettingsModel> models, String deviceId);

    KdsSettingsModel queryDeviceSettingByKey(String deviceId, String key);

    boolean checkDivideItem(Long versionCode, String deviceId);

    boolean checkShowAllLane(String deviceId);

    boolean checkMergeAllLane(String deviceId);

    boolean checkOrderStrokedDishDisplay(Long versionCode, String deviceId);

    boolean checkOrderStrokedNumDisplay(Long versionCode, String deviceId);
}
