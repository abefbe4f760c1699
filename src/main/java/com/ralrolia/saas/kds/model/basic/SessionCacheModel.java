/*
 * Caches sessions by identity in a map from MapUtil.newConcurrentHashMap. Sessions come in through
 * the constructor list or add, and remove drops the one for a token's identity. checkAndGet
 * returns the cached session only when the token is well formed, matches the stored token exactly
 * and the session has not expired. An expired session is evicted on lookup.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.Map;

public class SessionCacheModel {
    private final Map<String, SessionModel> identityMap = MapUtil.newConcurrentHashMap();

    /**
     * An empty list leaves the cache empty.
     */
    public SessionCacheModel(List<SessionModel> models) {
        if(CollectionUtil.isEmpty(models)) {
            return ;
        }
        for (SessionModel model : models) {
            add(model);
        }
    }

    /**
     * Keeps one session per identity: a later session with the same identity replaces the earlier
     * one.
     */
    public void add(SessionModel model) {
        identityMap.put(model.getIdentity(), model);
    }

    public void remove(TokenModel token) {
        if(ObjectUtil.isNull(token)) {
            return ;
        }
        identityMap.remove(token.getIdentity());
    }

    /**
     * A null token returns null. A token missing either part throws ERR_TOKEN_INVALID. An unknown
     * identity, a different random part or an expired session returns null.
     */
    public SessionModel checkAndGet(TokenModel token) {
        if(ObjectUtil.isNull(token)){
            return null;
        }

        if(BooleanUtil.isFalse(token.effective())) {
            throw new CommonBizException(BasicErrCodes.ERR_TOKEN_INVALID);
        }

        SessionModel model = identityMap.get(token.getIdentity());
        if(ObjectUtil.isNull(model)) {
            return null;
        }

        if(!token.equals(model.getToken())) {
            return null;
        }

        if(model.expired()) {
            identityMap.remove(token.getIdentity());
            return null;
        }
        return model;
    }
}
