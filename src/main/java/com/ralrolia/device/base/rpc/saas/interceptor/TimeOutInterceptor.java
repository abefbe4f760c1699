/*
 * Sets OkHttp connect, read and write timeouts for each request before proceeding. Global
 * SaasApiEnv values from the client config are applied first. Values from a SaasApiEnv passed as
 * the last argument of the invoked method are applied after them and override them. All values are
 * in milliseconds, and a null keeps the chain's current setting.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import brinerex.Invocation;

/**
 * Saas设置超时时间
 */

public class TimeOutInterceptor implements Interceptor {

    private final static String TAG = TimeOutInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //统一设置超时时间
        BrineRexClient.SaasConfig saasConfig = BrineRexClient.getInstance().getSaasConfig();
        if (saasConfig != null && saasConfig.getGlobalApiEnv() != null) {
            SaasApiEnv globalSaasApiEnv = saasConfig.getGlobalApiEnv();

            if (globalSaasApiEnv.getConnectTimeout() != null) {
                chain = chain.withConnectTimeout(globalSaasApiEnv.getConnectTimeout(), TimeUnit.MILLISECONDS);
            }
            if (globalSaasApiEnv.getReadTimeout() != null) {
                chain = chain.withReadTimeout(globalSaasApiEnv.getReadTimeout(), TimeUnit.MILLISECONDS);
            }
            if (globalSaasApiEnv.getWriteTimeout() != null) {
                chain = chain.withWriteTimeout(globalSaasApiEnv.getWriteTimeout(), TimeUnit.MILLISECONDS);
            }
        }

        //调用时末位参数SaasApiEnv的超时设置
        Invocation invocation = request.tag(Invocation.class);
        // The Invocation tag carries the arguments of the proxied call. A request without the tag,
        // or a call with no arguments, keeps the global timeouts. Example: a global read timeout
        // of 5000 with a per-call read of 2000 gives 2000, while a per-call env with a null read
        // timeout keeps 5000.
        List<?> args = invocation != null ? invocation.arguments() : null;
        if (args != null && !args.isEmpty()) {
            Object last = args.get(args.size() - 1);

            if (last instanceof SaasApiEnv) {
                SaasApiEnv saasApiEnv = (SaasApiEnv) last;

                if (saasApiEnv.getConnectTimeout() != null) {
                    chain = chain.withConnectTimeout(saasApiEnv.getConnectTimeout(), TimeUnit.MILLISECONDS);
                }
                if (saasApiEnv.getReadTimeout() != null) {
                    chain = chain.withReadTimeout(saasApiEnv.getReadTimeout(), TimeUnit.MILLISECONDS);
                }
                if (saasApiEnv.getWriteTimeout() != null) {
                    chain = chain.withWriteTimeout(saasApiEnv.getWriteTimeout(), TimeUnit.MILLISECONDS);
                }
            }
        }

        // Proceeds on the last derived chain, because each with...Timeout call returns a new chain
        // rather than changing the old one.
        return chain.proceed(request);
    }

}
