/*
 * Holds a flat summary of one bound device, covering model, image, network, group, creator,
 * binding, contract and NFC details; Lombok supplies its accessors and value methods.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding or
 * removing a field changes equality and printed output.
 */
@Data
public class BindDeviceInfoSummaryDTO {
    private String deviceId;
    private String deviceName;
    private String deviceModelCode;
    private String deviceManufacturerName;
    /**
     * Boxed Integer and Boolean fields start as null, so unboxing them unchecked can throw.
     */
    private Integer mode;
    private String imgRecognitionUrl;
    private String deviceModelImgUrl;
    private String deviceModelImgUrlWithToken;
    private String productName;
    private String sn;
    private String utdid;
    private String appKey;
    //绑定关系数据
    private Integer allowUnbindFlag;
    private String unbindStatus;
    private String unbindProcessId;
    private String ipv4;
    private String ipv6;
    private String deviceTypeName;
    private Integer deviceTypeNumber;
    private String deviceTypeId;
    private String deviceNo;
    private String groupId;
    private String contractProductName;
    private String groupName;
    private String osType;
    private String osVersion;
    private String mac;
    private String creatorId;
    private String creatorName;
    private String creatorPhone;
    private String outDeviceId;
    private Boolean masterSlaveSwitch;
    private Boolean canUnbind;
    private Boolean isContractPos;
    private String contractActived;
    private String nfcStatus;
    private String nfcOpenStatus;
}
