/*
 * Mobile device view with shop, brand, keys, OS and device type as strings and the device's apps
 * as AppInfoDTO entries; not serializable.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.util.List;

/**
 * 移动设备
 */
@Data
public class MobileDeviceDTO {

    private String shopId;

    private String brandId;

    private String deviceKey;

    private String appKey;

    private String osType;

    private String deviceType;

    private List<AppInfoDTO> apps;
}
