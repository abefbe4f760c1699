/*
 * Declares two remote account calls: login turns a LoginModel into a session result, and loginOut
 * ends a session identified by its token.
 */
package com.ralrolia.saas.kds.kpos.sso;

import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface KposSsoFacade {

	CommonBizResult<SessionDTO> login(LoginModel loginModel);

	CommonBizResult<Boolean> loginOut(String token);
}
