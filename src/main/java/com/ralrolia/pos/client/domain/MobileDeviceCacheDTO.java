/*
 * Serializable cache form of a mobile device: the identity strings of MobileDeviceDTO plus out
 * ids, SaaS account, app version, trace id and creation and modification Dates; apps are held as
 * AppVersionCacheDTO entries.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class MobileDeviceCacheDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String traceId;

    private String outBrandId;

    private String brandId;

    private String shopId;

    private String outShopId;

    private String saasAccountId;

    private String deviceKey;

    private String appKey;

    private String osType;

    private String deviceType;

    private String appVersion;

    private List<AppVersionCacheDTO> apps;

    private Date gmtCreate;

    private Date gmtModified;
}
