/*
 * Maintains login sessions in the repository and in an in-memory SessionCacheModel. update
 * rebuilds the whole cache from stored sessions: it drops expired sessions and those whose account
 * no longer resolves, deletes their tokens and passes an age cutoff to wipe. add stores a session,
 * generating a token if none is given, and adds it to the current cache model. remove deletes by
 * token identity. checkAndGet answers from the cache only, so it can find sessions loaded by the
 * last update plus those added since.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.Cache;
import com.ralrolia.saas.kds.cache.template.LockExecuteRT;
import com.ralrolia.saas.kds.cache.template.LockExecuteT;
import com.ralrolia.saas.kds.covert.SessionConvert;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.SessionCacheModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.AccountSessionRepository;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.SessionService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SessionServiceImpl implements SessionService {

    @Autowired
    private TokenGenerator tokenGenerator;
    @Autowired
    private AccountService accountService;
    @Autowired
    private AccountSessionRepository sessionRepository;
    /**
     * 7 天以前, 不加载到内存
     */
    private static final long SESSION_WIPE_TS = TimeUnit.DAYS.toMillis(7);
    /**
     * 15天过期
     */
    private static final long SESSION_EXPIRE_TS = TimeUnit.DAYS.toMillis(15);
    private final Cache<SessionCacheModel> sessionCache = new Cache<>();

    @Override
    public void update() {
        List<SessionModel> effectiveSessions = ListUtil.list(true);
        List<String> expiredTokens = ListUtil.list(true);
        List<SessionModel> sessions = sessionRepository.queryAll();

        if (CollectionUtil.isNotEmpty(sessions)) {
            for (SessionModel session : sessions) {
                // Expired sessions are queued for deletion by their token string and skipped
                // without an account lookup.
                if (session.expired()) {
                    expiredTokens.add(session.getToken().toString());
                    continue;
                }

                // Each live session gets the account's current name, mobile, type and work number;
                // a session whose account lookup returns null is handled like an expired one.
                AccountModel accountModel = accountService.query(session.getAccountId());
                if (ObjectUtil.isNotNull(accountModel)) {
                    session.setName(accountModel.getName());
                    session.setMobile(accountModel.getMobile());
                    session.setAccountType(accountModel.getAccountType());
                    session.setWorkNo(accountModel.getWorkNo());
                    effectiveSessions.add(session);
                } else {
                    expiredTokens.add(session.getToken().toString());
                }
            }
        }

        // All collected tokens are deleted in one call after the loop; the list is empty when
        // nothing was dropped.
        this.sessionRepository.deleteByToken(expiredTokens);
        // The cutoff is now minus 7 days (604,800,000 ms); e.g. at now = 1,000,000,000 ms the
        // cutoff passed is 395,200,000.
        this.sessionRepository.wipe(System.currentTimeMillis() - SESSION_WIPE_TS);

        // The cache model is replaced as a whole with only the effective sessions, so dropped
        // sessions leave memory at the same moment.
        SessionCacheModel sessionCacheModel = new SessionCacheModel(effectiveSessions);
        this.sessionCache.update(sessionCacheModel);
    }

    @Override
    public void add(SessionModel session, TokenModel token) {

        // A null token means a new one is generated from the session; a token supplied by the
        // caller is reused as is.
        if (token == null) {
            token = this.tokenGenerator.genToken(session);
        }
        // The TTL is 15 days in milliseconds (1,296,000,000). The identity is copied from the
        // token so stored rows can later be deleted by identity.
        session.setTtl(SESSION_EXPIRE_TS);
        session.setBizModified(new Date());
        session.setToken(token);
        session.setIdentity(token.getIdentity());
        final SessionModel model = SessionConvert.INSTANCE.convertModel(session);
        // Rows with the same identity are deleted before the insert, so a repeat login with the
        // same identity replaces the earlier row instead of adding another.
        this.sessionRepository.deleteByIdentity(Collections.singletonList(session.getIdentity()));
        this.sessionRepository.insert(model);

        // The object returned by convertModel, which is the one just inserted, is added to the
        // current cache model after the repository write.
        sessionCache.readOpt(new LockExecuteT<SessionCacheModel>() {
            @Override
            public void execute(SessionCacheModel sessionCacheModel) {
                sessionCacheModel.add(model);
            }
        });
    }

    @Override
    public void remove(final TokenModel token) {
        // Deletion is by identity, so every stored row with this token's identity goes; afterwards
        // the token is removed from the cache model.
        this.sessionRepository.deleteByIdentity(Collections.singletonList(token.getIdentity()));

        sessionCache.readOpt(new LockExecuteRT<SessionCacheModel, Void>() {
            @Override
            public Void execute(SessionCacheModel sessionCacheModel) {
                sessionCacheModel.remove(token);
                return null;
            }
        });
    }

    @Override
    public SessionModel checkAndGet(final TokenModel token) {
        // A token that reports itself as not effective is rejected before the cache is consulted.
        if (BooleanUtil.isFalse(token.effective())) {
            return null;
        }
        SessionModel sessionModel = sessionCache.readOpt(new LockExecuteRT<SessionCacheModel, SessionModel>() {
            @Override
            public SessionModel execute(SessionCacheModel sessionCacheModel) {
                return sessionCacheModel.checkAndGet(token);
            }
        });
        // A session is returned only if its token equals the presented one; any other result from
        // the cache model gives null.
        if (!ObjectUtil.isNull(sessionModel) && sessionModel.getToken().equals(token)) {
            return sessionModel;
        }
        return null;
    }
}
