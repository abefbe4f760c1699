/*
 * Lombok bean of device, shop and brand identifiers attached to tracking log entries.
 */
package com.ralrolia.saas.pos.log.api.model;

import lombok.Data;

/**
 * 打点日志附带的设备信息
 */
@Data
public class DeviceInfo {

    private String deviceId;
    private String shopId;
    private String brandId;
    private String kryShopId;
    private String kryBrandId;
}
