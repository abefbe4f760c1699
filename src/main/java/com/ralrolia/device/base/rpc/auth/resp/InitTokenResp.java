/*
 * Response of the first device login: an access token, a refresh token and a list of typed keys,
 * held as public fields with no logic.
 */
package com.ralrolia.device.base.rpc.auth.resp;

import com.ralrolia.device.base.rpc.auth.resp.bean.RefreshTokenBean;
import com.ralrolia.device.base.rpc.auth.resp.bean.TokenBean;

import java.util.List;

/**
 * iot设备-首次登录（初始化token）信息
 * 
 **/
public class InitTokenResp {

    /**
     * access token
     */
    public TokenBean token;

    /**
     * refresh token
     */
    public RefreshTokenBean refreshToken;

    /**
     * key list
     */
    public List<KeyListBean> keyList;

    public static class KeyListBean {

        /**
         * device key type
         */
        public String deviceKeyType;

        /**
         * The key value itself; its meaning is set by deviceKeyType in the same entry.
         */
        public String key;
    }
}
