/*
 * Summarises a shop's abnormal devices as a count plus the device with the longest abnormal
 * duration, whose length is kept as separate value and unit strings.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * Unlike the other two device classes, this one does not implement Serializable.
 */
@Data
public class DeviceAbnormalTipsDTO {

    /**
     * 集市门店ID
     */
    private Long shopId;
    /**
     * 门店ID 集市
     */
    private Long outShopId;
    /**
     * 店铺-异常设备总数
     */
    private Integer shopAbnormalDeviceTotal;
    /**
     * 最大异常时长的设备ID
     */
    private String maxDurationAbnormalDeviceId;
    /**
     * 最大异常时长的设备类型
     */
    private Integer maxDurationAbnormalDeviceTypeNumber;
    /**
     * 异常持续时长(字符串)
     */
    private String duration;
    /**
     * 异常持续时长的单位(字符串)
     */
    private String unit;
}
