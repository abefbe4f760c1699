/*
 * Declares the general KDS settings operations, most of them as save and query pairs. Generic
 * module settings are saved through KdsSettingRequest and read back as a SettingsListDTO. Merge
 * rules and the smartFulfill flag are likewise saved through their own requests and read back as
 * MergeRuleDTO and SmartFulfillFlagDTO. The supply agreement and data version are read-only here.
 */
package com.ralrolia.saas.pos.kds.client.setting;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DataVersionDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SupplyAgreeDTO;

/**
 * Five of these queries take only the shared BaseRequest, so they carry no parameters beyond the
 * fields common to every request: supply agreement, data version, merge rule, smartFulfill flag
 * and the base type of the generic query. Each save returns a Boolean inside CommonBizResult
 * rather than the saved object, so a caller that needs the stored state must issue the matching
 * query afterwards.
 */
public interface KdsSettingsClient {
    /**
     * 保存配置
     */
    CommonBizResult<Boolean> saveConfigSetting(KdsSettingRequest request);

    /**
     * 查询配置
     */
    CommonBizResult<SettingsListDTO> queryKdsSetting(QueryKdsSettingRequest request);

    /**
     * 查询供应协议信息
     */
    CommonBizResult<SupplyAgreeDTO> querySupplyAgreeInfo(BaseRequest request);

    /**
     * 查询数据版本号
     */
    CommonBizResult<DataVersionDTO> queryDataVersion(BaseRequest request);

    /**
     * 保存合并规则
     */
    CommonBizResult<Boolean> saveMergeRule(SaveMergeRuleRequest request);

    /**
     * 查询合并规则
     */
    CommonBizResult<MergeRuleDTO> queryMergeRule(BaseRequest request);

    /**
     * 设置smartFulfill标识
     */
    CommonBizResult<Boolean> settingSmartFulfill(SettingSmartFulfillRequest request);

    /**
     * 查询smartFulfill标识
     */
    CommonBizResult<SmartFulfillFlagDTO> querySmartFulfillFlag(BaseRequest request);
}
