/*
 * Describes a fluent gateway request: the setup methods return a Request so url, timeout and
 * header calls chain, and one sendFor or asyncSendFor call then sends it.
 */
package com.ralrolia.saas.pos.component.gw;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Response;

/**
 * 网关请求：设置 url、请求头、超时后发送
 */
public interface Request {

    /**
     * 是否设置了本次调用的超时
     */
    boolean timeoutReq();

    Request url(String url);

    Request withTimeout(Long timeout, TimeUnit timeUnit);

    Request get();

    Request addHeader(String name, String value);

    Request removeHeader(String name);

    /**
     * 发送并返回原始响应
     */
    Response sendFor();

    /**
     * 发送并把响应体按 type 解析
     */
    <T> CommonBizResult<T> sendFor(Type type);

    <T> CommonBizResult<T> sendFor(Class<T> resultType);

    /**
     * Returns at once; the outcome arrives later through the okhttp Callback.
     */
    void asyncSendFor(Callback callBack);
}
