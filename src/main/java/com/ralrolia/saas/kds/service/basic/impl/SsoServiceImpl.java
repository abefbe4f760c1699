/*
 * Handles login, login checks and logout on top of AccountService and SessionService. login checks
 * the password, builds a session from account and request data, and stores it under the
 * SsoExecutor write lock. checkLoginAndGet takes the token from the current RPC context and looks
 * up its session under the read lock. loginOut removes the session for the context token under the
 * write lock. Because all three share one executor, lookups made here do not overlap with an add
 * or remove made here.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.template.LockExecute;
import com.ralrolia.saas.kds.cache.template.LockExecuteR;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.SessionService;
import com.ralrolia.saas.kds.service.basic.SsoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SsoServiceImpl implements SsoService {

    @Autowired
    private SsoExecutor ssoExecutor;
    @Autowired
    private AccountService accountService;
    @Autowired
    private SessionService sessionService;

    @Override
    public SessionModel login(final LoginModel loginModel, final TokenModel token) {

        // The password check and the session building run before the lock is taken, so only the
        // store step holds the write lock.
        AccountModel accountModel = this.accountService.checkPwdAndGet(loginModel.getAccountId(), loginModel.getPassword());
        final SessionModel sessionModel = buildSession(loginModel, accountModel);
        this.ssoExecutor.writeOpt(new LockExecute() {
            @Override
            public void execute() {
                // If token is null, add generates one and sets it on this same sessionModel, so
                // the returned session carries the token that was actually stored.
                sessionService.add(sessionModel, token);
            }
        });
        return sessionModel;
    }

    @Override
    public SessionModel checkLoginAndGet() {
        RpcContext ctx = RpcContextManager.getRpcContext();
        // A missing RPC context or token is treated as not logged in and returns null.
        if (ObjectUtil.isNull(ctx) || ObjectUtil.isNull(ctx.getToken())) {
            return null;
        }
        final TokenModel token = TokenModel.of(ctx.getToken());
        // An ineffective token returns null without taking the read lock.
        if (!token.effective()) {
            return null;
        }
        return this.ssoExecutor.readOpt(new LockExecuteR<SessionModel>() {
            @Override
            public SessionModel execute() {
                return sessionService.checkAndGet(token);
            }
        });
    }

    @Override
    public void loginOut() {
        RpcContext ctx = RpcContextManager.getRpcContext();
        final TokenModel token = TokenModel.of(ctx.getToken());
        // An ineffective token turns logout into a no-op.
        if (!token.effective()) {
            return;
        }
        this.ssoExecutor.writeOpt(new LockExecute() {
            @Override
            public void execute() {
                sessionService.remove(token);
            }
        });
    }

    /**
     * Copies profile fields from the account and the origin and device from the login request,
     * stamps the login time in milliseconds and sets the status flag to Y; the token, TTL and
     * identity are set later by SessionService.add.
     */
    private SessionModel buildSession(LoginModel loginModel, AccountModel accountModel) {
        SessionModel session = new SessionModel();

        session.setMobile(accountModel.getMobile());
        session.setAvatarUrl(accountModel.getAvatarUrl());
        session.setLoginTs(System.currentTimeMillis());
        session.setAccountId(accountModel.getAccountId());
        session.setName(accountModel.getName());
        session.setWorkNo(accountModel.getWorkNo());
        session.setAccountType(accountModel.getAccountType());

        session.setLoginSource(loginModel.getRequestOrigin());
        session.setLoginDeviceId(loginModel.getDeviceId());
        session.setStatusFlag(YesOrNoEnum.Y.getCode());
        return session;
    }

}
