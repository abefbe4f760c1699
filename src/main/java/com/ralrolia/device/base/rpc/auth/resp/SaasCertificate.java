package com.ralrolia.device.base.rpc.auth.resp;

/**
 * 网关鉴权凭证
 */
public class SaasCertificate {
    /**
     * 会话token，放在x-gw-sid
     */
    public String token;
    /**
     * 签名盐，x-gw-sign = md5(body + salt)
     */
    public String salt;
}
