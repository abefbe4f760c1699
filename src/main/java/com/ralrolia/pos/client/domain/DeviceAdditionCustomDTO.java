/*
 * Holds one device's identity, network, OS and location data together with its shop and address
 * data as a flat set of string and Long fields. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, so the class has no logic of its own.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceAdditionCustomDTO {
    private String sn;

    /**
     * 设备校验编号
     */
    private String mac;

    /**
     * 设备状态
     */
    private String status;

    /**
     * 在线状态
     */
    private String onlineStatus;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * ipv4
     */
    private String ipv4;

    /**
     * ipv6
     */
    private String ipv6;

    /**
     * 操作系统版本
     */
    private String osVersion;

    /**
     * 门店内码
     */
    private Long shopId;

    private Long outShopId;

    /**
     * Province, city and area each come as an address field and a matching name field, and nothing
     * here keeps the two of a pair in step.
     */
    private String addressProvince;

    private String provinceName;

    private String addressCity;

    private String cityName;

    private String addressArea;

    private String areaName;

    private String shopAddress;

    /**
     * Shop coordinates are kept apart from the device's own latitude and longitude and are also
     * strings, so no numeric range is checked.
     */
    private String shopLatitude;

    private String shopLongitude;
}
