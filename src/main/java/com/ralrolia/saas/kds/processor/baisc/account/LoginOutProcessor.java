/*
 * Logs the current user out. doBusiness first ends the user's work on the calling device. Outside
 * cloud mode it also logs the token out of the KPOS SSO facade. It then always clears the local
 * SSO session. The remote steps sit inside a catch-all, so their failures are logged and never
 * stop the local logout or change the SUCCESS result.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.sso.KposSsoFacade;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 退出登录
 */
@Component
public class LoginOutProcessor extends AbstractProcessor<BaseModel,BaseRequest,CommonBizDTO> {

    /**
     * Writes the KPOS logout outcome and any error from the remote steps to the service log.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private SsoService ssoService;

    @Autowired
    private KposSsoFacade kposSsoFacade;

    @Autowired
    private WorkerService workerService;


    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        // Only brand and shop ids are copied. doBusiness does not read this model; it takes the
        // device and token from the RPC context instead.
        BaseModel model = new BaseModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        try {
            // The session has to be read before ssoService.loginOut below clears it. Otherwise the
            // account id for ending work would be gone.
            SessionModel sessionModel = ssoService.checkLoginAndGet();
            String deviceId = rpcContext.getDeviceId();
            if(ObjectUtil.isNotNull(sessionModel)) {
                // Work is ended only when a session exists, and only for that session's account on
                // the device named in the RPC context.
                workerService.endWork(deviceId, ListUtil.toList(sessionModel.getAccountId()));
            }
            LocalServerSpringContext ctx = LocalServerSpringHolder.get();
            String token = rpcContext.getToken();
            // The KPOS logout is called only outside cloud mode, and only when the RPC context
            // carries a non-blank token.
            if(BooleanUtil.isFalse(ctx.isCloudMode()) && StringUtils.isNotBlank(token)) {
                CommonBizResult<Boolean> result = kposSsoFacade.loginOut(token);
                LoggerUtil.info(LOGGER, "kpos loginOut state:{0}", result.isSuccess());
            }
        } catch (Exception e) {
            // Any exception from ending work or from the KPOS call is swallowed after logging, so
            // the local logout still runs.
            LoggerUtil.error(e, LOGGER, "kpos loginOut error");
        }
        // Runs after the try block whatever happened inside it. A failed remote step still leaves
        // the local session cleared.
        ssoService.loginOut();

        return CommonBizDTO.SUCCESS;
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
