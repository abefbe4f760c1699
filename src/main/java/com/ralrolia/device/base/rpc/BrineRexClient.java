/*
 * Builds and holds one shared HTTP RPC client for a gateway and exposes it through a lazily
 * created singleton. init stores a SaasConfig, picks the gateway URL from its Env, builds an
 * OkHttpClient with fixed and caller-supplied interceptors, and wraps it in a BrineRex instance.
 * It then hands the device, shop and app ids to Auth. create turns service interfaces into
 * proxies, and only works after initBrineRex has set mInited. Callbacks set on this object are
 * stored and pushed onto each BrineRex instance, including after a rebuild. Static URL and Env
 * fields are shared by every caller and change only when initBrineRex is given DEBUG or PRE.
 */
package com.ralrolia.device.base.rpc;

import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.device.base.rpc.request.EagleEyeUserData;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.saas.adapter.SaasCallAdapterFactory;
import com.ralrolia.device.base.rpc.saas.converter.SaasConvertFactory;
import com.ralrolia.device.base.rpc.saas.interceptor.HeaderInterceptor;
import com.ralrolia.device.base.rpc.saas.interceptor.LoggingInterceptor;
import com.ralrolia.device.base.rpc.saas.interceptor.TimeOutInterceptor;
import com.ralrolia.device.base.rpc.saas.interceptor.TraceInterceptor;
import com.ralrolia.device.base.rpc.saas.trace.TraceListener;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.qualabex.rpc.InitConfig;
import com.qualabex.rpc.NetGuardDns;
import com.qualabex.rpc.cache.CacheTtlChanger;

import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import brinerex.BrineRex;
import brinerex.ServiceMethod;

/**
 * The constructor is implicit, so outside code can also create instances that are separate from
 * the singleton held in sInstance.
 */
public class BrineRexClient {

    private static final String TAG = BrineRexClient.class.getSimpleName();

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile BrineRexClient sInstance;

    /**
     * Set only after the first successful initBrineRex(String). create checks it, and it decides
     * whether a later initBrineRex(Env) may skip the rebuild.
     */
    private boolean mInited = false;

    private BrineRex mBrineRex;

    /**
     * Static and replaced by initBrineRex for DEBUG and PRE; initBrineRex appends a trailing slash
     * to it when using it as the BrineRex base URL.
     */
    private static String sSaasUrl = "https://api.example/saas-gw/secure/req";

    private static Env sEnv = Env.RELEASE;

    /**
     * Milliseconds: 60 * 1000 = 60000, applied as the OkHttp call timeout. The pool defaults below
     * are a count (5) and seconds (10).
     */
    private static long DEFAULT_CALL_TIMEOUT = 60 * 1000;
    private static int DEFAULT_MAX_IDLE_CONNECTIONS = 5;
    private static int DEFAULT_KEEP_ALIVE_DURATION = 10;
    private static int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    private static int DEFAULT_READ_TIMEOUT = 10 * 1000;
    private static int DEFAULT_WRITE_TIMEOUT = 10 * 1000;

    private SaasConfig mSaasConfig;

    private SaasApiEnv mAuthApiEnv;

    private IServiceInvokeCallback invokeCallback;

    private ISaasCertificateCallback certificateCallback;

    private IServiceProxyCallback proxyCallback;

    private boolean enableTrace;

    public enum Env {
        DEBUG,
        PRE,
        RELEASE
    }

    /**
     * Double-checked locking: only the first caller to find null inside the lock creates the
     * instance, and later calls skip the lock.
     */
    public static BrineRexClient getInstance() {
        if (sInstance == null) {
            synchronized (BrineRexClient.class) {
                if (sInstance == null) {
                    sInstance = new BrineRexClient();
                }
            }
        }
        return sInstance;
    }

    public ServiceMethod<?> loadServiceMethod(Method method) {
        return mBrineRex.loadServiceMethod(method);
    }

    /**
     * Auth runs synchronously on the calling thread after the client is built, so this call blocks
     * for as long as auth takes.
     */
    public void init(SaasConfig saasConfig, AuthCallback authCallback) {
        this.init(saasConfig);
        Auth.getInstance().auth(authCallback);
    }

    public void init(SaasConfig saasConfig) {
        LogUtil.i(TAG, "init, SaasConfig: " + saasConfig);
        CheckEmptyUtil.checkNotNull(saasConfig, "saasConfig cant be null");

        // mSaasConfig must be set before initBrineRex, because the builder reads interceptors, dns
        // and pool sizes from it.
        mSaasConfig = saasConfig;

        // The env may be null when the builder left it unset; null and RELEASE both keep whatever
        // URL and env the static fields already hold.
        initBrineRex(saasConfig.env);
        mAuthApiEnv = saasConfig.authApiEnv;

        // Runs on every init, even when initBrineRex skipped the rebuild.
        Auth.getInstance().init(saasConfig.deviceId, saasConfig.shopId, saasConfig.appId);
    }


    /**
     * The client is built synchronously; only the auth step runs on a new unnamed thread, and its
     * outcome reaches the caller only through authCallback.
     */
    public void initAsync(SaasConfig saasConfig, AuthCallback authCallback) {
        this.init(saasConfig);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Auth.getInstance().auth(authCallback);
            }
        }).start();

    }

    public void initBrineRex(Env env) {
        // The client is rebuilt on the first call, or on any later call whose config pool size or
        // keep-alive differs from the defaults. For example, maxIdleConnections 8 rebuilds on
        // every call, while 5 and 10 skip the rebuild after the first.
        if (!mInited || (getSaasConfig() != null && (getSaasConfig().getMaxIdleConnections() != DEFAULT_MAX_IDLE_CONNECTIONS || getSaasConfig().getKeepAliveDuration() != DEFAULT_KEEP_ALIVE_DURATION))) {
            if (env == Env.DEBUG) {
                sSaasUrl = "https://pre-api.example/saas-gw/forward/daily/saas-gw/secure/req";
                sEnv = env;
            } else if (env == Env.PRE) {
                sSaasUrl = "https://pre-api.example/saas-gw/secure/req";
                sEnv = env;
            }
            // Appending "/" gives the base URL the trailing slash that relative service paths
            // resolve against.
            initBrineRex(sSaasUrl + "/");
            mInited = true;
        }
    }

    private void initBrineRex(String baseUrl) {
        LogUtil.i(TAG, "initBrineRex, baseUrl: " + baseUrl);
        // Application interceptors run in the order added: trace, timeout, header and logging
        // first, then the caller's interceptors from appendOutInterceptor.
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder()
                .addInterceptor(new TraceInterceptor())
                .addInterceptor(new TimeOutInterceptor())
                .addInterceptor(new HeaderInterceptor());

        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.d(TAG + "_okHttp", message);
            }
        };
        // The wrapper logger sends OkHttp log lines to LogUtil.d under TAG plus "_okHttp".
        clientBuilder.addInterceptor(new LoggingInterceptor(logger));

        appendOutInterceptor(clientBuilder);

        if (mSaasConfig != null && mSaasConfig.dns != null) {
            clientBuilder.dns(mSaasConfig.dns);
        }

        if (getSaasConfig() != null) {
            // Keep-alive is read as seconds, so the default 10 keeps an idle connection for ten
            // seconds.
            clientBuilder.connectionPool(new ConnectionPool(getSaasConfig().getMaxIdleConnections(), getSaasConfig().getKeepAliveDuration(), TimeUnit.SECONDS));
        } else {
            clientBuilder.connectionPool(new ConnectionPool(DEFAULT_MAX_IDLE_CONNECTIONS, DEFAULT_KEEP_ALIVE_DURATION, TimeUnit.SECONDS));
        }

        // Reads the static sEnv, which initBrineRex(Env) sets before calling here, so only a DEBUG
        // setup gets the custom socket factory.
        if (sEnv == Env.DEBUG) {
            addSSLSocketFactory(clientBuilder);
        }

        clientBuilder.callTimeout(DEFAULT_CALL_TIMEOUT, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient = clientBuilder.build();

        BrineRex.Builder brineRexBuilder = new BrineRex.Builder()
                .client(okHttpClient);

        mBrineRex = brineRexBuilder
                .baseUrl(baseUrl)
                .addConverterFactory(SaasConvertFactory.create())
                .addCallAdapterFactory(new SaasCallAdapterFactory())
                .build();
        // The builder itself is handed over as well, so BrineRex keeps the same configured
        // builder, with its interceptors, pool and timeout, alongside the built client.
        mBrineRex.setClientBuilder(clientBuilder);

        // A rebuild replaces mBrineRex, so callbacks stored earlier are applied again to the new
        // instance.
        if (invokeCallback != null) {
            mBrineRex.setServiceInvokeCallback(invokeCallback);
        }

        if (proxyCallback != null) {
            mBrineRex.setServiceProxyCallback(proxyCallback);
        }

    }

    /**
     * Null list entries are skipped, and empty or null lists add nothing. Network interceptors are
     * added after the application interceptors, through a separate OkHttp hook.
     */
    private void appendOutInterceptor(OkHttpClient.Builder builder) {
        if (null == mSaasConfig) {
            return;
        }
        List<Interceptor> interceptors = mSaasConfig.interceptors;
        if (interceptors != null && !interceptors.isEmpty()) {
            LogUtil.i(TAG, "appendOutInterceptor, interceptors: " + interceptors.size());
            for (Interceptor interceptor : interceptors) {
                LogUtil.i(TAG, "appendOutInterceptor, addInterceptor: " + interceptor);
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }

        List<Interceptor> networkInterceptors = mSaasConfig.networkInterceptors;
        if (networkInterceptors != null && !networkInterceptors.isEmpty()) {
            LogUtil.i(TAG, "appendOutInterceptor, networkInterceptors: " + networkInterceptors.size());
            for (Interceptor interceptor : networkInterceptors) {
                LogUtil.i(TAG, "appendOutInterceptor, addNetworkInterceptor: " + interceptor);
                if (interceptor != null) {
                    builder.addNetworkInterceptor(interceptor);
                }
            }
        }
    }

    /**
     * Delegates entirely to Auth; it does not rebuild the client.
     */
    public void refreshToken(AuthCallback authCallback) {
        Auth.getInstance().refreshToken(authCallback);
    }

    public SaasApiEnv getAuthApiEnv() {
        return mAuthApiEnv;
    }

    public SaasConfig getSaasConfig() {
        return mSaasConfig;
    }

    public static String getSaasUrl() {
        return sSaasUrl;
    }

    /**
     * Same flag as hasInitedBrineRex; it does not reflect auth state.
     */
    @Deprecated
    public boolean hasInited() {
        return mInited;
    }

    public boolean hasInitedBrineRex() {
        return mInited;
    }

    public boolean hasInitedAuth() {
        return Auth.getInstance().isInited();
    }

    public void enableTrace(boolean enable) {
        enableTrace = enable;
    }

    /**
     * Trace is on only when both the flag from enableTrace and a listener on the config are
     * present; with no config it is always off.
     */
    public boolean isTraceEnabled() {
        TraceListener traceListener = null;
        if (getSaasConfig() != null) {
            traceListener = getSaasConfig().getTraceListener();
        }

        // trace开关和traceListener都有时，才会开启trace
        if (enableTrace && traceListener != null) {
            return true;
        }

        return false;
    }

    /**
     * Re-pushes the stored invoke callback before each proxy is made, so a proxy sees the latest
     * callback set here. Before init it throws an IllegalStateException wrapped in a
     * RuntimeException.
     */
    public <T> T create(final Class<T> service) {
        if (mInited) {
            if (invokeCallback != null) {
                mBrineRex.setServiceInvokeCallback(invokeCallback);
            }
            return mBrineRex.create(service);
        }
        throw new RuntimeException(new IllegalStateException("Please call init first."));
    }

    /**
     * A null apiEnv falls back to the single-argument BrineRex create, so it behaves like
     * create(service).
     */
    public <T> T create(final Class<T> service, SaasApiEnv apiEnv) {
        if (mInited) {
            if (invokeCallback != null) {
                mBrineRex.setServiceInvokeCallback(invokeCallback);
            }
            if (apiEnv != null) {
                return mBrineRex.create(service, apiEnv);
            } else {
                return mBrineRex.create(service);
            }
        }
        throw new RuntimeException(new IllegalStateException("Please call init first."));
    }

    /**
     * 动态调整globalApiEnv
     *
     * @param apiEnv
     */
    public void resetGlobalApiEnv(SaasApiEnv apiEnv) {
        // Logs only whether a config exists, not the config itself.
        LogUtil.i(TAG, "resetGlobalApiEnv, SaasConfig: + " + (mSaasConfig != null) + ", SaasApiEnv: " + apiEnv);

        if (apiEnv == null || mSaasConfig == null) {
            return;
        }
        LogUtil.i(TAG, "resetGlobalApiEnv, globalApiEnv: " + mSaasConfig.globalApiEnv);

        // Replaces the field on the shared config object, so anything that later reads
        // globalApiEnv from getSaasConfig sees the new value; null input is ignored.
        mSaasConfig.globalApiEnv = apiEnv;
    }

    /**
     * 动态调整globalApiEnv中eagleEyeUserData字段
     * @param eagleEyeUserData
     */
    public void resetGlobalEagleEyeUserData(EagleEyeUserData eagleEyeUserData) {
        LogUtil.i(TAG, "resetGlobalEagleEyeUserData, SaasConfig: + " + (mSaasConfig != null) + ", EagleEyeUserData: " + eagleEyeUserData);
        // Requires an existing globalApiEnv; it changes that object in place and never creates
        // one.
        if (eagleEyeUserData == null || mSaasConfig == null || mSaasConfig.getGlobalApiEnv() == null) {
            return;
        }
        LogUtil.i(TAG, "resetGlobalEagleEyeUserData, oldEagleEyeUserData: " + mSaasConfig.getGlobalApiEnv().getEagleEyeUserData());

        mSaasConfig.getGlobalApiEnv().setEagleEyeUserData(eagleEyeUserData);
    }

    public void setServiceInvokeCallback(IServiceInvokeCallback invokeCallback) {
        LogUtil.i(TAG, "invokeCallback: " + invokeCallback);

        this.invokeCallback = invokeCallback;
        // A null callback is stored but not pushed, so an existing mBrineRex keeps the previous one
        // until the next rebuild.
        if (invokeCallback != null && mBrineRex != null) {
            mBrineRex.setServiceInvokeCallback(this.invokeCallback);
        }
    }

    public void setSaasCertificateCallback(ISaasCertificateCallback certificateCallback) {
        LogUtil.i(TAG, "certificateCallback: " + certificateCallback);

        this.certificateCallback = certificateCallback;
    }

    /**
     * Unlike setServiceInvokeCallback, a null value is pushed too, which replaces the callback on
     * the current BrineRex.
     */
    public void setServiceProxyCallback(IServiceProxyCallback proxyCallback) {
        LogUtil.i(TAG, "proxyCallback: " + proxyCallback);

        this.proxyCallback = proxyCallback;

        if (mBrineRex != null) {
            mBrineRex.setServiceProxyCallback(proxyCallback);
        }
    }

    /**
     * Package-private, and the only place the certificate callback is invoked; with no callback
     * set, the token and salt are dropped.
     */
    void notifyCertificateChanged(String token, String salt) {
        LogUtil.i(TAG, "notifyCertificateChanged");

        if (certificateCallback != null) {
            certificateCallback.onSaasCertificate(token, salt);
        }
    }

    /**
     * Calls SaasCertificateData.read on each call and does not cache it here; it returns null when
     * no data is read.
     */
    public String getToken() {
        SaasCertificateData data = SaasCertificateData.read();

        return data != null ? data.token : null;
    }

    public String getSalt() {
        SaasCertificateData data = SaasCertificateData.read();

        return data != null ? data.salt : null;
    }

    public static Env getEnv() {
        return sEnv;
    }

    /**
     * Builds a TLS socket factory from the first X509 trust manager the platform factory offers.
     * If no such manager is found or any step throws, the stack trace is printed and the builder
     * is returned unchanged.
     */
    private OkHttpClient.Builder addSSLSocketFactory(OkHttpClient.Builder builder) {
        SSLSocketFactory sSLSocketFactory = null;
        X509TrustManager xtm = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust material.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    xtm = (X509TrustManager) tm;
                    break;
                }
            }
            if (xtm != null) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // A null key manager array means the context presents no client certificate.
                sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());

                sSLSocketFactory = sslContext.getSocketFactory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The factory and xtm are passed together, because OkHttp needs the trust manager that
        // matches the factory.
        if (sSLSocketFactory != null)
            builder.sslSocketFactory(sSLSocketFactory, xtm);
        return builder;
    }

    /**
     * Lombok generates the builder, getters, setters and toString. With Builder.Default, the pool
     * fields fall back to their initializers when the builder does not set them.
     */
    public static @lombok.experimental.SuperBuilder
    @lombok.ToString(callSuper = true)
    @lombok.Data
    class SaasConfig {

        /**
         * 网关环境，未设置时使用线上环境
         */
        Env env;

        String deviceId;

        /**
         * 设备所绑定的shopId
         */
        String shopId;

        String appId;

        /**
         * RPC当前使用的Auth组件的APi参数
         */
        SaasApiEnv authApiEnv;

        /**
         * 全局的api信息
         */
        SaasApiEnv globalApiEnv;

        /**
         * RPC trace的监听器
         */
        TraceListener traceListener;

        /**
         * 设置连接池的最大空闲连接数
         */
        @lombok.Builder.Default()
        int maxIdleConnections = defaultMaxIdleConnections();

        /**
         * 连接池中空闲连接的保活时间（秒）
         */
        @lombok.Builder.Default()
        int keepAliveDuration = defaultKeepAliveDuration();

        /**
         * RPC okHttp interceptor
         */
        List<Interceptor> interceptors;

        /**
         * RPC okHttp networkInterceptors
         */
        List<Interceptor> networkInterceptors;

        /**
         * 自定义okHttp的dns
         */
        Dns dns;

        /**
         * The builder defaults come from the outer constants, so an unchanged config matches the
         * rebuild check in initBrineRex.
         */
        private static int defaultMaxIdleConnections() {
            return DEFAULT_MAX_IDLE_CONNECTIONS;
        }

        private static int defaultKeepAliveDuration() {
            return DEFAULT_KEEP_ALIVE_DURATION;
        }
    }

    /**
     * Sets up the NetGuardDns resolver and pre-resolves the two gateway hosts. Nothing in this
     * class calls it, and the client's own DNS comes only from SaasConfig.dns.
     */
    public void initDns() {
        InitConfig initConfig = new InitConfig.Builder()
                .setEnableCacheIp(false) // 是否使用本地缓存
                .setEnableHttps(true) // https/http ,请配置为https
                .setRegion("")
                .setTimeout(15000) // 超时时间
                .setCacheTtlChanger(new CacheTtlChanger() { // 本地缓存ip过期时间自定义
                    @Override
                    public int changeCacheTtl(String host, int requestIpType, int ttl) {
                        LogUtil.i("Dns", "host:" + host + ",ttl:" + ttl + ",requestIpType:" + requestIpType);
                        // Every host and IP type gets this same fixed value, whatever ttl was
                        // passed in.
                        return 14400; // 固定的缓存过期时间
                    }


                })
                .buildFor();
        // The config must be built and passed to init before setPreResolveHost runs on the same
        // singleton below.
        NetGuardDns.getInstance().init(initConfig);

        NetGuardDns.getInstance().setPreResolveHost(Arrays.asList("api.example", "pre-api.example"));

    }
}
