/*
 * Carries one brief device list entry as plain strings; Lombok @Data generates accessors, equals,
 * hashCode and toString, and it implements Serializable.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备型号列表返回
 */
@Data
public class DeviceModelBriefInfoDTO implements Serializable {
	private String deviceId;
	private String deviceModelName;
	private String deviceModelCode;
	private String deviceTypeCode;
	private String deviceTypeName;
	private String sn;
	private String mac;
	private String outDeviceId;
	private String aliasName;
}
