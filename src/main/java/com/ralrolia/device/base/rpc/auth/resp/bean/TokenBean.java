/*
 * Holds the JWT used for authentication, together with the device it is bound to and its expiry.
 */
package com.ralrolia.device.base.rpc.auth.resp.bean;

public class TokenBean {

    /**
     * 当前iot token过期时间，毫秒数
     */
    public long expiration;

    /**
     * iot token绑定的iot设备id
     */
    public String deviceId;

    /**
     * jwtToken，用于鉴权
     */
    public String token;
}
