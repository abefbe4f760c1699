/*
 * Singleton that holds the device identity and performs gateway authentication. init stores
 * deviceId and shopId through DeviceData and keeps appId in memory; auth reads them back, calls
 * AuthApiService.authorize, stores the returned token and salt, and notifies BrineRexClient. auth
 * is synchronized, so concurrent attempts run one after another, and every outcome reaches the
 * callback instead of propagating.
 */
package com.ralrolia.device.base.rpc;

import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.data.DeviceData;
import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.device.base.rpc.auth.resp.SaasCertificate;
import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.response.AuthResp;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.saas.gw.auth.certificate.DeviceCertificate;

/**
 * 网关鉴权：用设备凭证向网关AuthService.authorize换取token和salt，保存到SaasCertificateData，
 * HeaderInterceptor据此为每个请求签名。
 */
class Auth {

    private static final String TAG = Auth.class.getSimpleName();

    private static final Auth INSTANCE = new Auth();

    /**
     * Written last in init and volatile, so a thread that sees true through isInited also sees the
     * DeviceData write and appId.
     */
    private volatile boolean inited;

    private String appId;

    static Auth getInstance() {
        return INSTANCE;
    }

    void init(String deviceId, String shopId, String appId) {
        DeviceData.write(new DeviceData(deviceId, shopId));
        this.appId = appId;
        inited = true;
    }

    boolean isInited() {
        return inited;
    }

    /**
     * 同步鉴权，结果通过回调返回
     */
    synchronized void auth(AuthCallback callback) {
        try {
            DeviceData deviceData = DeviceData.read();
            // If init never ran or DeviceData holds nothing, the certificate is built with null
            // deviceId and shopId instead of failing here.
            DeviceCertificate certificate = new DeviceCertificate(
                    deviceData != null ? deviceData.deviceId : null, deviceData != null ? deviceData.shopId : null, appId);
            AuthApiService authApiService = BrineRexClient.getInstance().create(AuthApiService.class, BrineRexClient.getInstance().getAuthApiEnv());
            AuthResp<SaasCertificate> resp = authApiService.authorize(certificate);
            if (resp == null || !resp.isSuccess() || resp.getData() == null) {
                // A null response, a failure flag or missing data all become an auth exception,
                // with code -1 for a null response; thrown inside the try, it ends in onAuthFail.
                throw ApiException.authException(resp != null ? resp.getCode() : "-1", resp != null ? resp.getMessage() : "auth response is null");
            }
            SaasCertificate saasCertificate = resp.getData();
            SaasCertificateData.write(new SaasCertificateData(saasCertificate.token, saasCertificate.salt));
            BrineRexClient.getInstance().notifyCertificateChanged(saasCertificate.token, saasCertificate.salt);
            LogUtil.i(TAG, "auth success");
            if (callback != null) {
                callback.onAuthSuccess(saasCertificate.token);
            }
        } catch (Throwable t) {
            // Catches any Throwable, including one thrown by onAuthSuccess itself, so a failing
            // success callback also triggers onAuthFail.
            LogUtil.e(TAG, "auth fail", t);
            if (callback != null) {
                callback.onAuthFail(t);
            }
        }
    }

    /**
     * token失效后重新鉴权
     */
    void refreshToken(AuthCallback callback) {
        // Clearing first means that if the new attempt fails, no old certificate stays stored.
        SaasCertificateData.clear();
        auth(callback);
    }
}
