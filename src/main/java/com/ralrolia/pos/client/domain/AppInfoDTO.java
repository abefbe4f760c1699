package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备上的应用信息
 */
@Data
public class AppInfoDTO {
    /**
     * 包名
     */
    private String packageName;
    /**
     * 应用版本名称
     */
    private String appVersion;
    /**
     * 应用版本号
     */
    private String versionCode;
}
