/*
 * Holds the client's brand, shop and device, plus the client version name and code to compare
 * against the host.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

/**
 * 客户端与主机版本比对
 */
@Data
public class CheckCompareModel {

    private String brandId;

    private String shopId;

    private String deviceId;

    /**
     * 客户端版本
     */
    private String versionName;

    private Long versionCode;
}
