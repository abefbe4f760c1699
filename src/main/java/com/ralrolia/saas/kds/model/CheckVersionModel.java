/*
 * Holds brand, shop, device, OS type, version name and version code for a KPOS version
 * compatibility check.
 */
package com.ralrolia.saas.kds.model;

import lombok.Data;

/**
 * KPOS版本兼容检查
 */
@Data
public class CheckVersionModel {

    private String brandId;

    private String shopId;

    private String deviceId;

    private String osType;

    private String versionName;

    private Long versionCode;
}
