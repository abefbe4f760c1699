/*
 * Describes a printer's binding to a shop: a bind flag, the printer and shop IDs, the main POS
 * network address and state, two printer names, extra info, a firmware upgrade path and a main
 * device ID. Every field is a String exposed through plain getters and setters. Each field carries
 * a TextOrder index, numbered 1 to 13 in declaration order.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

public class PrinterOrgBindResponse {

	/**
	 * The TextOrder indexes run 1 to 13 with no gaps or repeats, matching declaration order; a new
	 * field would continue the pattern at 14.
	 */
	@TextOrder(1)
	private String bindFlg;

	@TextOrder(2)
	private String printerId;

	@TextOrder(3)
	private String shopId;

	/**
	 * The IP, gateway and netmask are plain Strings, and this class does no format validation, so
	 * any text set is returned unchanged.
	 */
	@TextOrder(4)
	private String mainPosIp;

	@TextOrder(5)
	private String mainPosGateway;

	@TextOrder(6)
	private String mainPosNetmask;

	@TextOrder(7)
	private String kryShopId;

	/**
	 * State is free text here, and no set of allowed values is enforced.
	 */
	@TextOrder(8)
	private String mainPosState;

	@TextOrder(9)
	private String printerName;

	/**
	 * A second printer name field kept apart from printerName, which has index 9.
	 */
	@TextOrder(10)
	private String bakPrinterName;

	/**
	 * An opaque String that this class never parses.
	 */
	@TextOrder(11)
	private String extInfo;

	@TextOrder(12)
	private String firmwareUpgradePath;

	@TextOrder(13)
	private String mainDeviceId;

	public String getBindFlg() {
		return bindFlg;
	}

	/**
	 * Each setter assigns directly with no null check, so a null passed in is read back as null.
	 */
	public void setBindFlg(String bindFlg) {
		this.bindFlg = bindFlg;
	}

	public String getPrinterId() {
		return printerId;
	}

	public void setPrinterId(String printerId) {
		this.printerId = printerId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getMainPosIp() {
		return mainPosIp;
	}

	public void setMainPosIp(String mainPosIp) {
		this.mainPosIp = mainPosIp;
	}

	public String getMainPosGateway() {
		return mainPosGateway;
	}

	public void setMainPosGateway(String mainPosGateway) {
		this.mainPosGateway = mainPosGateway;
	}

	public String getMainPosNetmask() {
		return mainPosNetmask;
	}

	public void setMainPosNetmask(String mainPosNetmask) {
		this.mainPosNetmask = mainPosNetmask;
	}

	public String getKryShopId() {
		return kryShopId;
	}

	public void setKryShopId(String kryShopId) {
		this.kryShopId = kryShopId;
	}

	public String getMainPosState() {
		return mainPosState;
	}

	public void setMainPosState(String mainPosState) {
		this.mainPosState = mainPosState;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

	public String getBakPrinterName() {
		return bakPrinterName;
	}

	public void setBakPrinterName(String bakPrinterName) {
		this.bakPrinterName = bakPrinterName;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getFirmwareUpgradePath() {
		return firmwareUpgradePath;
	}

	public void setFirmwareUpgradePath(String firmwareUpgradePath) {
		this.firmwareUpgradePath = firmwareUpgradePath;
	}

	public String getMainDeviceId() {
		return mainDeviceId;
	}

	public void setMainDeviceId(String mainDeviceId) {
		this.mainDeviceId = mainDeviceId;
	}

}
