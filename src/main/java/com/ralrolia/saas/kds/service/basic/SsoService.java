/*
 * Login, a check of the current session, and logout, built on the session and token models.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

public interface SsoService {

    SessionModel login(LoginModel loginDTO, TokenModel tokenDTO);

    SessionModel checkLoginAndGet();

    void loginOut();
}
