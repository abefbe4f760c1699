/*
 * Request filter that refuses clients whose version code is newer than this server's. Mock mode
 * and whitelisted actions pass straight through. Otherwise the client code from the RpcContext is
 * compared with the server code parsed from LocalServerSpringContext. A newer client is logged out
 * through SsoService and refused with MASTER_VERSION_LOW, while equal or older clients continue
 * down the chain.
 */
package com.ralrolia.saas.kds.filter;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.base.enums.basic.SsoWhiteListEnums;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.base.web.filter.RequestFilter;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 版本检查，低版本的服务无法访问高版本
 */
@Component
public class VersionCheckFilter implements RequestFilter {

    @Autowired
    private SsoService ssoService;

    @Override
    public void doFilter(FilterChain chain) throws CommonBizException {
        RpcContext context = RpcContextManager.getRpcContext();
        // Unlike SsoFilter, mock mode skips this check whether or not a token was sent.
        if(LocalServerSpringHolder.get().isMock() || isInWhiteList(context.getAction())){
            chain.doFilter();
            return;
        }
        Long clientVersion = context.getVersionCode();
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // Long.parseLong throws NumberFormatException when the configured version is not a decimal
        // number, so such a value fails the request instead of skipping the check.
        Long serverVersion = Long.parseLong(ctx.getVersionCode());
        // A client that sends no version code is let through unchecked.
        if(ObjectUtil.isNull(clientVersion) || ObjectUtil.isNull(serverVersion) ){
            chain.doFilter();
            return;
        }
        //进行版本对比
        if(Long.compare(clientVersion,serverVersion)>0){
            //如果客户端版本高于服务端，登出，抛出异常，异常点客户端处理
            ssoService.loginOut();
            throw new CommonBizException(BasicErrCodes.MASTER_VERSION_LOW);
        }
        chain.doFilter();
    }

    /**
     * Same lookup as in SsoFilter: an action is exempt when SsoWhiteListEnums knows it.
     */
    private static boolean isInWhiteList(String action) {
        SsoWhiteListEnums enums = SsoWhiteListEnums.getByAction(action);
        return ObjectUtil.isNotNull(enums);
    }

    @Override
    public Integer getSort() {
        return 2;
    }

}
