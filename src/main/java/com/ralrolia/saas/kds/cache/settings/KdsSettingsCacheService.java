/*
 * Declares a cache of KDS settings with single and batch writes and lookups by key, plus the
 * separator used to build device-level keys.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.List;

public interface KdsSettingsCacheService {

    /**
     * The implementation joins a module code and a device id with this separator to form the key
     * of a device-level setting.
     */
    String CONNECT_SYMBOL = "-";

    void put(KdsSettingsModel kdsSettingsModel);

    void put(List<KdsSettingsModel> kdsSettingsModels);

    KdsSettingsModel get(String moduleCode);

    List<KdsSettingsModel> get(List<String> moduleCodes);

}
