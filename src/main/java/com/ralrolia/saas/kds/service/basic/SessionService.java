/*
 * Session store keyed by token: add, remove, validate-and-get, and a refresh of the stored
 * sessions.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

public interface SessionService {

    void add(SessionModel sessionDTO, TokenModel tokenDTO);

    void remove(TokenModel tokenDTO);

    SessionModel checkAndGet(TokenModel tokenDTO);

    void update();

}
