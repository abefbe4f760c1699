/*
 * Holds one device's hardware snapshot as plain fields, and Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString; every field is a String except the printer info object
 * and the disk list.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * <p>
 * 设备硬件信息dto
 * </p>
 */
@Data
public class DeviceHardwareDTO
{
    String manufacturer;

    String brand;

    String model;

    String romVersion;

    String kernelVersion;

    String mainFreq;

    String cpuModel;

    String totalMemory;

    String totalDisk;

    String usedDisk;

    String availableDisk;

    /**
     * Stored as text like the other disk figures, so no numeric format or range is enforced here.
     */
    String usedDiskPercent;

    String screenSize;

    String screenResolutionRatio;

    String screenDensity;

    String wlanMac;

    String ethernetMac;

    String wifiConnectionStatus;

    String ethernetConnectionStatus;

    String btName;

    String btAddress;

    private SmartPrinterHardWareInfo smartPrinterHardWareInfo;

    List<Map<String, String>> diskList;
}
