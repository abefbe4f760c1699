/*
 * Turns a shop's smart-fulfil switch on or off by validating the request and forwarding brand id,
 * shop id and flag to the remote settings service. preTransValidate rejects blank ids and any flag
 * code that YesOrNoEnum.getByCode does not resolve. trans copies the raw flag code, not the enum,
 * into a SettingSmartFulfillModel. doBusiness calls settingSmartFulfillFlag and returns SUCCESS
 * when the call completes. Both the lock and event hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 保存智能分配开关
 */
@Component
public class SaveSmartFulfillFlagProcessor extends AbstractProcessor<SettingSmartFulfillModel, SettingSmartFulfillRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;
    @Override
    protected void preTransValidate(SettingSmartFulfillRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The enum is looked up only to validate the code and is dropped after the null check
        // below.
        YesOrNoEnum smartFulfillFlagEnum = YesOrNoEnum.getByCode(request.getSmartFulfillFlag());
        AssertUtil.isNotNull(smartFulfillFlagEnum,CommonErrorCode.ILLEGAL_PARAMETERS,"智能分配开关为空或异常");

    }

    @Override
    protected SettingSmartFulfillModel trans(SettingSmartFulfillRequest request, ParamContext paramContext) {
        SettingSmartFulfillModel smartFulfillModel = new SettingSmartFulfillModel();
        smartFulfillModel.setBrandId(request.getBrandId());
        smartFulfillModel.setShopId(request.getShopId());
        // The model keeps the raw code that passed the YesOrNoEnum check, so the remote service
        // receives the same value the caller sent.
        smartFulfillModel.setSmartFulfillFlag(request.getSmartFulfillFlag());
        return smartFulfillModel;
    }

    @Override
    protected void afterTransValidate(SettingSmartFulfillModel smartFulfillModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(SettingSmartFulfillModel smartFulfillModel, ParamContext paramContext) {
        // The client's result is not read. Only an exception thrown by the client keeps SUCCESS
        // from being returned.
        kdsSettingsServiceClient.settingSmartFulfillFlag(smartFulfillModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SettingSmartFulfillRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(SettingSmartFulfillModel smartFulfillModel, ParamContext paramContext) {
        return null;
    }
}
