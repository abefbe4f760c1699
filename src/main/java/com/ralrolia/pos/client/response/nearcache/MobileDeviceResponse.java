/*
 * Serializable device record: brand and shop ids beside out-prefixed counterparts, a
 * saasAccountId, device and app keys, OS and device types, appVersion, and create and modify
 * dates.
 */
package com.ralrolia.pos.client.response.nearcache;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MobileDeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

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

    private Date gmtCreate;

    private Date gmtModified;
}
