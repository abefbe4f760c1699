/*
 * Hooks around a gateway service method call, receiving the invoked Method and, on completion or
 * error, its MethodInvokeResult; the error hook also gets the Throwable.
 */
package com.ralrolia.device.base.rpc;

import java.lang.reflect.Method;

import brinerex.MethodInvokeResult;

/**
 * 网关服务方法调用回调
 */
public interface IServiceInvokeCallback {

    void onInvokedStart(Object proxy, Method method);

    void onInvokedComplete(Method method, MethodInvokeResult result);

    void onInvokedError(Method method, MethodInvokeResult result, Throwable e);
}
