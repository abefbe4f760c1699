/*
 * Answers a KDS settings query for a list of module codes. preTransValidate checks the codes, and
 * trans turns the request into a QuerySettingsModel through KdsSettingTransform. doBusiness passes
 * that model to KdsSettingsServiceClient and returns the settings list as it comes back. No locks
 * or events are declared.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: kds设置查询
 */
@Component
public class QueryKdsSettingsProcessor extends AbstractProcessor<QuerySettingsModel, QueryKdsSettingsRequest, SettingsListDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Autowired
    private KdsSettingTransform kdsSettingTransform;

    @Override
    protected void preTransValidate(QueryKdsSettingsRequest query, ParamContext paramContext) {
        // The code list must be non-empty; each entry is then resolved through
        // KdsSettingCodeEnum.getByCode.
        AssertUtil.isNotEmpty(query.getModuleCodeList(), CommonErrorCode.ILLEGAL_PARAMETERS, "通用code不能为空");
        for (String moduleCode : query.getModuleCodeList()) {
            KdsSettingCodeEnum settingCodeEnum = KdsSettingCodeEnum.getByCode(moduleCode);
            // A null lookup result passes this comparison and is rejected by the next assertion,
            // so every code must map to a known constant other than KPOS_SERVER_IP.
            AssertUtil.isFalse(KdsSettingCodeEnum.KPOS_SERVER_IP == settingCodeEnum, CommonErrorCode.ILLEGAL_PARAMETERS, "通用code错误");
            AssertUtil.isNotNull(settingCodeEnum, CommonErrorCode.ILLEGAL_PARAMETERS, "通用code错误");
        }
    }

    @Override
    protected QuerySettingsModel trans(QueryKdsSettingsRequest query, ParamContext paramContext) {
        return kdsSettingTransform.toQuerySettingsModel(query);
    }

    @Override
    protected void afterTransValidate(QuerySettingsModel model, ParamContext paramContext) {

    }

    @Override
    protected SettingsListDTO doBusiness(QuerySettingsModel request, ParamContext paramContext) {
        // The client's DTO is returned unchanged; no filtering or defaults are applied here.
        return kdsSettingsServiceClient.queryKdsSetting(request);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryKdsSettingsRequest query, ParamContext paramContext) {
        // Returns null, so no lock keys are declared.
        return null;
    }

    @Override
    public List<EventMessage> event(QuerySettingsModel model, ParamContext paramContext) {
        // Returns null, so this query emits no events.
        return null;
    }

}
