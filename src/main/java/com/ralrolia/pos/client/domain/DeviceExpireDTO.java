/*
 * Records when a device in a shop expires and when to remind about it, both as strings, plus a
 * dataVersion number. equals and hashCode cover all five fields, checking shopId and dataVersion
 * before the string fields. Objects that differ only in dataVersion are therefore not equal.
 */
package com.ralrolia.pos.client.domain;

/**
 *
 * 设备到期时间
 **/
public class DeviceExpireDTO {

	private Long shopId;

	private String deviceId;

	private String remindTime;

	private String expireTime;

	/**
	 * Boxed Long with no increment or comparison logic here; it takes part in equality and hashing
	 * like any other field.
	 */
	private Long dataVersion;

	public Long getShopId() {
		return shopId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getRemindTime() {
		return remindTime;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public Long getDataVersion() {
		return dataVersion;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setRemindTime(String remindTime) {
		this.remindTime = remindTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public void setDataVersion(Long dataVersion) {
		this.dataVersion = dataVersion;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof DeviceExpireDTO)) return false;
		DeviceExpireDTO other = (DeviceExpireDTO) o;
		// Checks symmetry through the other object's canEqual before comparing fields, so a
		// subclass that overrides canEqual stays consistent.
		if (!other.canEqual(this)) return false;
		Object this$shopId = this.getShopId();
		Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		Object this$dataVersion = this.getDataVersion();
		Object other$dataVersion = other.getDataVersion();
		if (this$dataVersion == null ? other$dataVersion != null : !this$dataVersion.equals(other$dataVersion))
			return false;
		Object this$deviceId = this.getDeviceId();
		Object other$deviceId = other.getDeviceId();
		if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
		Object this$remindTime = this.getRemindTime();
		Object other$remindTime = other.getRemindTime();
		// remindTime and expireTime are compared as exact strings with no date parsing, so the
		// same instant written in two formats is unequal.
		if (this$remindTime == null ? other$remindTime != null : !this$remindTime.equals(other$remindTime))
			return false;
		Object this$expireTime = this.getExpireTime();
		Object other$expireTime = other.getExpireTime();
		if (this$expireTime == null ? other$expireTime != null : !this$expireTime.equals(other$expireTime))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof DeviceExpireDTO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		// Follows the same field order as equals, and a null field adds 43; with shopId 7 and
		// everything else null: 1*59+7=66, then 66*59+43=3937, and so on.
		Object $shopId = this.getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		Object $dataVersion = this.getDataVersion();
		result = result * PRIME + ($dataVersion == null ? 43 : $dataVersion.hashCode());
		Object $deviceId = this.getDeviceId();
		result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
		Object $remindTime = this.getRemindTime();
		result = result * PRIME + ($remindTime == null ? 43 : $remindTime.hashCode());
		Object $expireTime = this.getExpireTime();
		result = result * PRIME + ($expireTime == null ? 43 : $expireTime.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order, which differs from the order equals and hashCode
		// use.
		return "DeviceExpireDTO(shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", remindTime=" + this.getRemindTime() + ", expireTime=" + this.getExpireTime() + ", dataVersion=" + this.getDataVersion() + ")";
	}
}
