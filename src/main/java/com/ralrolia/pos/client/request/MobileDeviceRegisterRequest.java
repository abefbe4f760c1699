/*
 * Holds the fields sent to register a mobile device: inner and outer brand and shop ids, app and
 * device keys, app and device details, and the account and version.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class MobileDeviceRegisterRequest extends BaseRequest {
    private String outBrandId;
    private String brandId;
    private String outShopId;
    private String shopId;
    private String appKey;
    private String deviceKey;
    private String appName;
    private String deviceType;
    private String saasAccountId;
    private String accountMobile;
    private String appVersion;
    private String osType;
}
