/*
 * Whole-container health snapshot that BootMetrics fills in and LocalHealth writes to and reads
 * from JSON. It holds identity, status, progress and error fields, plus two maps of per-step
 * BootHealthInfo records. bootHealths keys steps by name without any order. moduleHealths is a
 * TreeMap whose order comes from ModuleTypeEnum. Most setters return this for chaining, but a few
 * return void.
 */
package com.ralrolia.saas.kds.context.boot.health;

import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class ContainerHealthInfo {
	private String status;
	private String statusDesc;
	private String brandId;
	private String deviceId;
	private String enterpriseId;
	private String kryShopId;
	private String shopId;
	private Boolean master;
	private String lsVersion;
	private String cashierVersion;
	private Long costTime;
	private int processReta;
	private String errorMsg;
	/**
	 * Defaults to an empty string rather than null, so an error-free snapshot serialises an empty
	 * errorCode.
	 */
	private String errorCode = "";
	private String startTs;
	private Boolean mock;
	private String deviceType;
	private String env;
	private String containerProcess;
	private String deviceInfoSource;

	/**
	 * A concurrent map, so steps can record themselves from more than one thread; null keys are
	 * rejected.
	 */
	private Map<String, BootHealthInfo> bootHealths = new ConcurrentHashMap<String, BootHealthInfo>();
	/**
	 * Sorted by ModuleTypeEnum order, so modules appear in that order when iterated or serialised.
	 */
	private Map<String, BootHealthInfo> moduleHealths = new TreeMap<String, BootHealthInfo>(
			new Comparator<String>() {
				@Override
				public int compare(String o1, String o2) {
					// Each name is resolved through ModuleTypeEnum; names that do not resolve are
					// treated as unknown.
					ModuleTypeEnum obj1 = ModuleTypeEnum.getModuleTypeEnum(o1);
					ModuleTypeEnum obj2 = ModuleTypeEnum.getModuleTypeEnum(o2);
					// Two unknown names compare as equal, so the TreeMap treats them as the same
					// key and keeps one entry for both.
					if (null == obj1 && null == obj2) {
						return 0;
					}
					if (null != obj1 && null == obj2) {
						return 1;
					}
					// Unknown names sort before known ones; for example, an unknown name goes
					// ahead of any name with an order.
					if (null == obj1 && null != obj2) {
						return -1;
					}
					// Equal order falls back to the name, so only identical known names compare
					// equal.
					if (obj1.getOrder() > obj2.getOrder()) {
						return 1;
					} else if (obj1.getOrder() < obj2.getOrder()) {
						return -1;
					} else {
						return o1.compareTo(o2);
					}
				}
			});

	public String getStatus() {
		return status;
	}

	public ContainerHealthInfo setStatus(String status) {
		this.status = status;
		return this;
	}

	public String getBrandId() {
		return brandId;
	}

	public ContainerHealthInfo setBrandId(String brandId) {
		this.brandId = brandId;
		return this;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public ContainerHealthInfo setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public ContainerHealthInfo setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
		return this;
	}

	public String getKryShopId() {
		return kryShopId;
	}

	public ContainerHealthInfo setKryShopId(String kryShopId) {
		this.kryShopId = kryShopId;
		return this;
	}

	public String getShopId() {
		return shopId;
	}

	public ContainerHealthInfo setShopId(String shopId) {
		this.shopId = shopId;
		return this;
	}

	public Boolean getMaster() {
		return master;
	}

	public ContainerHealthInfo setMaster(Boolean master) {
		this.master = master;
		return this;
	}

	public String getLsVersion() {
		return lsVersion;
	}

	public ContainerHealthInfo setLsVersion(String lsVersion) {
		this.lsVersion = lsVersion;
		return this;
	}

	public String getCashierVersion() {
		return cashierVersion;
	}

	public void setCashierVersion(String cashierVersion) {
		this.cashierVersion = cashierVersion;
	}

	public Long getCostTime() {
		return costTime;
	}

	/**
	 * BootMetrics passes a primitive long, which is autoboxed into this Long.
	 */
	public void setCostTime(Long costTime) {
		this.costTime = costTime;
	}

	public int getProcessReta() {
		return processReta;
	}

	/**
	 * No range is enforced here; BootMetrics does the capping at 100 or 99.
	 */
	public void setProcessReta(int processReta) {
		this.processReta = processReta;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public ContainerHealthInfo setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public ContainerHealthInfo setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getStartTs() {
		return startTs;
	}

	public void setStartTs(String startTs) {
		this.startTs = startTs;
	}

	public Boolean getMock() {
		return this.mock;
	}

	public void getMock(Boolean mock) {
		this.mock = mock;
	}

	public ContainerHealthInfo setMock(Boolean mock) {
		this.mock = mock;
		return this;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getEnv() {
		return env;
	}

	public ContainerHealthInfo setEnv(String env) {
		this.env = env;
		return this;
	}

	public String getContainerProcess() {
		return containerProcess;
	}

	public ContainerHealthInfo setContainerProcess(String containerProcess) {
		this.containerProcess = containerProcess;
		return this;
	}

	public Map<String, BootHealthInfo> getModuleHealths() {
		return moduleHealths;
	}

	public Map<String, BootHealthInfo> getBootHealths() {
		return bootHealths;
	}

	public String getDeviceInfoSource() {
		return deviceInfoSource;
	}

	public void setDeviceInfoSource(String deviceInfoSource) {
		this.deviceInfoSource = deviceInfoSource;
	}

	/**
	 * Leaves out both health maps, so the string covers only the scalar fields.
	 */
	@Override
	public String toString() {
		return "ContainerHealthInfo [status=" + status + ", statusDesc=" + statusDesc + ", brandId=" + brandId
				+ ", deviceId=" + deviceId + ", enterpriseId=" + enterpriseId + ", kryShopId=" + kryShopId + ", shopId="
				+ shopId + ", master=" + master + ", lsVersion=" + lsVersion + ", cashierVersion=" + cashierVersion
				+ ", costTime=" + costTime + ", processReta=" + processReta + ", errorMsg=" + errorMsg + ", errorCode="
				+ errorCode + ", startTs=" + startTs + ", mock=" + mock + ", deviceType=" + deviceType + ", env=" + env
				+ ", containerProcess=" + containerProcess + ", deviceInfoSource=" + deviceInfoSource + "]";
	}

}
