/*
 * Parameters for a login request, adding nothing beyond the client ID passed to BaseParams.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

/**
 * 登录参数
 */
public class LoginParams extends BaseParams {

    public LoginParams() {
        super();
    }

    public LoginParams(String clientId) {
        super(clientId);
    }
}
