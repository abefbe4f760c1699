/*
 * Builds remote-call proxies for a given interface type, attaching request headers through
 * ServerClientProxy. Callers get the single shared instance from getInstance. The one-argument
 * createFacade takes the token and device id from the current RpcContext, using empty strings when
 * there is none, and hands them to the three-argument overload. That overload always adds the
 * deviceId, token and requestOrigin headers. createAuthFacade reads the same context and also adds
 * the user's grant data as authInfo JSON plus an authWay header, leaving out device id or token
 * when blank.
 */
package com.ralrolia.saas.kds.kpos;

import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.model.AuthInfo;

public class KposFacadeCreateUtil {
    /**
     * Stays null until the first getInstance call creates the instance.
     */
    private static KposFacadeCreateUtil kposFacadeCreateUtil = null;

    private KposFacadeCreateUtil() {

    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, done under the
     * class lock, stops two racing first callers from each creating an instance.
     */
    public static KposFacadeCreateUtil getInstance() {
        if (ObjectUtil.isNull(kposFacadeCreateUtil)) {
            synchronized (KposFacadeCreateUtil.class) {
                if (ObjectUtil.isNull(kposFacadeCreateUtil)) {
                    kposFacadeCreateUtil = new KposFacadeCreateUtil();
                }
            }
        }
        return kposFacadeCreateUtil;
    }


    public <F> F createFacade(Class<F> facade) {
        // These empty defaults mean that with no RpcContext the headers are still sent, with empty
        // values.
        String token = "";
        String deviceId = "";
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            token = RpcContextManager.getRpcContext().getToken();
            deviceId = RpcContextManager.getRpcContext().getDeviceId();
        }
        return createFacade(facade, token, deviceId);
    }

    /**
     * All three headers are put unconditionally, even when token or deviceId is empty.
     * requestOrigin carries the KDS value from RequestOriginEnum.
     */
    public <F> F createFacade(Class<F> facade, String token, String deviceId) {
        return ServerClientProxy.create(facade)
                .putHeader("deviceId", deviceId)
                .putHeader("token", token)
                .putHeader("requestOrigin", RequestOriginEnum.KDS.getValue())
                .build();
    }

    public <F> F createAuthFacade(Class<F> facade, AuthResourceEnum authResourceEnum) {
        String token = "";
        String deviceId = "";
        UserInfo userInfo = null;
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            token = rpcContext.getToken();
            deviceId = rpcContext.getDeviceId();
            userInfo = rpcContext.getUserInfo();
        }

        ServerClientProxy<F> proxy = ServerClientProxy.create(facade);

        // Unlike createFacade, a blank device id or token is not sent at all.
        if (StringUtil.isNotBlank(deviceId)) {
            proxy.putHeader("deviceId", deviceId);
        }

        if (StringUtil.isNotBlank(token)) {
            proxy.putHeader("token", token);
        }

        // authInfo is built only when the context supplied user info. In that case
        // authResourceEnum supplies the auth code, so it must be non-null.
        if (userInfo != null) {
            AuthInfo authInfo = new AuthInfo();
            authInfo.setAuthType("NORMAL");
            authInfo.setAuthCode(authResourceEnum.getCode());
            authInfo.setGrantAccountId(userInfo.getAccountId());
            authInfo.setGrantUserName(userInfo.getUserName());
            proxy.putHeader("authInfo", JsonUtil.toJSONString(authInfo));
        }
        // authWay and requestOrigin are sent even when no authInfo header was added.
        proxy.putHeader("authWay", "ANNOTATION");
        proxy.putHeader("requestOrigin", RequestOriginEnum.KDS.getValue());

        return proxy.build();
    }
}
