/*
 * Declares the remote authentication calls a device client can make: initial auth, certificate
 * authorization, token init, token refresh and activation status query. Each method's @SaasApi
 * annotation names the remote service, the method and the argument type, and these strings differ
 * from the local Java request classes. Four calls return an ApiResponse wrapper; authorize instead
 * returns AuthResp carrying a SaasCertificate.
 */
package com.ralrolia.device.base.rpc.auth;

import com.ralrolia.device.base.rpc.auth.req.InitTokenReq;
import com.ralrolia.device.base.rpc.auth.req.IotDeviceAuthRequest;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.req.RefreshTokenReq;
import com.ralrolia.device.base.rpc.auth.resp.InitTokenResp;
import com.ralrolia.device.base.rpc.auth.resp.IotInitAuthResponse;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.auth.resp.RefreshTokenResp;
import com.ralrolia.device.base.rpc.auth.resp.SaasCertificate;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.response.AuthResp;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.gw.auth.certificate.DeviceCertificate;

/**
 * initTokenCall declares the same remote argument type as initAuth, and InitTokenReq has the same
 * fields as IotDeviceAuthRequest, so keep the two request classes in step.
 */
public interface AuthApiService {
    // 用于初始化设备认证
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceAuthService",
            method = "initAuth", argTypes = "com.ralrolia.pos.client.request.IotDeviceAuthRequest")
    ApiResponse<IotInitAuthResponse> initAuth(IotDeviceAuthRequest initAuthRequest);


    /**
     * Sends a DeviceCertificate where the remote side declares Certificate.
     */
    @SaasApi(service = "com.ralrolia.saas.gw.auth.AuthService",
            method = "authorize", argTypes = "com.ralrolia.saas.gw.auth.certificate.Certificate")
    AuthResp<SaasCertificate> authorize(DeviceCertificate certificate);

    // 用于设备初始化Token
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceAuthService",
            method = "initIotCertificate", argTypes = "com.ralrolia.pos.client.request.IotDeviceAuthRequest")
    ApiResponse<InitTokenResp> initTokenCall(InitTokenReq initAuthRequest);

    // 用于刷新Token
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceAuthService",
            method = "refreshToken", argTypes = "com.ralrolia.pos.client.request.IotRefreshTokenRequest")
    ApiResponse<RefreshTokenResp> refreshTokenCall(RefreshTokenReq request);

    // 用于激活设备查询
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService",
            method = "queryActive", argTypes = "com.ralrolia.pos.client.request.IotActiveStatusRequest")
    ApiResponse<QueryActiveStatusResp> queryActiveStatusCall(QueryActiveStatusReq request);
}
