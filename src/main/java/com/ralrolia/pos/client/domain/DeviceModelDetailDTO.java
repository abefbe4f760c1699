/*
 * Holds detailed device model data, nesting type, manufacturer, OS type, usage and sub-device
 * objects alongside flat fields; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

@Data
public class DeviceModelDetailDTO {
	private String deviceModelId;
	private String deviceModelName;//机型名称
	private String deviceModelCode;
	private String deviceModelNo;
	//机型图片
	private String deviceModelImgUrl;
	private String modelTypeId;
	/**
	 * These flag and type fields use Integer, so an unset value reads as null rather than zero.
	 */
	private Integer allowUnbindFlag;
	//iot通道信息
	private String iotChannel;
	private String iotAuthKey;
	private Integer haveDevice;
	private Integer masterSlaveType;
	private Integer pictureType;

	private DeviceTypeDTO deviceType;
	private DeviceManufacturerDTO deviceManufacture;
	private DeviceOsTypeDTO deviceOsType;
	private String imgRecognitionUrl;
	private List<DeviceUsageDTO> deviceUsageList;
	private List<SubDeviceDTO> subDeviceList;
	private String softwareFlag;
	private	String productCode;
	private String otherFlag;
	private String scanActive;
	private String contractProductCode;

}
