/*
 * KDS settings and data-version records: batch syncing, lookup, saving and deleting a setting by
 * its code, clearing each table, and reading the print channel and the current data version.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;

import java.util.List;

/**
 * @Title: KdsSettingsService
 */
public interface KdsSettingsService {

    void batchSyncData(List<KdsSettingsModel> batchSettings);

    KdsSettingsModel getKdsSettingsByCode(String code);

    boolean deleteKdsSettingsByCode(String code);

    boolean saveKdsSetting(KdsSettingsModel settingsModel);

    void deleteDataVersionAll();

    void deleteSettingsAll();

    void batchSyncDataVersion(List<KdsDataVersionModel> kdsDataVersionModelList);

    PrintChannelEnum queryPrintChannel();

    KdsDataVersionModel getKdsDataVersion();
}
