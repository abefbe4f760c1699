/*
 * Extends the base request with brand, shop, device key, app key and OS type strings, none of them
 * checked. deviceCategory comes from the parent class, so it is set through the inherited setter.
 */
package com.ralrolia.pos.client.request.nearcache;

public class KmDeviceRequest extends BaseDeviceRequest{

	private String outBrandId;

	private String outShopId;

	/**
	 * Stored exactly as given; nothing here checks its format or whether it is empty.
	 */
	private String deviceKey;

	private String appKey;

	private String osType;

	public String getOutBrandId() {
		return outBrandId;
	}

	public void setOutBrandId(String outBrandId) {
		this.outBrandId = outBrandId;
	}

	public String getOutShopId() {
		return outShopId;
	}

	public void setOutShopId(String outShopId) {
		this.outShopId = outShopId;
	}

	public String getDeviceKey() {
		return deviceKey;
	}

	public void setDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

}
