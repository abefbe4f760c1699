/*
 * Holds a printer's configuration and status snapshot as plain mutable fields with no validation
 * or logic of its own.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and output.
 */
@Data
public class IotPrinterLogDTO {
    private String name;
    private String printerKind;
    private String deviceType;
    private String deviceBrandName;
    private String deviceModelName;
    /**
     * As a String, not a primitive boolean, its Lombok accessors are getIsOpenBakPrinter and
     * setIsOpenBakPrinter; isOpenRing follows the same rule.
     */
    private String isOpenBakPrinter;
    private Long bakPrinterDeviceId;
    private String address;
    private String macAddress;
    private String proxyAddress;
    private Integer paperWidth;
    private Integer paperHeight;
    private Integer paperSpace;
    private Integer concentration;
    private String isOpenRing;
    private Integer ringCount;
    private String healthStatus;
    private String enableFlag;
    private String firmwareVersion;
    private String manufacturer;
    private Long commandInterval;
    private Long commandTimeout;
    private Long commandTimeoutTimes;
    private Long connectionTimeout;
    private String extendInstructInfo;
    private String deviceGroupId;
    private String abnormalStatus;
    private Date abnormalStartTime;
    private String abnormalErrorCode;
    private String abnormalErrorMsg;
    private String deviceId;
    private String source;
    /**
     * Boxed Boolean, so the getter is getStatusDetection and an unset value stays null rather than
     * false.
     */
    private Boolean statusDetection;
}
