/*
 * Applications registered with device management; each constant pairs an appId string with a
 * display description.
 */
package com.ralrolia.device.devicemng.data;

/**
 * 接入设备管理的应用
 */
public enum AppInfoEnum {

	LOCAL_SERVER("localServer", "本地服务");

	private String appId;
	private String desc;

	public String getAppId() {
		return appId;
	}

	public String getDesc() {
		return desc;
	}

	AppInfoEnum(String appId, String desc) {
		this.appId = appId;
		this.desc = desc;
	}
}
