/*
 * Declares storage operations for settings: batch and single saves, save-or-update from a request,
 * deletion by setting type for a shop and device, and lookups that return the value as the
 * caller's chosen class.
 */
package com.ralrolia.saas.pos.base.settings.offline.client;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;
import com.ralrolia.saas.pos.base.settings.model.biz.PosCommonSettingModel;
import com.ralrolia.saas.pos.base.settings.offline.request.CommonSettingSaveOrUpdateRequest;
import com.ralrolia.saas.pos.base.settings.offline.request.CommonSettingSaveRequest;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.util.List;

public interface CommonSettingClient {

    /**
     * 批量保存
     * @param modelList
     */
    <T> void saveBatch(List<PosCommonSettingModel<T>> modelList) throws CommonBizException;

    /**
     * Deprecated single saves; saveBatch and saveOrUpdate are the remaining non-deprecated writes.
     */
    @Deprecated
    <T> void save(PosCommonSettingModel<T> model) throws CommonBizException;

    @Deprecated
    <T> void save(CommonSettingSaveRequest<T> request) throws CommonBizException;

    <T extends AbstractSettingConfig> void saveOrUpdate(CommonSettingSaveOrUpdateRequest<T> request) throws CommonBizException;

    /**
     * The only write here that declares no checked exception, unlike the save methods, which throw
     * CommonBizException.
     */
    int deleteByType(DeviceSettingsEnum type, String shopId, String deviceId);

    <T> T queryCommonSetting(String deviceId, DeviceSettingsEnum type, Class<T> clazz);

    <T> T queryCommonSetting(String shopId, DeviceSettingsEnum type, String deviceId, Class<T> clazz);

    <T> T queryCommonSetting(String shopId, DeviceSettingsEnum type, String dataId, String relateDataId, String subType, Class<T> clazz);
}
