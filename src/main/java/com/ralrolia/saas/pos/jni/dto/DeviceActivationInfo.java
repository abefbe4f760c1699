/*
 * Holds the device activation fields that AlscPosDeviceLibraryFacade parses out of the data object
 * of the native queryActivationInfo JSON. Lombok generates the getters, setters and toString.
 */
package com.ralrolia.saas.pos.jni.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备激活信息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceActivationInfo {
    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 工商号
     */
    private String enterpriseId;

    /**
     * isv门店id
     */
    private String isvShopId;

    /**
     * 口碑门店id
     */
    private String shopId;

    /**
     * 设备序列号
     */
    private String sn;

    /**
     * 用户token
     */
    private String uttid;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 环境
     */
    private String env;

    /**
     * This is a Boolean wrapper rather than a primitive, so it stays null when the native JSON
     * leaves the flag out.
     */
    private Boolean isMaster;

    /**
     * The native sample gives this time as a number, but it is kept here as text.
     */
    private String deviceActiveTime;
}
