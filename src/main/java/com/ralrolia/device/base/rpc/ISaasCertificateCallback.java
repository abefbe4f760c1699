/*
 * Listener told the new token and salt whenever the gateway certificate changes.
 */
package com.ralrolia.device.base.rpc;

/**
 * 网关凭证（token、salt）变更回调
 */
public interface ISaasCertificateCallback {

    void onSaasCertificate(String token, String salt);
}
