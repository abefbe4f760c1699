/*
 * A base request bean holding one device category string, which both request beans below inherit.
 */
package com.ralrolia.pos.client.request.nearcache;

public class BaseDeviceRequest {

	/**
	 * 终端类型：BOS_PAD,BOS_TERMINAL,BOS_HELPER
	 */
	private String deviceCategory;

	public String getDeviceCategory() {
		return deviceCategory;
	}

	public void setDeviceCategory(String deviceCategory) {
		this.deviceCategory = deviceCategory;
	}

}
