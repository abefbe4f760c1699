/*
 * Implements the KDS setting conversions. Server addresses move between three shapes: a
 * semicolon-separated string, a JSON array stored as the moduleValue of a KPOS_SERVER_IP setting,
 * and the string array on KposServerModel. Building a setting from a server model delegates to the
 * two-argument overload. That overload stamps a random id, an active status, the brand and shop
 * from LocalServerSpringHolder, and creation and modification times. The remaining methods copy
 * brand, shop and payload fields one to one between facade requests, models and client requests,
 * and the class keeps no state.
 */
package com.ralrolia.saas.kds.transform.setting.impl;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class KdsSettingTransformImpl implements KdsSettingTransform {
    @Override
    public KposServerModel toKposServerModel(KdsSettingsModel kdsSettingsModel, boolean localSettingFlag) {
        KposServerModel kposServerModel = new KposServerModel();
        kposServerModel.setLocalSettingFlag(localSettingFlag);
        kposServerModel.setDeviceId(kposServerModel.getDeviceId());
        // A null or blank moduleValue leaves serverIps unset; otherwise the value is parsed as a
        // JSON string array, so ["a","b"] becomes a two-element array.
        if(StringUtil.isNotBlank(kdsSettingsModel.getModuleValue())){
            kposServerModel.setServerIps(JsonUtil.parseArray(kdsSettingsModel.getModuleValue(), String.class).toArray(new String[0]));
        }
        return kposServerModel;
    }

    @Override
    public KposServerModel toKposServerModel(String ip, String deviceId) {
        KposServerModel kposServerModel = new KposServerModel();
        // Splits on ";" so "a;b" yields ["a","b"]; addresses from this path are always marked as
        // not local.
        kposServerModel.setServerIps(StringUtil.split(ip, ";"));
        kposServerModel.setLocalSettingFlag(false);
        kposServerModel.setDeviceId(deviceId);
        return kposServerModel;
    }

    @Override
    public KdsSettingsModel toKdsSettingsModel(KposServerModel kposServerModel) {
        // Serialises the address array to a JSON array under the KPOS_SERVER_IP code, the form
        // that the first toKposServerModel parses back.
        KdsSettingsModel kdsSettingsModel = toKdsSettingsModel(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode(), JsonUtil.toJSONString(kposServerModel.getServerIps()));
        return kdsSettingsModel;
    }

    @Override
    public KdsSettingsModel toKdsSettingsModel(String moduleCode, String moduleValue) {
        KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();
        // id and dataId share one random UUID, so two calls with the same code and value still
        // produce distinct records.
        kdsSettingsModel.setId(KdsIDUtil.generateRandomUUID());
        kdsSettingsModel.setModuleCode(moduleCode);
        kdsSettingsModel.setModuleValue(moduleValue);
        kdsSettingsModel.setDataId(kdsSettingsModel.getId());
        kdsSettingsModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        // Requires LocalServerSpringHolder.get() to return a context here, since brand and shop
        // come from it rather than from the caller.
        kdsSettingsModel.setBrandId(LocalServerSpringHolder.get().getBrandId());
        kdsSettingsModel.setShopId(LocalServerSpringHolder.get().getShopId());
        kdsSettingsModel.setGmtCreate(new Date());
        kdsSettingsModel.setGmtModified(new Date());
        return kdsSettingsModel;
    }

    @Override
    public KposServerDTO toKposServerDTO(KposServerModel kposServerModel) {
        KposServerDTO kposServerDTO = new KposServerDTO();
        kposServerDTO.setServerIp(kposServerModel.getServerIps());
        return kposServerDTO;
    }

    @Override
    public QuerySettingsModel toQuerySettingsModel(QueryKdsSettingsRequest request) {
        QuerySettingsModel querySettingsModel = new QuerySettingsModel();
        querySettingsModel.setBrandId(request.getBrandId());
        querySettingsModel.setShopId(request.getShopId());
        querySettingsModel.setModuleCodeList(request.getModuleCodeList());
        return querySettingsModel;
    }

    @Override
    public KdsSettingsModel toKdsSettingsModel(KdsSettingsRequest request) {
        KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();
        kdsSettingsModel.setBrandId(request.getBrandId());
        kdsSettingsModel.setShopId(request.getShopId());
        kdsSettingsModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        kdsSettingsModel.setModuleCode(request.getModuleCode());
        kdsSettingsModel.setModuleValue(request.getModuleValue());
        return kdsSettingsModel;
    }

    @Override
    public KdsSettingRequest toKdsSettingRequest(KdsSettingsModel kdsSettingsModel) {
        KdsSettingRequest request = new KdsSettingRequest();
        request.setBrandId(kdsSettingsModel.getBrandId());
        request.setShopId(kdsSettingsModel.getShopId());
        request.setModuleCode(kdsSettingsModel.getModuleCode());
        request.setModuleValue(kdsSettingsModel.getModuleValue());
        // cleanDishWarnFlag is true only when the module code matches DISH_DEFAULT_PRIORITY's code
        // and false for every other setting.
        request.setCleanDishWarnFlag(StringUtil.equals(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode(), kdsSettingsModel.getModuleCode()));
        return request;
    }

    @Override
    public SaveMergeRuleRequest toSaveMergeRuleRequest(MergeRuleModel mergeRuleModel) {
        SaveMergeRuleRequest request = new SaveMergeRuleRequest();
        request.setBrandId(mergeRuleModel.getBrandId());
        request.setShopId(mergeRuleModel.getShopId());
        // mergeType is sent as its code, so a model with a null mergeType throws
        // NullPointerException here.
        request.setMergeType(mergeRuleModel.getMergeType().getCode());
        request.setMergePeriod(mergeRuleModel.getMergePeriod());
        return request;
    }


    @Override
    public QueryKdsSettingRequest toQueryKdsSettingRequest(QuerySettingsModel querySettingsModel) {
        // Passes the module code list along without filtering, so an empty or null list reaches
        // the client request unchanged.
        QueryKdsSettingRequest request = new QueryKdsSettingRequest();
        request.setBrandId(querySettingsModel.getBrandId());
        request.setShopId(querySettingsModel.getShopId());
        request.setModuleCodeList(querySettingsModel.getModuleCodeList());
        return request;
    }

    @Override
    public SettingSmartFulfillRequest toSettingSmartFulfillRequest(SettingSmartFulfillModel smartFulfillModel) {
        SettingSmartFulfillRequest request = new SettingSmartFulfillRequest();
        request.setBrandId(smartFulfillModel.getBrandId());
        request.setShopId(smartFulfillModel.getShopId());
        request.setSmartFulfillFlag(smartFulfillModel.getSmartFulfillFlag());
        return request;
    }
}
