/*
 * Exposes an HTTP client for the platform gateway: callers build requests through post, get or
 * newBizReq and then send them with one of the sendFor variants on the inner RequestImpl. The
 * shared volatile token is fetched lazily from the auth endpoint and used to sign every business
 * request. A 401 answer triggers one token refresh, header rebuild and retry. In replay mode,
 * calls are answered by ZbrdEmulateClient or return empty results instead of going to the network.
 * When the registered proxy callback asks for it, a per-call client is built that sends traffic
 * through that proxy and un-gzips responses itself.
 */
package com.ralrolia.saas.pos.component.gw.impl;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import org.springframework.util.DigestUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.gw.Request;
import com.ralrolia.saas.pos.component.gw.Zbrd;
import com.ralrolia.saas.pos.component.gw.ZbrdProxyCallBack;
import com.ralrolia.saas.pos.component.gw.emulate.OkhttpInterceptor;
import com.ralrolia.saas.pos.component.gw.emulate.ZbrdEmulateClient;
import com.ralrolia.saas.pos.component.gw.error.ProxyErrorCodes;
import com.ralrolia.saas.pos.component.gw.response.TokenResponse;
import com.ralrolia.saas.pos.component.gw.template.ProxyAction;
import com.ralrolia.saas.pos.component.gw.template.ProxyTemplate;
import com.qualabex.rpc.okhttp.NetGuardOkHttpDns;
import com.google.common.base.Joiner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.annotation.PostConstruct;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import lombok.SneakyThrows;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import zbrd.ZbrdClient;
import zbrd.env.EnvEnum;
import zbrd.env.EnvHostEnum;
import zbrd.env.HostEnum;

/**
 * 陆食中台实现层，sdk提供使用者简单快速的使用.
 *
 */
@Service
public class ZbrdImpl extends ProxyTemplate implements Zbrd {

    private static final Logger logger = LoggerFactory.getLogger("baseRpc");

    /** 鉴权token */
    private volatile String token;

    /** header中的鉴权字段 */
    private static final String KRY_TOKEN = "KryToken";
    /** 客户端支持传该Header用来设置本次的调用id */
    private static final String KRY_GLOBAL_MSG_ID = "_kry_global_msg_id";
    /**
     * Header carrying the app version from AppContext; the same version string is also put at both
     * ends of the signed text.
     */
    private static final String KRY_VERSION_CODE = "kry_version_code";
    /**
     * Header carrying the System.nanoTime value that was signed, so the receiver can recompute the
     * signature from the headers.
     */
    private static final String KRY_API_TIMESTAMP = "kry-api-timestamp";
    private static final String KRY_API_SIGN = "kry-api-sign";

    /** 调用接口需要传递品牌id */
    public static final String KRY_BRAND_ID = "kry-api-brand-id";

    /**
     * Auth path that queryToken posts to; newBizReq also passes the resolved URL to execute as the
     * target of a token fetch.
     */
    private static final String authUri = "/auth/pos/queryCommercialAndMac";
    /** 登录类型 */
    public static final String DEVICE_TYPE = "KPOS";

    /**
     * Shared client built once in the constructor and used for every non-proxy call, both
     * synchronous and enqueued.
     */
    private OkHttpClient okHttpClient;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
    /**
     * A token response is accepted only when its status equals this value and its token is not
     * blank.
     */
    private static final String TOKEN_SUCCESS_STATUS = "1000";
    private static final int HTTP_STATUS_OK = 200;
    /**
     * Only 200 and 401 get past exchangeResponse; 401 is kept so zbrdSendFor can refresh the token
     * and retry.
     */
    private static final int HTTP_STATUS_UNAUTHORIZED = 401;

    /**
     * Optional; while null or while useProxy() is false, every call goes through okHttpClient.
     */
    private ZbrdProxyCallBack zbrdProxyCallBack;

    static {
        // Loads ZbrdClient so its static initialisation runs together with this class; any failure
        // is only printed, so this class still loads.
        try {
            Class.forName(ZbrdClient.class.getName());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Only logs; the client is already fully built by the constructor.
     */
    @PostConstruct
    public void init() {
        LoggerAsynUtil.info(logger, "ZbrdProxy offline started.");
    }

    /**
     * Checks the context first, so the instance is never built without env, device, version and
     * shop values. The 15 second limit applies to reading only; per-call limits can be added later
     * with withTimeout.
     */
    public ZbrdImpl() {
        checkConfig(AppContextHolder.get());
        // 使用okhttp3
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // 请求超时时间15秒
        okHttpBuilder.readTimeout(15L, TimeUnit.SECONDS);
        // 映射dns
        okHttpBuilder.dns(NetGuardOkHttpDns.getInstance());
        // Delegates to OkHttp's standard hostname check.
        okHttpBuilder.hostnameVerifier(
                new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return OkHostnameVerifier.INSTANCE.verify(s, sslSession);
                    }
                }
        );
        // Enqueued calls from asyncSendFor run on ASYNC_EXECUTOR, which is assigned by its field
        // initializer before this constructor body runs.
        okHttpBuilder.dispatcher(new Dispatcher(ASYNC_EXECUTOR));
        // Keeps at most 5 idle connections, each for up to 10 seconds.
        okHttpBuilder.connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS));
        // 注入拦截器
        OkhttpInterceptor okhttpInterceptor = new OkhttpInterceptor(RecordTypeEnum.HTTP_PROXY, SunfireMonitorEnum.ZBRD_MONITOR.getCode());
        // Registered only on the shared client, so calls routed through the proxy client in
        // exchangeResponse are not seen by this interceptor.
        okHttpBuilder.addInterceptor(okhttpInterceptor);
        okHttpClient = okHttpBuilder.build();
    }

    @Override
    public <T> Request post(String kryBrandId, String url, T req) {
        // A null kryBrandId is not checked here but makes addHeader throw INVALID_PARAMETER.
        AssertUtil.isNotNull(url, "url不能为空");
        AssertUtil.isNotNull(req, "req不能为空");
        // The body is the JSON form of req with content type application/json;charset=utf-8.
        String json = JsonUtil.toJSONString(req);
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        // newBizReq already holds the auth, version and trace headers; only the brand header and
        // URL are added here.
        RequestImpl request = (RequestImpl) newBizReq().addHeader(KRY_BRAND_ID, kryBrandId).url(url);
        return request.post(body);
    }

    @Override
    public Request post(String kryBrandId, String url, Map<String, String> params) {
        AssertUtil.isNotNull(url, "url不能为空");
        // A null or empty map still produces a POST with an empty form body.
        FormBody formBody = buildFormBody(params);
        RequestImpl request = (RequestImpl) newBizReq().addHeader(KRY_BRAND_ID, kryBrandId).url(url);
        return request.post(formBody);
    }

    @Override
    public Request get(String kryBrandId, String url) {
        AssertUtil.isNotNull(url, "url不能为空");
        // Unlike the map overload, the URL is used exactly as passed.
        return newBizReq().url(url).addHeader(KRY_BRAND_ID, kryBrandId).get();
    }

    @Override
    public Request get(String kryBrandId, String url, Map<String, String> params) {
        AssertUtil.isNotNull(url, "url不能为空");
        // An empty or null map falls back to the plain GET, so no trailing "?" is added.
        if (MapUtil.isEmpty(params)) {
            return get(kryBrandId, url);
        }
        // The entries are appended without encoding, in the map's iteration order; {a=1, b=2} on
        // "/x" gives "/x?a=1&b=2".
        StringBuilder urlBuilder = new StringBuilder(url).append("?");
        urlBuilder.append(Joiner.on("&").withKeyValueSeparator("=").join(params));
        return newBizReq().url(urlBuilder.toString()).addHeader(KRY_BRAND_ID, kryBrandId).get();
    }

    @Override
    public void setProxyCallBack(ZbrdProxyCallBack zbrdProxyCallBack) {
        // Read by exchangeResponse on every synchronous send, so a change takes effect for the
        // next call.
        this.zbrdProxyCallBack = zbrdProxyCallBack;
    }

    @Override
    public Request req() {
        // Bare request with no headers; queryToken uses it so that the token request is not itself
        // signed.
        return new RequestImpl();
    }

    @Override
    public Request newBizReq() {
        // 检查token
        if (StringUtil.isBlank(token)) {
            // Runs only while no token is held yet; the URL resolves the auth host for the current
            // env plus authUri.
            EnvEnum env = EnvEnum.getEnumByCode(AppContextHolder.get().getEnvStr());
            String url = EnvHostEnum.getByEnv(env, HostEnum.AUTH, authUri);
            // The current token (blank here) is passed as the old value, so refreshToken fetches
            // only if no other thread has stored a token meanwhile.
            CommonBizResult<Boolean> bizResult = execute(new ProxyAction<Boolean>() {
                @SneakyThrows
                @Override
                public Boolean doAction() {
                    return refreshToken(token);
                }
            }, url);
            // A failed fetch is only logged; the request is still returned, without the sign and
            // token headers.
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                LoggerAsynUtil.error(logger, "query token failed:{0}", bizResult);
            }
        }
        // The version and timestamp read here go into both the headers and the signature, so the
        // two always match.
        String kryVersionCode = AppContextHolder.get().getVersion();
        long nanoTime = System.nanoTime();
        // Each call starts a new RequestImpl, so headers never leak between requests.
        Request request = req();
        // 请求头信息设置
        request.addHeader("Content-Type", "application/json")
                .addHeader(KRY_VERSION_CODE, kryVersionCode)
                .addHeader(KRY_API_TIMESTAMP, String.valueOf(nanoTime))
                .addHeader(KRY_GLOBAL_MSG_ID, PosEagleEye.getTraceId());
        // 如果token不为空
        if (StringUtil.isNotBlank(token)) {
            // 签名
            request.addHeader(KRY_API_SIGN, sign(kryVersionCode, token, nanoTime))
                    .addHeader(KRY_TOKEN, token);
        }
        // Callers still have to set the URL and method before sending.
        return request;
    }

    /**
     * The request signature: md5 of version, token, timestamp and version again, in lower case.
     */
    private static String sign(String kryVersionCode, String token, long nanoTime) {
        // Example: version "1.0", token "abc" and time 123 give the text "1.0abc1231.0", whose MD5
        // hex digest becomes the header value; getBytes uses the platform default charset.
        String signFiled = kryVersionCode + token + nanoTime + kryVersionCode;
        return DigestUtils.md5DigestAsHex(signFiled.getBytes()).toLowerCase();
    }

    /**
     * 刷新token
     * @param oldToken
     * @return true-刷新成功或本都不需要刷新
     */
    private boolean refreshToken(String oldToken) throws RuntimeException {
        // 回放模式使用mock token
        boolean replayMode = EmulateAssist.isReplayMode();
        // Replay mode never calls the auth endpoint; the fixed token "mock" is stored and false is
        // returned.
        if (replayMode) {
            token = "mock";
            return false;
        }
        String deviceId = AppContextHolder.get().getDeviceId();
        // 这里通过lock写法来保证多线程情况下token只会被刷新一次
        if (StringUtil.equalsIgnoreCase(oldToken, token)) {
            // The lock is on the class, so it is shared by every instance of this type. Inside it
            // the check is repeated: if threads A and B both saw a 401 with token "t1", A fetches
            // and stores "t2", then B finds "t2" differs from "t1" and does not fetch again.
            synchronized (ZbrdImpl.class) {
                if (StringUtil.equalsIgnoreCase(oldToken, token)) {
                    String shopId = AppContextHolder.get().getKryShopId();
                    String newToken = queryToken(shopId, deviceId);
                    // A null result leaves the old token in place.
                    if (newToken != null) {
                        LoggerAsynUtil.info(logger, "token refreshed");
                        token = newToken;
                    }
                }
            }
        }
        // Also returned when another thread has already replaced the token.
        return true;
    }

    /**
     * 获取token
     */
    private String queryToken(String shopId, String deviceId) {
        // Device and shop come from the app context; blank values fail here before any network
        // call.
        AssertUtil.notBlank(deviceId, "deviceId地址不能为空");
        AssertUtil.notBlank(shopId, "shopId不能为空");
        Map<String, String> params = new HashMap<>(3);
        params.put("commercialId", shopId);
        params.put("deviceIdentity", deviceId);
        params.put("deviceType", DEVICE_TYPE);
        FormBody formBody = buildFormBody(params);
        EnvEnum env = EnvEnum.getEnumByCode(AppContextHolder.get().getEnvStr());
        String url = EnvHostEnum.getByEnv(env, HostEnum.AUTH, authUri);
        // Sent with req() rather than newBizReq, so no token or signature headers are attached.
        RequestImpl request = (RequestImpl) req().url(url);
        CommonBizResult<TokenResponse> result = request.post(formBody).sendFor(TokenResponse.class);
        // 失败重试
        if (!result.isSuccess()) {
            // A fresh request is built for the single retry; if the second attempt also fails, its
            // error code and message are thrown.
            request = (RequestImpl) req().url(url);
            result = request.post(formBody).sendFor(TokenResponse.class);
        }
        if (BooleanUtil.isFalse(result.isSuccess())) {
            throw new CommonBizException(result.getErrorCode(), result.getErrorMsg());
        }
        TokenResponse tokenResponse = result.getData();
        // A successful HTTP call is still rejected unless the body is present, the token is not
        // blank and the status is the success value; any other case is logged and thrown as
        // ZBRD_AUTH_FAILED.
        if (!ObjectUtil.isNull(tokenResponse) && !StringUtil.isBlank(tokenResponse.getToken())
                && StringUtil.equals(TOKEN_SUCCESS_STATUS, tokenResponse.getStatus())) {
            return tokenResponse.getToken();
        }
        LoggerAsynUtil.error(logger, "zbrd鉴权失败, response:{0}", tokenResponse);
        throw new CommonBizException(ProxyErrorCodes.ZBRD_AUTH_FAILED);
    }

    /**
     * Returns an empty form body for a null or empty map; otherwise each entry becomes one form
     * field, in map order.
     */
    private FormBody buildFormBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (MapUtil.isEmpty(params)) {
            return builder.build();
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Inner class, so each request reads the outer instance's token, clients, proxy callback and
     * execute wrapper. Header, URL and method calls change the builder. The built okhttp3.Request
     * is then cached until something resets it.
     */
    public class RequestImpl implements Request {

        /**
         * Built lazily from builder on first send and reused after that; builder changes made
         * later are ignored unless this is set back to null, as zbrdSendFor does after rewriting
         * headers.
         */
        private volatile okhttp3.Request request;

        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        /**
         * A per-call limit takes effect only when timeout and timeUnit are both set; see
         * timeoutReq.
         */
        private TimeUnit timeUnit;

        private Long timeout;

        /**
         * Check-then-build without a lock, so concurrent first calls may each build a request from
         * the same builder.
         */
        private okhttp3.Request okHttpRequest() {
            if (request == null) {
                request = builder.build();
            }
            return request;
        }

        /**
         * Private, so callers reach POST only through the outer post methods, which cast
         * newBizReq's result to this type.
         */
        private Request post(RequestBody body) {
            builder.post(body);
            return this;
        }

        @Override
        public boolean timeoutReq() {
            // True only when both values are set; exchangeResponse then applies them as a limit on
            // the whole call.
            return ObjectUtil.isNotNull(timeout) && ObjectUtil.isNotNull(timeUnit);
        }

        @Override
        public Request url(String url) {
            builder.url(url);
            return this;
        }

        @Override
        public Request withTimeout(Long timeout, TimeUnit timeUnit) {
            this.timeout = timeout;
            this.timeUnit = timeUnit;
            return this;
        }

        @Override
        public Request get() {
            builder.get();
            return this;
        }

        @Override
        public Request addHeader(String name, String value) {

            // Nulls are rejected with INVALID_PARAMETER, and the message names the header when
            // only the value is null.
            if (name == null) {
                throw new CommonBizException(ErrCodes.INVALID_PARAMETER, "name is marked non-null but is null");
            }
            if (value == null) {
                throw new CommonBizException(ErrCodes.INVALID_PARAMETER, "value is marked non-null but is null, name:{0}", name);
            }
            builder.addHeader(name, value);
            return this;
        }

        @Override
        public Request removeHeader(String name) {
            // Removes every value stored under this name in the builder.
            if (name == null) {
                throw new CommonBizException(ErrCodes.INVALID_PARAMETER, "name is marked non-null but is null");
            }
            builder.removeHeader(name);
            return this;
        }

        @Override
        public Response sendFor() {
            // Replay mode without replay open returns null without sending anything. With replay
            // open, the emulated response is returned instead.
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (replayMode && !replayOpen) {
                return null;
            }
            if (replayOpen) {
                return ZbrdEmulateClient.sendFor();
            }

            // Unlike the typed variants, this uses exchangeResponse directly, so a 401 is returned
            // to the caller without a token refresh.
            CommonBizResult<Response> bizResult = execute(new ProxyAction<Response>() {
                @Override
                public Response doAction() {
                    return exchangeResponse();
                }
            }, okHttpRequest().url().toString());
            // A failed wrapped call is thrown as a CommonBizException carrying its error code and
            // message.
            return getAndCheckResponse(bizResult);
        }

        @Override
        public <T> CommonBizResult<T> sendFor(final Type type) {
            // Same replay rules as sendFor(), but a skipped call yields a success result with null
            // data.
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (replayMode && !replayOpen) {
                return CommonBizResult.success(null);
            }
            if (replayOpen) {
                return ZbrdEmulateClient.sendForByType(type);
            }

            // The first stage sends the request, including the one refresh-and-retry on 401. Its
            // failure is turned into an error result without parsing anything.
            CommonBizResult<Response> bizResult = execute(new ProxyAction<Response>() {
                @Override
                public Response doAction() {
                    return zbrdSendFor();
                }
            }, okHttpRequest().url().toString());
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                return CommonBizResult.error(bizResult.getErrorCode(), bizResult.getErrorMsg());
            }
            Response response = bizResult.getData();
            // The second stage reads the body as a string and maps it to the given Type. Any read
            // or parse error is logged and rethrown inside execute, so it reaches the caller
            // through execute's result.
            return execute(new ProxyAction<T>() {
                @SneakyThrows
                @Override
                public T doAction() {
                    String result = null;
                    try {
                        result = response.body().string();
                        return JsonUtil.jsonToObject(result, type);
                    } catch (Throwable t) {
                        LoggerAsynUtil.error(logger, "parse zbrd resp failed, msg:{0}", t.getMessage());
                        throw t;
                    }
                }
            }, okHttpRequest().url().toString());
        }

        @Override
        public <T> CommonBizResult<T> sendFor(final Class<T> resultType) {
            // Same two-stage flow as the Type overload, mapping the body to a Class instead; the
            // parse error log also includes the exception.
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (replayMode && !replayOpen) {
                return CommonBizResult.success(null);
            }
            if (replayOpen) {
                return ZbrdEmulateClient.sendForByResultType(resultType);
            }

            // zbrdSendFor returns only a 200 response; every other outcome is thrown and becomes
            // the error result below.
            CommonBizResult<Response> bizResult = execute(new ProxyAction<Response>() {
                @Override
                public Response doAction() {
                    return zbrdSendFor();
                }
            }, okHttpRequest().url().toString());
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                return CommonBizResult.error(bizResult.getErrorCode(), bizResult.getErrorMsg());
            }
            Response response = bizResult.getData();
            // Reading the body consumes it, so the response from the first stage is parsed exactly
            // once.
            return execute(new ProxyAction<T>() {
                @SneakyThrows
                @Override
                public T doAction() {
                    String result = null;
                    try {
                        result = response.body().string();
                        return JsonUtil.jsonToObject(result, resultType);
                    } catch (Throwable t) {
                        LoggerAsynUtil.error(t, logger, "parse zbrd resp failed1, msg:{0}", t.getMessage());
                        throw t;
                    }
                }
            }, okHttpRequest().url().toString());
        }

        /**
         * Sends once and returns on 200. On 401 the token is refreshed, the auth headers are
         * rebuilt, and the call is sent once more. A second 401 becomes ZBRD_AUTH_FAILED carrying
         * the response body text.
         */
        @SneakyThrows
        private Response zbrdSendFor() {
            Response response = exchangeResponse();
            // exchangeResponse has already thrown for every code other than 200 and 401, so only
            // these two arrive here.
            int code = response.code();
            if (HTTP_STATUS_OK == code) {
                return response;
            }
            // token过期刷新token
            if (HTTP_STATUS_UNAUTHORIZED == code) {
                // 刷新token
                refreshToken(token);
                // 使用新token重建鉴权请求头
                if (StringUtil.isNotBlank(token) && okHttpRequest().header(KRY_TOKEN) != null) {
                    // The headers are rebuilt only when a token is now held and the original
                    // request carried KryToken, so unsigned requests such as the token query stay
                    // unsigned.
                    String kryVersionCode = AppContextHolder.get().getVersion();
                    long nanoTime = System.nanoTime();
                    // header() replaces the old values instead of adding to them, so the retry
                    // carries one timestamp, one signature and one token.
                    builder.header(KRY_API_TIMESTAMP, String.valueOf(nanoTime))
                            .header(KRY_API_SIGN, sign(kryVersionCode, token, nanoTime))
                            .header(KRY_TOKEN, token);
                    // Drops the cached request so the next okHttpRequest call rebuilds it with the
                    // new headers.
                    request = null;
                }
                // 重新调用并获取
                // 重试一次
                response = exchangeResponse();
                // This retry happens even when no header was changed, for example when no token
                // could be obtained.
                code = response.code();
                if (HTTP_STATUS_OK == code) {
                    return response;
                }
                if (HTTP_STATUS_UNAUTHORIZED == code) {
                    throw new CommonBizException(ProxyErrorCodes.ZBRD_AUTH_FAILED
                            , null == response.body() ? "" : response.body().string());
                }
            }
            throw new CommonBizException(ErrCodes.SERVICE_INVOKE_ERROR.getCode(),
                    MessageFormat.format("httpCode:{0}, msg={1}", code, response.message()));
        }

        /**
         * Sends the cached request synchronously and rejects any status other than 200 and 401.
         * The error message includes the HTTP code, and the body text is logged.
         */
        @SneakyThrows
        private Response exchangeResponse() {
            okhttp3.Request request = okHttpRequest();
            AssertUtil.notNull(request.url(), "url不能为空");
            // Starts from the shared client; the proxy branch replaces it for this call only.
            OkHttpClient realOkHttpClient = okHttpClient;
            // With an active proxy, a new client is created on every call, keeping only the 15
            // second read timeout and adding the proxy and the gzip interceptor.
            if (zbrdProxyCallBack != null && zbrdProxyCallBack.useProxy()) {
                OkHttpClient.Builder proxyOkHttpBuilder = new OkHttpClient.Builder();
                // 请求超时时间15秒
                proxyOkHttpBuilder.readTimeout(15L, TimeUnit.SECONDS);
                realOkHttpClient = proxyOkHttpBuilder
                        .proxy(zbrdProxyCallBack.proxy())
                        .addInterceptor(new ResponseCompressionInterceptor())
                        .build();

                // The added headers go on a copy, so the cached request and its builder keep their
                // original headers.
                okhttp3.Request.Builder newBuilder = request.newBuilder();
                // Because Accept-Encoding is set explicitly below, OkHttp leaves the compressed
                // body as it is, and ResponseCompressionInterceptor does the decompression
                // instead.
                newBuilder.addHeader("NetProxyTraceId", PosEagleEye.getTraceId());
                // 统一加上 Accept-Encoding，请求是压缩流，方便下面解压处理
                newBuilder.addHeader("Accept-Encoding", "gzip, deflate");
                request = newBuilder.build();
            }
            Call call = realOkHttpClient.newCall(request);
            // Call.timeout() limits the whole call, on top of the client's read timeout.
            if (timeoutReq()) {
                call.timeout().timeout(this.timeout, timeUnit);
            }
            Response response = call.execute();
            if (ObjectUtil.isNull(response)) {
                throw new CommonBizException(ProxyErrorCodes.RESPONSE_IS_EMPTY);
            }
            // A 401 passes through so the caller can decide whether to refresh the token; any
            // other non-200 code is thrown here.
            if (HTTP_STATUS_OK != response.code() && HTTP_STATUS_UNAUTHORIZED != response.code()) {
                LoggerAsynUtil.info(logger, "invoke remote failed, code:{0}, resp:{1}", response.code()
                        , ObjectUtil.isNull(response.body()) ? "" : response.body().string());
                throw new CommonBizException(ErrCodes.SERVICE_INVOKE_ERROR.getCode(), "httpCode", response.code());
            }
            return response;
        }

        @Override
        public void asyncSendFor(Callback callBack) {
            // Replay mode without replay open returns without invoking the callback at all.
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (replayMode && !replayOpen) {
                return;
            }
            if (replayOpen) {
                try {
                    // An IOException from the emulated call is swallowed, and the callback may
                    // then never be invoked.
                    ZbrdEmulateClient.asyncSendFor(callBack);
                } catch (IOException e) {
                }
                return;
            }

            // Always uses the shared client: no proxy, no per-call timeout and no 401 refresh on
            // this path.
            okhttp3.Request request = okHttpRequest();
            AssertUtil.notNull(request.url(), "url不能为空");
            Call call = okHttpClient.newCall(request);
            call.enqueue(callBack);
        }

        /**
         * Unwraps an execute result: data on success, otherwise a CommonBizException with the same
         * code and message.
         */
        private Response getAndCheckResponse(CommonBizResult<Response> bizResult) {
            if (BooleanUtil.isFalse(bizResult.isSuccess())) {
                throw new CommonBizException(bizResult.getErrorCode(), bizResult.getErrorMsg());
            }
            return bizResult.getData();
        }

        /**
         * Null until the request has been sent once or after a 401 retry reset; it is not built
         * here.
         */
        public okhttp3.Request getRequest() {
            return request;
        }

        public okhttp3.Request.Builder getBuilder() {
            return builder;
        }

        public TimeUnit getTimeUnit() {
            return timeUnit;
        }

        public Long getTimeout() {
            return timeout;
        }

        /**
         * Used only on the proxy client; it replaces a gzip-encoded body with its decompressed
         * UTF-8 text and drops the Content-Encoding header so later readers treat it as plain.
         */
        public class ResponseCompressionInterceptor implements Interceptor {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Responses without gzip encoding, including deflate, are returned as received.
                Response originalResponse = chain.proceed(chain.request());
                // 获取响应头
                String contentEncoding = originalResponse.header("Content-Encoding");
                // 如果响应头是 gzip
                if ("gzip".equalsIgnoreCase(contentEncoding)) {
                    Response.Builder newResponseBuilder = originalResponse.newBuilder();
                    // Removes the encoding header because the new body is no longer compressed.
                    newResponseBuilder.removeHeader("Content-Encoding");
                    newResponseBuilder.removeHeader("content-encoding");
                    // 进行 gzip 解压处理
                    newResponseBuilder.body(gzip(originalResponse));

                    // The rebuilt response keeps the original status, other headers and content
                    // type.
                    return newResponseBuilder.build();
                } else {
                    // 如果响应头不是 gzip，直接返回原始响应
                    return originalResponse;
                }
            }

            // 解压缩 gzip
            private ResponseBody gzip(Response response) throws IOException {
                // Reads the whole compressed body into memory. On failure, the raw bytes are
                // logged as Base64, or a note is logged that nothing was read.
                byte[] bytes = null;
                try {
                    bytes = response.body().bytes();
                    String content = gzip2String(bytes);
                    return ResponseBody.create(response.body().contentType(), content);
                } catch(Exception e) {
                    if (null != bytes) {
                        LoggerAsynUtil.error(e, logger, "解压缩失败：{0}", Base64Util.getEncoder().encodeToString(bytes));
                    } else {
                        LoggerAsynUtil.error(e, logger, "没有读到bytes");
                    }

                }
                return response.body(); // 返回原响应体
            }

            /**
             * Inflates the whole gzip stream into memory in 1024-byte chunks and decodes the
             * result as UTF-8.
             */
            public String gzip2String(byte[] source) {
                try (ByteArrayInputStream bis = new ByteArrayInputStream(source);
                     GZIPInputStream gis = new GZIPInputStream(bis);
                     ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = gis.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    // The text is decoded only after the whole stream is read, so a multi-byte
                    // character split across chunks is decoded correctly.
                    return new String(bos.toByteArray(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    LoggerAsynUtil.error(e, logger, "解压失败");
                    // Returns null on a corrupt stream; gzip then ends up in its exception
                    // handler.
                    return null;
                }
            }
        }
    }

    /**
     * 获取异步线程池
     */
    private final ExecutorService ASYNC_EXECUTOR = new EagleEyeThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp Dispatcher", false));

    /**
     * Runs in the constructor against AppContextHolder.get(), so the context must be set before
     * this type is created; env only has to be non-null, while the other fields must not be blank.
     */
    private static void checkConfig(AppContext config) {
        AssertUtil.notNull(config, "gwConfig不能为空");
        AssertUtil.notNull(config.getEnvStr(), "env不能为空");
        AssertUtil.notBlank(config.getDeviceId(), "deviceId不能为空");
        AssertUtil.notBlank(config.getVersion(), "appVersion不能为空");
        AssertUtil.notBlank(config.getKryShopId(), "客侧shopId不能为空");
    }

}
