/*
 * Serializable cache entry for one device: device key, app key, OS type and client version, brand,
 * shop and employee ids each in internal and out forms, a trace id, and a modification Date.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class KmDeviceCacheDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String traceId;

    private String outBrandId;

    private String brandId;

    private String shopId;

    private String outShopId;

    private String deviceKey;

    private String appKey;

    private String osType;

    private String employeeId;

    private String outEmployeeId;

    private String clientVersion;

    private Date gmtModified;
}
