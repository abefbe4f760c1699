/*
 * Named startup components whose Chinese labels serve as health record names.
 */
package com.ralrolia.saas.kds.context.boot.health;

public enum HealthEnum {
	LS_CONTEX("KPOS容器"), 
	SPRING("Sping容器"), 
	KOUBEI_SERVER("TCP服务器"), 
	HEALTH_FACADE("健康服务"), 
	HTTP_SERVER("HTTP服务"), 
	LS_ENVIRONMENT("设备信息"), 
	BIZ_FACADE("业务服务"),
	LAN_SERVER("推送服务");
	/**
	 * This label is what BootHealthInfo(HealthEnum) stores as the record name.
	 */
	private String name;
	private HealthEnum(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
