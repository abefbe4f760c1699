/*
 * Extends the base request with brand, shop and employee identifiers plus an app key and an OS
 * type. All of them are held as strings without checks. deviceCategory is inherited from the
 * parent class.
 */
package com.ralrolia.pos.client.request.nearcache;

public class KmEmployeeRequest extends BaseDeviceRequest{

	/**
	 * 符合规范的商户编号
	 */
	private String outBrandId;

	/**
	 * 符合规范的门店编号
	 */
	private String outShopId;

	/** 员工编号 */
	private String employeeId;

	/**
	 * A separate property from employeeId; setting one leaves the other unchanged, so callers must
	 * fill in whichever one the receiver reads.
	 */
	private String outEmployeeId;

	private String appKey;

	/**
	 * Stored as a free-form String, with no check against any fixed set of values.
	 */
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

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getOutEmployeeId() {
		return outEmployeeId;
	}

	public void setOutEmployeeId(String outEmployeeId) {
		this.outEmployeeId = outEmployeeId;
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
