/*
 * Response of a token refresh: a new access token, a new refresh token and a string map of extra
 * information, all as public fields.
 */
package com.ralrolia.device.base.rpc.auth.resp;

import com.ralrolia.device.base.rpc.auth.resp.bean.RefreshTokenBean;
import com.ralrolia.device.base.rpc.auth.resp.bean.TokenBean;

import java.util.Map;

public class RefreshTokenResp {

    /**
     * access token
     */
    public TokenBean token;

    /**
     * refresh token
     */
    public RefreshTokenBean refreshToken;

    /**
     * 扩展信息
     */
    public Map<String, String> extInfo;
}
