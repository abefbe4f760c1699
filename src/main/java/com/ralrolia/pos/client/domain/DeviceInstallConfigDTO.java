package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 *
 * Description: 设备错误sop图片配置详情
 *
 */
@Data
public class DeviceInstallConfigDTO {
    /**
     * 设备错误sop配置ID
     */
    private String deviceInstallConfigId;

    /**
     * 设备品类ID
     */
    private String deviceTypeId;

    /**
     * 设备品类名称
     */
    private String deviceTypeName;

    /**
     * 设备型号ID
     */
    private String deviceModelId;

    /**
     * 设备型号CODE
     */
    private String deviceModelCode;

    /**
     * 设备型号名称
     */
    private String deviceModelName;

    /**
     * 错误类型
     */
    private String sopErrorCode;

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * 缓存版本
     */
    private String cacheVersion;
}
