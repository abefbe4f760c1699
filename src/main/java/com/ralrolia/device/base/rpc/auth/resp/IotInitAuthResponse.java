package com.ralrolia.device.base.rpc.auth.resp;

import com.ralrolia.device.base.rpc.auth.resp.bean.TokenBean;

/**
 * iot设备-首次登录
 * 
 **/
public class IotInitAuthResponse {

    /**
     * access token
     */
    public TokenBean token;

    /**
     * 密码加密盐
     */
    public String salt;
}
