/*
 * Package name with its version name and version code, all strings.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备应用版本
 */
@Data
public class GenDeviceAppVersionDTO {
    private String packageName;
    private String versionName;
    private String versionCode;
}
