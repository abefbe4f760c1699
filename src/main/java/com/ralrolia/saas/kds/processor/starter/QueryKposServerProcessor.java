/*
 * Returns the stored KPOS server information as a KposServerDTO. Cloud mode is rejected in
 * preTransValidate. No model is built from the request; doBusiness instead loads the server
 * through KposService and converts it with KdsSettingTransform. getLockKey and event both return
 * null.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查看kpos的服务信息
 *
 */
@Component
public class QueryKposServerProcessor extends AbstractProcessor<BaseModel, BaseRequest, KposServerDTO> {

    /**
     * Source of the stored KPOS server model, read on every query.
     */
    @Autowired
    private KposService kposService;
    /**
     * Maps the stored KposServerModel to the DTO that is returned.
     */
    @Autowired
    private KdsSettingTransform kdsSettingTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        // 云端模式
        LocalServerSpringContext localServerContext = LocalServerSpringHolder.get();
        // Fails with ILLEGAL_PARAMETERS when isCloudMode is true, so the query works only outside
        // cloud mode.
        AssertUtil.isFalse(localServerContext.isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected KposServerDTO doBusiness(BaseModel model, ParamContext paramContext) {

        // The model argument, which trans returns as null, is not read. The server data comes from
        // kposService on each call and is passed straight to the transform.
        KposServerModel kposServerModel = kposService.getKposServer();
        return kdsSettingTransform.toKposServerDTO(kposServerModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext paramContext) {
        return null;
    }
}
