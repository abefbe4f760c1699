/*
 * Reports whether the caller currently has a login session. The request and the transformed model
 * play no part. doBusiness asks SsoService for the session and wraps its presence in a
 * CommonBizDTO.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 检查登陆态
 */
@Component
public class CheckLoginProcessor extends AbstractProcessor<BaseModel,BaseRequest,CommonBizDTO>{
    @Autowired
    private SsoService ssoService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        // No model is built. doBusiness ignores its argument, so null is passed along.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // A non-null session means logged in, so the DTO flag is true. A null session gives false,
        // not an error.
        SessionModel model = ssoService.checkLoginAndGet();
        return new CommonBizDTO(ObjectUtil.isNotNull(model));
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
