package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 *
 * Description: 设备生产厂商
 *
 */
@Data
public class DeviceManufacturerDTO {

    /**
     * 生产厂商ID
     */
    private String manufacturerId;

    /**
     * 生产厂商
     */
    private String manufacturerCode;

    /**
     * 生产厂商名称
     */
    private String manufacturerName;
}
