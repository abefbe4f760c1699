/*
 * Links a device in a shop to a contract: product code, master and sub contract numbers, effective
 * and expiry dates, and a mode value. All fields are boxed or reference types that start as null.
 * Nothing checks that gmtEffect comes before gmtInvalid.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/** 
 * 设备和合同关系dto
 */
public class DeviceContractDTO {
	
	/**
	 * shopId is a Long here while DeviceCacheDTO keeps shopId as a String, so copying between the
	 * two needs a conversion.
	 */
	private Long shopId;
	
	private String deviceId;
	
	/**
	 * 对应产品的产品码
	 */
	private String productCode;
	/**
	 * 主合同号
	 */
	private String masterContractNo;
	
	/**
	 * 生效时间
	 */
	private Date gmtEffect;
	
	/**
	 * 失效时间
	 */
	private Date gmtInvalid;
	
	private String subContractNo;
	
	private Integer mode;

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getMasterContractNo() {
		return masterContractNo;
	}

	public void setMasterContractNo(String masterContractNo) {
		this.masterContractNo = masterContractNo;
	}

	/**
	 * The date getters return the stored Date objects themselves, so callers can change them in
	 * place.
	 */
	public Date getGmtEffect() {
		return gmtEffect;
	}

	public void setGmtEffect(Date gmtEffect) {
		this.gmtEffect = gmtEffect;
	}

	public Date getGmtInvalid() {
		return gmtInvalid;
	}

	public void setGmtInvalid(Date gmtInvalid) {
		this.gmtInvalid = gmtInvalid;
	}

	public String getSubContractNo() {
		return subContractNo;
	}

	public void setSubContractNo(String subContractNo) {
		this.subContractNo = subContractNo;
	}

	public Integer getMode() {
		return mode;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

}
