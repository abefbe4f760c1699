/*
 * Gathers one printer's local configuration into a single mutable bean. It holds PrintSettingDto,
 * PrintHardwareDto and PrintCloudSetttingDto objects alongside identity and version strings and a
 * reprint flag. The setters store the caller's references directly and the getters return those
 * same references. A change made to a nested object through either side is therefore seen by the
 * other.
 */
package com.ralrolia.pos.client.request.dto;

public class PrintLocalConfigDto {

	/**
	 * Shared by reference: updating this object after passing it in also changes what this config
	 * holds.
	 */
	private PrintSettingDto printSettingDto;
	private PrintHardwareDto printHardwareDto;
	private PrintCloudSetttingDto printCloudSetttingDto;
	private String mac;
	private String ip;
	private String printModel;
	private String printType;
	private String firmwareVersion;
	private String hardwareVersion;
	/**
	 * Kept as a String; nothing here parses it into a number.
	 */
	private String cashSize;
	/**
	 * A boxed Boolean, so an unset value stays null and is distinct from false.
	 */
	private Boolean rePrint;
	/** 出厂时间 */
	private String productionTime;

	/**
	 * Returns the same instance that was last set, or null if none was.
	 */
	public PrintCloudSetttingDto getPrintCloudSetttingDto() {
		return printCloudSetttingDto;
	}

	public void setPrintCloudSetttingDto(PrintCloudSetttingDto printCloudSetttingDto) {
		this.printCloudSetttingDto = printCloudSetttingDto;
	}

	public PrintSettingDto getPrintSettingDto() {
		return printSettingDto;
	}

	public void setPrintSettingDto(PrintSettingDto printSettingDto) {
		this.printSettingDto = printSettingDto;
	}

	public PrintHardwareDto getPrintHardwareDto() {
		return printHardwareDto;
	}

	public void setPrintHardwareDto(PrintHardwareDto printHardwareDto) {
		this.printHardwareDto = printHardwareDto;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPrintModel() {
		return printModel;
	}

	public void setPrintModel(String printModel) {
		this.printModel = printModel;
	}

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getCashSize() {
		return cashSize;
	}

	public void setCashSize(String cashSize) {
		this.cashSize = cashSize;
	}

	public Boolean getRePrint() {
		return rePrint;
	}

	public void setRePrint(Boolean rePrint) {
		this.rePrint = rePrint;
	}

	public String getProductionTime() {
		return productionTime;
	}

	public void setProductionTime(String productionTime) {
		this.productionTime = productionTime;
	}

	@Override
	public String toString() {
		// String concatenation calls each nested object's own toString. A nested object that is
		// null prints as null instead of throwing an exception.
		return "PrintLocalConfigDto(super=" + super.toString() + ", printSettingDto=" + this.getPrintSettingDto()
				+ ", printHardwareDto=" + this.getPrintHardwareDto() + ", printCloudSetttingDto="
				+ this.getPrintCloudSetttingDto() + ", mac=" + this.getMac() + ", ip=" + this.getIp() + ", printModel="
				+ this.getPrintModel() + ", printType=" + this.getPrintType() + ", firmwareVersion="
				+ this.getFirmwareVersion() + ", hardwareVersion=" + this.getHardwareVersion() + ", cashSize="
				+ this.getCashSize() + ", rePrint=" + this.getRePrint() + ", productionTime="
				+ this.getProductionTime() + ")";
	}

}
