/*
 * Mutable request carrying the data for a new device inventory entry: sn, a device type number, a
 * device model code, a printer model code and pkh. It has no constructor logic and no validation,
 * so any field may be null. Equality, hashing and text output all cover the same five fields.
 */
package com.ralrolia.pos.client.request;

/**
 * @description: 新增设备库存
 */
public class AddDeviceInventoryInventoryRequest {

	private String sn;
	private Integer deviceTypeNumber;
	private String deviceModelCode;
	private Integer printerModelCode;
	private String pkh;

	public String getSn() {
		return sn;
	}

	public Integer getDeviceTypeNumber() {
		return deviceTypeNumber;
	}

	public String getDeviceModelCode() {
		return deviceModelCode;
	}

	public Integer getPrinterModelCode() {
		return printerModelCode;
	}

	public String getPkh() {
		return pkh;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setDeviceTypeNumber(Integer deviceTypeNumber) {
		this.deviceTypeNumber = deviceTypeNumber;
	}

	public void setDeviceModelCode(String deviceModelCode) {
		this.deviceModelCode = deviceModelCode;
	}

	public void setPrinterModelCode(Integer printerModelCode) {
		this.printerModelCode = printerModelCode;
	}

	public void setPkh(String pkh) {
		this.pkh = pkh;
	}

	/**
	 * Two requests are equal only when all five fields match pairwise, with null equal only to
	 * null. Fields are compared in the order deviceTypeNumber, printerModelCode, sn,
	 * deviceModelCode, pkh, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof AddDeviceInventoryInventoryRequest)) return false;
		final AddDeviceInventoryInventoryRequest other = (AddDeviceInventoryInventoryRequest) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass overrides
		// canEqual to refuse equality with this class.
		if (!other.canEqual((Object) this)) return false;
		final Object this$deviceTypeNumber = this.getDeviceTypeNumber();
		final Object other$deviceTypeNumber = other.getDeviceTypeNumber();
		if (this$deviceTypeNumber == null ? other$deviceTypeNumber != null : !this$deviceTypeNumber.equals(other$deviceTypeNumber))
			return false;
		final Object this$printerModelCode = this.getPrinterModelCode();
		final Object other$printerModelCode = other.getPrinterModelCode();
		if (this$printerModelCode == null ? other$printerModelCode != null : !this$printerModelCode.equals(other$printerModelCode))
			return false;
		final Object this$sn = this.getSn();
		final Object other$sn = other.getSn();
		if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
		final Object this$deviceModelCode = this.getDeviceModelCode();
		final Object other$deviceModelCode = other.getDeviceModelCode();
		if (this$deviceModelCode == null ? other$deviceModelCode != null : !this$deviceModelCode.equals(other$deviceModelCode))
			return false;
		final Object this$pkh = this.getPkh();
		final Object other$pkh = other.getPkh();
		if (this$pkh == null ? other$pkh != null : !this$pkh.equals(other$pkh)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof AddDeviceInventoryInventoryRequest;
	}

	/**
	 * The result starts at 1, and for each field it is multiplied by 59 and then has the field's
	 * hash added, or 43 when the field is null. With all fields null this gives 102, 6061, 357642,
	 * 21100921 and finally 1244954382. Larger hashes wrap around silently in int arithmetic.
	 * Because setters change the hash, an instance must not be modified while it is stored in a
	 * hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $deviceTypeNumber = this.getDeviceTypeNumber();
		result = result * PRIME + ($deviceTypeNumber == null ? 43 : $deviceTypeNumber.hashCode());
		final Object $printerModelCode = this.getPrinterModelCode();
		result = result * PRIME + ($printerModelCode == null ? 43 : $printerModelCode.hashCode());
		final Object $sn = this.getSn();
		result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
		final Object $deviceModelCode = this.getDeviceModelCode();
		result = result * PRIME + ($deviceModelCode == null ? 43 : $deviceModelCode.hashCode());
		final Object $pkh = this.getPkh();
		result = result * PRIME + ($pkh == null ? 43 : $pkh.hashCode());
		return result;
	}

	/**
	 * Lists all five fields in declaration order, and null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "AddDeviceInventoryInventoryRequest(sn=" + this.getSn() + ", deviceTypeNumber=" + this.getDeviceTypeNumber() + ", deviceModelCode=" + this.getDeviceModelCode() + ", printerModelCode=" + this.getPrinterModelCode() + ", pkh=" + this.getPkh() + ")";
	}
}
