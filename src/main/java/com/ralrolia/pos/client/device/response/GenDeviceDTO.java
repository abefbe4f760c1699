/*
 * Holds a device's base data: identifiers, shop and brand ownership, model and type, network
 * details, two mode values and the reported app list. Every field has a plain getter and setter
 * with no checks or conversion, and subclasses such as the search DTO add further fields on top.
 */
package com.ralrolia.pos.client.device.response;

import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable so instances can go through Java serialization; a non-empty apps list then also
 * needs serializable elements, or writing fails.
 */
public class GenDeviceDTO implements Serializable {
	/**
	 * Kept fixed so that changing fields does not alone make previously serialized instances fail
	 * to read with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String deviceId;

	/** 归属门店 **/
	private Long shopId;

	/** 外部门店ID **/
	private String outShopId;

	/** 归属品牌 **/
	private String brandId;

	/** 归属品牌外部ID **/
	private String outBrandId;

	/** 设备型号 **/
	private String deviceModel;

	/** 设备类型 **/
	private Integer deviceTypeNumber;

	/** WIFI名称 **/
	private String ssid;

	/** 在线状态 **/
	@Deprecated
	private Integer onlineStatus;

	/** utdid **/
	private String utdid;

	/** sn **/
	private String sn;

	/** 系统类型 **/
	private String osType;

	/** appKey **/
	private String appKey;

	/** 设备模式 **/
	private Integer model;
	/** 屏显模式 **/
	private Integer mode;
	
	/** 切换主控时间 **/
	private String becomeMasterTime;
	
	/** 激活时间 **/
	private String activateTime;
	
	/** 别名 **/
	private String aliasName;
	
	/** ipv4 地址 **/
	private String ipv4;
	
	/** 最后修改时间 **/
	private Date gmtModified;
	
	/** 上报的应用信息 **/
	private List<GenDeviceAppVersionDTO> apps;
	
	/**
	 * Unlike several fields above, gateway is included in toString output.
	 */
	private String gateway;

	/**
	 * gmtModified is a mutable Date and the same reference is returned and stored, so changing
	 * that Date changes this object.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public String getIpv4() {
		return ipv4;
	}

	public void setIpv4(String ipv4) {
		this.ipv4 = ipv4;
	}

	/**
	 * mode and model are separate Integer fields; this pair reads and writes mode only.
	 */
	public Integer getMode() {
		return mode;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	/**
	 * becomeMasterTime and activateTime are Strings, not Dates, so no parsing or format check
	 * happens; the text set is returned unchanged.
	 */
	public String getBecomeMasterTime() {
		return becomeMasterTime;
	}

	public void setBecomeMasterTime(String becomeMasterTime) {
		this.becomeMasterTime = becomeMasterTime;
	}

	public String getActivateTime() {
		return activateTime;
	}

	public void setActivateTime(String activateTime) {
		this.activateTime = activateTime;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public List<GenDeviceAppVersionDTO> getApps() {
		return apps;
	}

	public void setApps(List<GenDeviceAppVersionDTO> apps) {
		this.apps = apps;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getOutShopId() {
		return outShopId;
	}

	public void setOutShopId(String outShopId) {
		this.outShopId = outShopId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getOutBrandId() {
		return outBrandId;
	}

	public void setOutBrandId(String outBrandId) {
		this.outBrandId = outBrandId;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public Integer getDeviceTypeNumber() {
		return deviceTypeNumber;
	}

	public void setDeviceTypeNumber(Integer deviceTypeNumber) {
		this.deviceTypeNumber = deviceTypeNumber;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public Integer getOnlineStatus() {
		return onlineStatus;
	}

	public void setOnlineStatus(Integer onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public String getUtdid() {
		return utdid;
	}

	public void setUtdid(String utdid) {
		this.utdid = utdid;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public Integer getModel() {
		return model;
	}

	public void setModel(Integer model) {
		this.model = model;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	@Override
	public String toString() {
		// Leaves out mode, becomeMasterTime, activateTime, aliasName, ipv4 and gmtModified; apps
		// prints through the list's own toString, or as null when unset.
		return "GenDeviceDTO [deviceId=" + deviceId + ", shopId=" + shopId + ", outShopId=" + outShopId + ", brandId="
				+ brandId + ", outBrandId=" + outBrandId + ", deviceModel=" + deviceModel + ", deviceTypeNumber="
				+ deviceTypeNumber + ", ssid=" + ssid + ", onlineStatus=" + onlineStatus + ", utdid=" + utdid + ", sn="
				+ sn + ", osType=" + osType + ", appKey=" + appKey + ", model=" + model + ", apps=" + apps + ", gateway=" + gateway + "]";
	}

}
