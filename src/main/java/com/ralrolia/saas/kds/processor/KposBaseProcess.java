/*
 * Base processor whose pipeline hooks do nothing and return null. It also has helpers that build
 * remote service clients through ServerClientProxy. These clients carry the device id and token
 * from the request's RpcContext and, for authorised calls, the current user's grant details.
 * Subclasses override only the hooks they need and call the facade builders from their business
 * logic.
 */
package com.ralrolia.saas.kds.processor;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.model.AuthInfo;

import java.util.List;

public class KposBaseProcess<BizModel, R extends BaseRequest, BR> extends AbstractProcessor<BizModel, R, BR> {

    /**
     * By default the validations are no-ops and trans, doBusiness, getLockKey and event all return
     * null, so a subclass that skips an override gets null back.
     */
    @Override
    protected void preTransValidate(R param, ParamContext paramContext) {

    }

    @Override
    protected BizModel trans(R param, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void afterTransValidate(BizModel bizModel, ParamContext paramContext) {

    }

    @Override
    protected BR doBusiness(BizModel bizModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(R param, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext paramContext) {
        return null;
    }

    /**
     * Without an RpcContext the token and device id stay empty strings and are still sent as
     * headers.
     */
    public <F> F createFacade(Class<F> clazz) {
        String token = "";
        String deviceId = "";
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            token = RpcContextManager.getRpcContext().getToken();
            deviceId = RpcContextManager.getRpcContext().getDeviceId();
        }
        return createFacade(clazz, token, deviceId);
    }

    /**
     * Every client built here carries deviceId, token and a requestOrigin of KDS, whatever their
     * values.
     */
    public <F> F createFacade(Class<F> clazz, String token, String deviceId) {
        return ServerClientProxy.create(clazz)
            .putHeader("deviceId", deviceId)
            .putHeader("token", token)
            .putHeader("requestOrigin", RequestOriginEnum.KDS.getValue())
            .build();
    }

    /**
     * authResourceEnum must be non-null whenever the context has user info, because its code goes
     * into the auth header.
     */
    public <F> F createAuthFacade(Class<F> clazz, AuthResourceEnum authResourceEnum) {
        String token = "";
        String deviceId = "";
        UserInfo userInfo = null;
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            token = RpcContextManager.getRpcContext().getToken();
            deviceId = RpcContextManager.getRpcContext().getDeviceId();
            userInfo = rpcContext.getUserInfo();
        }
        ServerClientProxy<F> serverClientProxy = ServerClientProxy.create(clazz);
        // Unlike createFacade, this method leaves out a blank device id or token rather than
        // sending it empty.
        if (StringUtil.isNotBlank(deviceId)) {
            serverClientProxy.putHeader("deviceId", deviceId);
        }
        if (StringUtil.isNotBlank(token)) {
            serverClientProxy.putHeader("token", token);
        }
        // Only when the context has a user, the authInfo header carries a JSON AuthInfo of type
        // NORMAL with the resource code and the granting account id and user name.
        if (userInfo != null) {
            AuthInfo authInfo = new AuthInfo();
            authInfo.setAuthType("NORMAL");
            authInfo.setAuthCode(authResourceEnum.getCode());
            authInfo.setGrantAccountId(userInfo.getAccountId());
            authInfo.setGrantUserName(userInfo.getUserName());
            serverClientProxy.putHeader("authInfo", JsonUtil.toJSONString(authInfo));
        }
        // authWay and requestOrigin are always set, so with no RpcContext the client carries just
        // these two headers.
        serverClientProxy.putHeader("authWay", "ANNOTATION");
        serverClientProxy.putHeader("requestOrigin", RequestOriginEnum.KDS.getValue());
        return serverClientProxy.build();
    }
}
