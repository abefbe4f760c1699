/*
 * Carries a device upgrade notice: the brand and shop ids, the device id, type number and mode,
 * its OS, the old and new versions and extra data.
 */
package com.ralrolia.pos.client.request;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/***
 * 通知升级
 */
@Data
public class NotifyDeviceUpgradeRequest implements Serializable {
    private Long brandId;
    private Long shopId;
    private Long outBrandId;
    private Long outShopId;
    private String deviceId;
    private Integer deviceTypeNumber;
    private Integer deviceMode;
    private String osType;
    /**
     * 老版本字符表示
     */
    private String oldStrVersion;
    /**
     * 老版本数字版本表示
     */
    private String oldIntVersion;
    /**
     * 新版本字符版本表示
     */
    private String newStrVersion;
    /**
     * 新版本数字版本表示
     */
    private String newIntVersion;


    /**
     * Extra key-value pairs beyond the fixed fields.
     */
    private Map<String, String> extInfo;

}
