/*
 * Holds the JWT used to renew access, together with the device it is bound to and its expiry.
 */
package com.ralrolia.device.base.rpc.auth.resp.bean;

public class RefreshTokenBean {

    /**
     * token过期时间，毫秒数
     */
    public long expiration;

    /**
     * token绑定的iot设备id
     */
    public String deviceId;

    /**
     * jwtToken，用于刷新token
     */
    public String token;
}
