/*
 * Receives Auth results: onAuthSuccess gets the new token, and onAuthFail gets the caught
 * Throwable.
 */
package com.ralrolia.device.base.rpc;

/**
 * 网关鉴权结果回调
 */
public interface AuthCallback {

    void onAuthSuccess(String token);

    void onAuthFail(Throwable throwable);
}
