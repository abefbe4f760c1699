/*
 * Wraps OkHttp's HttpLoggingInterceptor fixed at BODY level, which logs request and response
 * lines, headers and full bodies through the given logger; intercept hands the chain straight to
 * it.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网关请求日志，打印请求和响应的header与body
 */
public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    public LoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        delegate = new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
