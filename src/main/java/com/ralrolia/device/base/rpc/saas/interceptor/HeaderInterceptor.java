/*
 * Wraps every gateway call. Under the shared read lock, it points the request at the configured
 * SaaS URL and adds trace-id, token and signature headers. It then proceeds and stores the
 * response's Date header as the cloud time. The response body is buffered and parsed as SaasResp,
 * and an empty body is replaced by a synthetic error response. If the gateway reports an invalid
 * token or session, one thread at a time under the write lock refreshes the token, unless one was
 * refreshed in the last ten minutes. The request is then re-signed and sent one more time.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import com.ralrolia.device.base.rpc.AuthCallback;
import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.ralrolia.device.base.rpc.saas.Consts;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.base.trace.TraceAbility;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * header 拦截器，为统一http网关请求添加header信息：
 *
 *        x-gw-tid = 链路id
 *        x-gw-sid = `token`
 *        x-gw-sign = md5(body + salt)
 *
 * token或session失效时刷新token并重试一次。
 */

public class HeaderInterceptor implements Interceptor {

    private final static String TAG = HeaderInterceptor.class.getSimpleName();

    /**
     * Fair lock shared by all instances and exposed through getRefreshLock. Header signing holds
     * the read side and the refresh check holds the write side, so signing waits while a refresh
     * is in progress.
     */
    private static ReentrantReadWriteLock sLock = new ReentrantReadWriteLock(true);

    //标记当前周期token是否刷新
    private static boolean sRefreshed = false;


    /**
     * Starts above 100 so the first response is logged. After a response with a Date header it
     * resets to 0, so logging repeats roughly every 101 responses.
     */
    private int refreshDateCount = 101;


    //用响应头的时间刷新云端时间戳，日志采样打印
    private void refreshResponseHeaderDate(Response response){
        try{
            refreshDateCount++;
            long timestamp = 0;
            String responseHeaderDate = response.header("Date");
            if(refreshDateCount > 100){
                LogUtil.i(TAG, "refreshResponseHeaderDate: " + responseHeaderDate);
            }

            // A missing or empty Date header leaves the stored time unchanged. Any parse failure
            // is caught below and never fails the call.
            if(responseHeaderDate != null && responseHeaderDate.length() > 0) {
                //Tue, 07 Jan 2020 11:19:17 GMT

                Date responseDate = new Date(responseHeaderDate);
                timestamp = responseDate.getTime();


                //从header头中提取时间信息，然后刷新到内部。
                Consts.updateAllResponseTime(timestamp);


                if(refreshDateCount > 100){
                    refreshDateCount = 0;
                    LogUtil.i(TAG, "refreshResponseHeaderDate, timestamp: " + timestamp + ", responseHeaderDate: " + responseHeaderDate);
                }
            }
        }catch (Throwable t){
            LogUtil.e(TAG, "refreshResponseHeaderDate, Throwable: " + t.getMessage(), t);
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The read lock is released in finally. A failure while adding headers is logged and
        // rethrown to the caller.
        try {
            sLock.readLock().lock();
            request = addSaasHeader(request);
        } catch (Throwable t) {
            LogUtil.e(TAG, "intercept-addSaasHeader, Throwable: " + t.getMessage(), t);
            throw t;
        } finally {
            sLock.readLock().unlock();
        }

        Response response = chain.proceed(request);

        //刷新相应头的时间戳
        refreshResponseHeaderDate(response);

        // Reads a clone of the fully buffered source, so the body of the returned response can
        // still be consumed downstream.
        String responseBodyString = convertResponseBody(response.body());
        Gson gson = new Gson();

        if (CheckEmptyUtil.isEmpty(responseBodyString)) {
            // An empty body becomes a 200 response for the original request, carrying
            // SaasResp.respDataEmptyError as JSON.
            return createResponse(chain.request(), gson.toJson(SaasResp.respDataEmptyError()), "for empty error");
        }

        SaasResp saasResp = null;
        try {
            // JSON that cannot be parsed leaves saasResp null, and the response is then returned
            // as it is.
            saasResp = gson.fromJson(responseBodyString, SaasResp.class);
        } catch (Throwable t) {
            LogUtil.e(TAG, "response cannot convert to Saas Resp", t);
        }


        if (saasResp != null && (saasResp.isTokenFail() || saasResp.isSessionFail())) {

            Throwable t = null;

            try {
                sLock.writeLock().lock();
                // sRefreshed stays true for ten minutes after a successful refresh. Threads that
                // hit a token failure in that window skip the refresh and go straight to the retry
                // with the stored credential.
                if (!sRefreshed) {
                    // Re-reads the sent body to learn which service and method failed. If the
                    // failed call is one of the two auth calls, its response is returned
                    // unchanged, so a failed auth call never starts another refresh.
                    String requestBody = getRequestBody(request);
                    SaasReq saasReq = gson.fromJson(requestBody, SaasReq.class);

                    //鉴权请求自身失败时不再刷新token
                    if (saasReq != null && "com.ralrolia.pos.client.service.IotDeviceAuthService".equals(saasReq.getService()) && "initAuth".equals(saasReq.getMethod())) {
                        return response;
                    }

                    if (saasReq != null && "com.ralrolia.saas.gw.auth.AuthService".equals(saasReq.getService()) && "authorize".equals(saasReq.getMethod())) {
                        return response;
                    }

                    t = refreshToken();
                }
            } catch (Throwable throwable) {
                LogUtil.e(TAG, "intercept-parseSaasReq, Throwable: " + throwable.getMessage(), throwable);
                throw throwable;
            } finally {
                sLock.writeLock().unlock();
            }

            // refreshToken only stores a SaasException or an ApiException. A SaasException, or an
            // ApiException accepted by isAuthException, becomes a synthetic auth-error response
            // instead of a retry.
            if (t != null) {
                if (t instanceof SaasException) {
                    return createResponse(chain.request(), gson.toJson(SaasResp.authError(((SaasException) t).code, ((SaasException) t).message)), "for auth error");
                }

                if (t instanceof ApiException) {
                    if (ApiException.isAuthException((ApiException) t)) {
                        return createResponse(chain.request(), gson.toJson(SaasResp.authError((ApiException) t)), "for auth error");
                    }
                }
            }

            // Rebuilds the headers from chain.request() so the current stored credential is used,
            // then retries once. The second response is returned without another token check.
            request = addSaasHeader(chain.request());
            response = chain.proceed(request);
        }

        return response;
    }

    /**
     * The result is read as soon as BrineRexClient.refreshToken returns, so a failure counts only
     * if onAuthFail ran before that. On success, markTokenRefreshed starts the ten-minute window.
     */
    private Throwable refreshToken() {
        LogUtil.i(TAG, "token or session is invalid and start try refresh");
        final Throwable[] apiException = new Throwable[1];
        BrineRexClient.getInstance().refreshToken(new AuthCallback() {
            @Override
            public void onAuthSuccess(String token) {
                LogUtil.i(TAG, "refresh success at time");

                //标记token已刷新
                markTokenRefreshed();
            }

            @Override
            public void onAuthFail(Throwable throwable) {
                LogUtil.e(TAG, "refreshToken-onAuthFail-Throwable", throwable);
                if (throwable != null && (throwable instanceof SaasException || throwable instanceof ApiException)) {
                    apiException[0] = throwable;
                }
            }
        });

        return apiException[0];
    }

    /**
     * 处理请求，给请求加请求头，链路id、token 和签名
     */
    private Request addSaasHeader(Request request) throws IOException {

        String requestBody;
        String token;

        // Every request is sent to BrineRexClient.getSaasUrl, whatever URL it was built with.
        Request.Builder b = request.newBuilder();

        //动态配置请求URL
        b.url(BrineRexClient.getSaasUrl());

        //注入链路追踪id
        if (!CheckEmptyUtil.isEmpty(TraceAbility.getTraceId())) {
            b.addHeader("x-gw-tid", TraceAbility.getTraceId());
        }

        SaasCertificateData saasCertificateData = SaasCertificateData.read();

        // If there is no stored certificate data, or its token or salt is null, the request goes
        // out without x-gw-sid or x-gw-sign.
        if (saasCertificateData != null && saasCertificateData.token != null && saasCertificateData.salt != null) {
            b.addHeader("x-gw-sid", saasCertificateData.token);

            //signHeader签名注入逻辑, md5签名
            requestBody = getRequestBody(request);
            // The signature is the MD5 of the UTF-8 body text followed by the salt. A request with
            // no body is signed over "null" followed by the salt.
            token = MD5Util.md5(requestBody + saasCertificateData.salt);
            b.addHeader("x-gw-sign", token);
        }

        return b.build();
    }


    /**
     * Writes the body into a fresh Buffer on each call and returns null when the request has no
     * body.
     */
    private String getRequestBody(Request request) throws IOException {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readString(Charset.forName("UTF-8"));
        }
        return null;
    }

    public static ReentrantReadWriteLock getRefreshLock() {
        return sLock;
    }

    public static boolean isTokenRefreshed() {
        return sRefreshed;
    }

    /**
     * Sets the flag and schedules its reset after 10 * 60 * 1000 ms, which is ten minutes, on a
     * new Timer for each call.
     */
    public static void markTokenRefreshed() {
        sRefreshed = true;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                HeaderInterceptor.clearTokenRefreshed();
            }
        }, 10 * 60 * 1000L);
    }

    public static void clearTokenRefreshed() {
        sRefreshed = false;
    }


    /**
     * Synthetic 200 responses let callers receive gateway-style error JSON instead of an
     * exception. msg becomes the HTTP status message.
     */
    private Response createResponse(Request request, String mockContent, String msg) {
        MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .body(ResponseBody.create(MEDIA_TYPE, mockContent))
                .message(msg)
                .build();
    }

    private String convertResponseBody(ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source's buffer. Reading a clone leaves those bytes in
        // place for the converter that reads the body later.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        return buffer.clone().readString(Charset.forName("UTF-8"));
    }
}
