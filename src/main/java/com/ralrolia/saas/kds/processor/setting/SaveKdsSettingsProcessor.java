/*
 * Saves one shop-level KDS setting, a module code and value pair, by forwarding it to the remote
 * settings service. preTransValidate rejects a blank brand id, shop id or value, and any module
 * code KdsSettingCodeEnum does not accept, each with ILLEGAL_PARAMETERS. trans delegates mapping
 * to KdsSettingTransform, and doBusiness passes the resulting model to saveConfigSetting. Both the
 * lock and event hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 保存通用配置信息
 */
@Component
public class SaveKdsSettingsProcessor extends AbstractProcessor<KdsSettingsModel, KdsSettingsRequest,
        CommonBizDTO> {
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Autowired
    private KdsSettingTransform kdsSettingTransform;

    @Override
    protected void preTransValidate(KdsSettingsRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // Only codes that KdsSettingCodeEnum.contains accepts get past this check, and a rejected
        // code fails with the same message whatever the reason.
        AssertUtil.isTrue(KdsSettingCodeEnum.contains(request.getModuleCode()), CommonErrorCode.ILLEGAL_PARAMETERS,
                "通用code为空或错误");
        AssertUtil.isNotBlank(request.getModuleValue(), CommonErrorCode.ILLEGAL_PARAMETERS,
                "配置value不能为空");
    }

    @Override
    protected KdsSettingsModel trans(KdsSettingsRequest request, ParamContext paramContext) {

        // Field mapping from request to model lives in KdsSettingTransform, so a new request field
        // must be mapped there to reach the save.
        return kdsSettingTransform.toKdsSettingsModel(request);

    }

    @Override
    protected void afterTransValidate(KdsSettingsModel configSettingModel, ParamContext paramContext) {

    }

    /**
     * 保存通用配置
     */
    @Override
    protected CommonBizDTO doBusiness(KdsSettingsModel configSettingModel, ParamContext paramContext) {
        // The client's return value is not read. SUCCESS is returned whenever the call completes,
        // so a failure surfaces only if the client throws.
        kdsSettingsServiceClient.saveConfigSetting(configSettingModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(KdsSettingsRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsSettingsModel configSettingModel, ParamContext paramContext) {
        return null;
    }
}
