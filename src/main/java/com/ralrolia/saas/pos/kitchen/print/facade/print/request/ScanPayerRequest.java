/*
 * Request bean with scan type, order id, QR fee and QR URL, all strings stored and returned
 * unchanged.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ScanPayerRequest extends BaseRequest{

	private String scanType;
	
	private String orderId;
	
	/**
	 * The fee is text, not a number, so any parsing or format rule lies with whoever reads it; it
	 * is null until set.
	 */
	private String payQrFee;
	
	private String payQrUrl;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayQrFee() {
		return payQrFee;
	}

	public void setPayQrFee(String payQrFee) {
		this.payQrFee = payQrFee;
	}

	public String getPayQrUrl() {
		return payQrUrl;
	}

	public void setPayQrUrl(String payQrUrl) {
		this.payQrUrl = payQrUrl;
	}

	public String getScanType() {
		return scanType;
	}

	public void setScanType(String scanType) {
		this.scanType = scanType;
	}

}
