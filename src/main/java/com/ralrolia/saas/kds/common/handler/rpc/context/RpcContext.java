/*
 * Lombok data holder for everything one RPC request carries besides its body: the action, the
 * request and trace ids, the token, the device and version details, the origin, the tenant ids and
 * the user. It only holds values; filling and scoping it happen elsewhere.
 */
package com.ralrolia.saas.kds.common.handler.rpc.context;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import lombok.Data;

/**
 * Per-request context built from the frame and the JSON header; group, shop, brand and
 * enterprise come from the local server context. Held by RpcContextManager.
 */
@Data
public class RpcContext {
    private String action;
    private String requestId;
    private String token;
    private String deviceId;
    private String appVersion;
    private String traceId;
    private Long versionCode;
    private String versionName;
    private String bizAppVersion;
    private RequestOriginEnum requestOrigin;
    private String groupId;
    private String shopId;
    private String brandId;
    private String enterpriseId;
    private UserInfo userInfo;
}
