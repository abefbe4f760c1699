/*
 * An OkHttp interceptor that lets each call proceed and copies the response body text without
 * consuming it, so it can report the call. trace() reads the request body as SaasReq JSON and the
 * response text as SaasResp, and skips two auth services. It clears the HeaderInterceptor
 * refreshed-token flag when a call made after a refresh fails on auth, token or session, and then
 * builds a TraceResult from the elapsed time and trace id. printSunfireLog logs that result only
 * for slow calls or system errors, and the TraceListener configured on the BrineRexClient
 * singleton receives it when tracing is enabled. Exceptions thrown in trace are logged and leave
 * the returned response unchanged.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.ralrolia.device.base.rpc.saas.trace.TraceResult;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.log.api.utils.Limit;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 用于追踪请求
 *
 */
public class TraceInterceptor implements Interceptor{
    private static final String TAG = TraceInterceptor.class.getSimpleName();
    /**
     * Shared Gson, used only to turn non-string response data into JSON in printSunfireLog; trace
     * parses with its own instance.
     */
    private Gson mGson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        //记录开始时间
        long beginTime = System.currentTimeMillis();

        //获取请求对象
        Request request= chain.request();

        //获取响应消息
        Response response = chain.proceed(request);

        // Buffering happens outside the try, so an IOException while reading the body reaches the
        // caller instead of being logged.
        String responseBody = convertResponseBody(response.body());
        try {
            trace(beginTime,request,responseBody);
        } catch (Exception e) {
            LogUtil.e(TAG, "error caused by TraceInterceptor", e);
            e.printStackTrace();
        }
        return response;
    }

    private void trace(long beginTime, Request request,String response) {
        // Cost covers the network call and the buffering of the response body, e.g. begin 1000 and
        // now 1250 gives 250 ms.
        long cost = System.currentTimeMillis()-beginTime;

        RequestBody requestBody = request.body();
        // A request without a body produces no log, no flag change and no listener call.
        if (requestBody != null) {
            SaasReq saasReq = null;
            Buffer buffer = new Buffer();
            Gson gson = new Gson();
            /*
            requestBody.writeTo(buffer) 将数据写入buffer
            再从缓冲区读出请求内容
             */
            try {
                // The body is copied into a fresh Buffer and decoded as UTF-8; if writing fails,
                // saasReq stays null and tracing goes on.
                requestBody.writeTo(buffer);
                String body = buffer.readString(Charset.forName("UTF-8"));
                saasReq = gson.fromJson(body, SaasReq.class);
            } catch (IOException e) {
                LogUtil.e(TAG, "trace-writeTo-IOException", e);
            }
            // The skip needs a parsed request, so a body that failed to parse (saasReq null) is
            // still traced.
            if (
                    saasReq != null &&
                            ("com.ralrolia.pos.client.service.IotDeviceAuthService"
                                    .equals(saasReq.getService()))) {
                // 鉴权服务的请求不做追踪
                return;
            }

            if (
                    saasReq != null &&
                            ("com.ralrolia.saas.gw.auth.AuthService"
                                    .equals(saasReq.getService()))) {
                // 鉴权服务的请求不做追踪
                return;
            }

            SaasResp saasResp = null;
            try {
                // A response text that Gson cannot parse leaves saasResp null.
                saasResp = gson.fromJson(response, SaasResp.class);
            } catch (Exception e) {
                LogUtil.e(TAG, "trace-fromJson-IOException", e);
            }

            //token 刷新后请求失败时清除刷新标记，下次请求时再次刷新token
            if (HeaderInterceptor.isTokenRefreshed() && !saasResp.isSuccessful()
                    && (saasResp.isAuthError() || saasResp.isTokenFail() || saasResp.isSessionFail())) {
                HeaderInterceptor.clearTokenRefreshed();
            }


            final TraceResult traceResult = TraceResult.builder()
                    .cost(cost)
                    .traceId(TraceAbility.getTraceId())
                    .saasReq(saasReq)
                    .saasResp(saasResp)
                    .build();
            // Logging runs whether or not tracing is enabled; only the listener call depends on
            // traceEnabled().
            printSunfireLog(traceResult);

            if (traceEnabled()) {
                // Listener exceptions are logged and swallowed, so a failing listener does not
                // affect the returned response.
                try {
                    BrineRexClient.getInstance().getSaasConfig().getTraceListener()
                            .onTrace(traceResult);
                } catch (Exception e) {
                    LogUtil.e(TAG, "trace-onTrace-IOException", e);
                }
            }
        }
    }

    private boolean traceEnabled() {
        return BrineRexClient.getInstance().isTraceEnabled();
    }

    /**
     * 转变为字符串
     * @param responseBody 响应体
     * @return 响应内容
     * @throws IOException
     */
    private String convertResponseBody(ResponseBody  responseBody) throws  IOException{
        BufferedSource source =  responseBody.source();
        // Requesting Long.MAX_VALUE bytes buffers the whole body, and reading from a clone leaves
        // the original bytes unread, so later readers still get the full body.
        source.request(Long.MAX_VALUE);
        okio.Buffer buffer = source.buffer();
        String bodyString = buffer.clone().readString(Charset.forName("UTF-8"));
        return  bodyString;
    }

    /**
     * Logs only when Limit rates the cost as slow or the failure is a system error. A failure is a
     * system error when it is not an auth, token or session failure. A fast success logs nothing,
     * and so does a fast auth failure. A slow auth failure logs with status Y. Any Throwable,
     * including one from a null request or response, ends in an error log line.
     */
    private void printSunfireLog(TraceResult traceResult) {
        try {
            SaasResp<?> resp = traceResult.getSaasResp();
            boolean isSlow = Limit.isCloudSlowInvoke(traceResult.getCost());
            boolean isSysError = !resp.isSuccessful() && !resp.isAuthError()
                    && !resp.isTokenFail() && !resp.isSessionFail();

            if (!isSysError && !isSlow) {
                return;
            }

            // A failed call logs its code and message, and a slow successful call logs its data.
            if (!resp.isSuccessful()) {

                SunfireLogger.info(buildSunfireLog(traceResult.getSaasReq().getService(),
                        traceResult.getSaasResp().getCode(), traceResult.getSaasResp().getMsg(), traceResult.getCost(), isSysError), null);
                return;
            }

            // String data is logged as is, and other data is logged as Gson JSON, e.g. a map with
            // k=1 becomes {"k":1}.
            if (traceResult.getSaasResp().getData() instanceof String) {
                SunfireLogger.info(buildSunfireLog(traceResult.getSaasReq().getService(),
                        traceResult.getSaasResp().getData().toString(), traceResult.getCost(), isSysError), null);
            } else {
                SunfireLogger.info(buildSunfireLog(traceResult.getSaasReq().getService(),
                        mGson.toJson(traceResult.getSaasResp().getData()), traceResult.getCost(), isSysError), null);
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "printSunfireLog-Throwable", throwable);
        }
    }

    /**
     * 构造日志
     * @param service 业务名称
     * @param responseContext 业务响应内容
     * @param cost 业务执行耗时
     * @param isSysError 是否是系统错误
     * @return sunfire日志
     */
    private static SunfireLog buildSunfireLog(String service, String responseContext, long cost, boolean isSysError) {
        SunfireLog X_SUNFIRE_LOG = new SunfireLog();
        X_SUNFIRE_LOG.setBizAction(SunfireActionEnum.BRINEREX_MONITOR.getCode());
        X_SUNFIRE_LOG.setBizCategory(service);
        // Status is "N" for a system error and "Y" otherwise. The cost is stored as text, e.g. 250
        // becomes "250", and the response content goes into the error message field.
        X_SUNFIRE_LOG.setStatus(isSysError ? "N" : "Y");
        X_SUNFIRE_LOG.setErrorMessage(responseContext);
        X_SUNFIRE_LOG.setRt(String.valueOf(cost));
        return X_SUNFIRE_LOG;
    }

    /**
     * 仅用于构造失败的sunfire日志
     * @param service 业务名称
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     * @param cost 业务执行耗时
     * @param isSysError 是否是系统错误
     * @return sunfire日志
     */
    private static SunfireLog buildSunfireLog(String service, String errorCode, String errorMsg, long cost, boolean isSysError) {
        SunfireLog X_SUNFIRE_LOG = new SunfireLog();
        X_SUNFIRE_LOG.setBizAction(SunfireActionEnum.BRINEREX_MONITOR.getCode());
        X_SUNFIRE_LOG.setBizCategory(service);
        X_SUNFIRE_LOG.setStatus(isSysError ? "N" : "Y");
        // Differs from the other builder only by also recording the error code.
        X_SUNFIRE_LOG.setErrorCode(errorCode);
        X_SUNFIRE_LOG.setErrorMessage(errorMsg);
        X_SUNFIRE_LOG.setRt(String.valueOf(cost));
        return X_SUNFIRE_LOG;
    }
}
