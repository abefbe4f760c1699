/*
 * Declares device authentication calls, each answered through CommonBizResult. initIotCertificate
 * and initAuth take the same IotDeviceAuthRequest but return different responses, the latter a
 * type from the device base RPC package. queryDeviceAuthInfo and authVerify likewise share
 * QueryByAuthRequest and both yield DeviceAuthInfoResponse, so their signatures alone do not tell
 * them apart. Token refresh and inventory authorization each have their own request and response
 * pair.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.AuthDeviceInventoryRequest;
import com.ralrolia.device.base.rpc.auth.req.IotDeviceAuthRequest;
import com.ralrolia.pos.client.request.IotRefreshTokenRequest;
import com.ralrolia.pos.client.request.QueryByAuthRequest;
import com.ralrolia.pos.client.response.AuthDeviceInventoryResponse;
import com.ralrolia.pos.client.response.DeviceAuthInfoResponse;
import com.ralrolia.pos.client.response.IotDeviceAuthResponse;
import com.ralrolia.device.base.rpc.auth.resp.IotInitAuthResponse;
import com.ralrolia.pos.client.response.IotRefreshTokenResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface IotDeviceAuthService {

    CommonBizResult<IotDeviceAuthResponse> initIotCertificate(IotDeviceAuthRequest request);

    CommonBizResult<IotRefreshTokenResponse> refreshToken(IotRefreshTokenRequest request);

    CommonBizResult<DeviceAuthInfoResponse> queryDeviceAuthInfo(QueryByAuthRequest request);

    CommonBizResult<IotInitAuthResponse> initAuth(IotDeviceAuthRequest request);

    CommonBizResult<DeviceAuthInfoResponse> authVerify(QueryByAuthRequest request);

    CommonBizResult<AuthDeviceInventoryResponse> authDeviceInventory(AuthDeviceInventoryRequest request);
}
