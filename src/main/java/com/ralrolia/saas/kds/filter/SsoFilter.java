/*
 * Request filter that requires a logged-in session before control passes down the chain.
 * Whitelisted actions skip the check, and so do requests in mock mode that carry no token.
 * Otherwise the session comes from SsoService, a missing session fails with LOGIN_NEEDED, and the
 * session's name, account id and login source are copied into the RpcContext's UserInfo for later
 * code to read. Its sort value is 1, lower than VersionCheckFilter's 2.
 */
package com.ralrolia.saas.kds.filter;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.base.enums.basic.SsoWhiteListEnums;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.base.web.filter.RequestFilter;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * SSO登录过滤器
 */
@Component
public class SsoFilter implements RequestFilter {

    @Autowired
    private SsoService ssoService;

    @Override
    public void doFilter(FilterChain chain) throws CommonBizException {
        RpcContext context = RpcContextManager.getRpcContext();
        // 本地联调模式 && Token未传
        if ((LocalServerSpringHolder.get().isMock() && StringUtil.isBlank(context.getToken()))||isInWhiteList(context.getAction())) {
            chain.doFilter();
            // Returning here keeps the chain from being run a second time below.
            return;
        }
        SessionModel session = ssoService.checkLoginAndGet();
        if (ObjectUtil.isNull(session)) {
            // 未登录
            throw new CommonBizException(BasicErrCodes.LOGIN_NEEDED);
        }
        // 添加用户信息至RPC上下文
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(session.getName());
        // userId and accountId are both filled from the session's account id.
        userInfo.setUserId(session.getAccountId());
        userInfo.setLoginSource(session.getLoginSource());
        userInfo.setAccountId(session.getAccountId());
        context.setUserInfo(userInfo);
        chain.doFilter();
    }

    /**
     * An action counts as whitelisted when SsoWhiteListEnums has an entry for it; a null lookup
     * result means the login check applies.
     */
    private static boolean isInWhiteList(String action) {
        SsoWhiteListEnums enums = SsoWhiteListEnums.getByAction(action);
        return ObjectUtil.isNotNull(enums);
    }

    @Override
    public Integer getSort() {
        return 1;
    }
}
