/*
 * Declares conversions for KDS settings between facade requests, domain models, server-address
 * models and the client requests sent downstream.
 */
package com.ralrolia.saas.kds.transform.setting;

import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;

public interface KdsSettingTransform {

    /**
     * Builds a server model from a stored setting whose value holds a JSON array of server
     * addresses; the flag is stored on the result as given.
     */
    KposServerModel toKposServerModel(KdsSettingsModel kdsSettingsModel, boolean localSettingFlag);

    /**
     * Builds a server model from a semicolon-separated address string, so "a;b" gives two
     * addresses.
     */
    KposServerModel toKposServerModel(String ip, String deviceId);

    KdsSettingsModel toKdsSettingsModel(KposServerModel kposServerModel);

    /**
     * Creates a fresh setting record for one module code and value, with a generated id and the
     * brand and shop of the current context.
     */
    KdsSettingsModel toKdsSettingsModel(String moduleCode, String moduleValue);

    KposServerDTO toKposServerDTO(KposServerModel kposServerModel);


    QuerySettingsModel toQuerySettingsModel(QueryKdsSettingsRequest request);

    KdsSettingRequest toKdsSettingRequest(KdsSettingsModel kdsSettingsModel);


    KdsSettingsModel toKdsSettingsModel(KdsSettingsRequest request);

    QueryKdsSettingRequest toQueryKdsSettingRequest(QuerySettingsModel querySettingsModel);
    SaveMergeRuleRequest toSaveMergeRuleRequest(MergeRuleModel mergeRuleModel);

    SettingSmartFulfillRequest toSettingSmartFulfillRequest(SettingSmartFulfillModel smartFulfillModel);

}
