/*
 * Declares session storage: single inserts, bulk removal by lists of identities or tokens, a wipe
 * driven by expireTime, and a listing of every session.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.SessionModel;

import java.util.List;

public interface AccountSessionRepository {

    void insert(SessionModel sessionModel);

    void deleteByIdentity(List<String> identities);

    void deleteByToken(List<String> tokens);

    void wipe(long expireTime);

    List<SessionModel> queryAll();
}
