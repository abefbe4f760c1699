/*
 * Returns the smart fulfilment flag for a brand and shop through a remote query. preTransValidate
 * requires non-blank ids, and trans copies them into a BaseModel. doBusiness passes that model to
 * KdsSettingsServiceClient.querySmartFulfillFlag and returns the DTO unchanged. Here the answer
 * comes from the client, whereas QuerySmartFlagProcessor reads its switch from KdsSettingsService.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QuerySmartFulfillFlagProcessor extends AbstractProcessor<BaseModel, BaseRequest, SmartFulfillFlagDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {
        // Blank ids are rejected along with missing ones, under the ILLEGAL_PARAMETERS code.
        AssertUtil.isNotBlank(baseRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(baseRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        // Only brand and shop are copied, and they are all the client receives.
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(baseRequest.getBrandId());
        baseModel.setShopId(baseRequest.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected SmartFulfillFlagDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        return kdsSettingsServiceClient.querySmartFulfillFlag(baseModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        // Returns null, so no lock keys are declared.
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        // Returns null, so this query emits no events.
        return null;
    }
}
