/*
 * Holds the per-device identity and startup state that the local server shares across threads,
 * behind the LocalServerSpringContext interface. Fields are volatile and filled through setters,
 * for example by LocalServerEnvironment.init during startup, so readers see the latest write
 * without locking. A ConcurrentHashMap keyed by ContextKey acts as a shared cache: putValue and
 * removeValue lock against each other, while getValue reads without a lock. Status and process
 * changes made through setStatus and updateCurrentProcess are also reported to BootMetrics. Master
 * detection defers to DeviceManager unless mock mode is on.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

public abstract class AbstractLocalServerSpringContext implements LocalServerSpringContext {

	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
	protected volatile String deviceId;
	protected volatile String deviceMode;
	protected volatile String brandId;
	protected volatile String shopId;
	protected volatile String outBrandId;
	protected volatile String outShopId;
	protected volatile String shopName;
	protected volatile String brandName;
	protected volatile String groupName;
	protected volatile String enterpriseId;
	protected volatile String groupId;
	protected volatile String uttid;
	protected volatile String version;
	protected volatile String versionCode;
	protected volatile EnvEnum env;
	/**
	 * Starts as DOWN until setStatus is called during boot.
	 */
	protected volatile ContainerStatusEnum status = ContainerStatusEnum.DOWN;
	/**
	 * Starts as NONE. updateCurrentProcess changes it and reports to BootMetrics;
	 * setCurrentProcess changes it without reporting.
	 */
	protected volatile ContainerProcessEnum currentProcess = ContainerProcessEnum.NONE;
	/**
	 * A concurrent map lets getValue read without the lock that putValue and removeValue hold. It
	 * rejects null values, which is why putValue skips them.
	 */
	protected volatile Map<ContextKey, Object> cache = new ConcurrentHashMap<>();
	/**
	 * When true, isMaster reports true without asking DeviceManager, and
	 * LocalServerEnvironment.init exits the process if the activation env is PROD.
	 */
	protected volatile boolean isMock = false;
	protected volatile String dbPath;
	protected volatile String filePath;
	protected volatile boolean cloudMode = false;
	protected volatile String kposVersionCode;
	protected volatile String mockDeviceIp;
	protected volatile int devicePort;
	protected volatile String appId;
	protected volatile String appName;
	protected volatile String osType;

	@Override
	public Boolean isMaster() {
		// In mock mode the answer is fixed at true, so DeviceManager is never consulted.
		if (isMock) {
			return true;
		}
		return DeviceManager.getInstance().isMaster();
	}

	@Override
	public <T> T getValue(ContextKey key) {
		// Unchecked cast to whatever type the caller expects, so a mismatch surfaces as
		// ClassCastException where the caller assigns the result, not here. An absent key yields
		// null.
		return (T) cache.get(key);
	}

	@Override
	public synchronized void putValue(ContextKey key, Object value) {
		// A null value is dropped rather than stored, leaving any earlier value for the key in
		// place.
		if (value != null) {
			cache.put(key, value);
		}
	}

	@Override
	public synchronized <T> T removeValue(ContextKey key) {
		// Absent keys return null at once. The check and the removal run under the same lock as
		// putValue, so no put can slip in between them.
		if (!cache.containsKey(key)) {
			return null;
		}
		return (T) cache.remove(key);
	}

	/**
	 * 发布启动状态
	 *
	 * @param status
	 */
	public synchronized void setStatus(ContainerStatusEnum status) {
		this.status = status;
		// Every status change, whatever its value, is forwarded to BootMetrics.
		BootMetrics.bootMetrics().conllectMetricsStatus(status);
		// Only READY also reports a rate of 100 to BootMetrics.
		if (ContainerStatusEnum.READY.equals(status)) {
			BootMetrics.bootMetrics().conllectMetricsRate(100);
		}
	}

	/**
	 * 设置当前启动链
	 *
	 * @param process
	 */
	public synchronized void updateCurrentProcess(ContainerProcessEnum process) {
		// Unlike setCurrentProcess, this path also records the process in BootMetrics, so use it
		// when boot progress should be tracked.
		this.currentProcess = process;
		BootMetrics.bootMetrics().conllectMetricsProcess(process);
	}

	@Override
	public Boolean isMock() {
		return isMock;
	}

	@Override
	public Boolean isCloudMode() {
		return cloudMode;
	}

	public void setCloudMode(boolean cloudMode) {
		this.cloudMode = cloudMode;
	}

	public void setMock(boolean mock) {
		isMock = mock;
	}

	@Override
	public String getOutBrandId() {
		return outBrandId;
	}

	public void setOutBrandId(String outBrandId) {
		this.outBrandId = outBrandId;
	}

	@Override
	public String getOutShopId() {
		return outShopId;
	}

	public void setOutShopId(String outShopId) {
		this.outShopId = outShopId;
	}

	public String getKposVersionCode() {
		return kposVersionCode;
	}

	public void setKposVersionCode(String kposVersionCode) {
		this.kposVersionCode = kposVersionCode;
	}

	@Override
	public String getMockDeviceIp() {
		return mockDeviceIp;
	}

	@Override
	public String getEnvStr() {
		// Throws NullPointerException while env is still null, for example before
		// LocalServerEnvironment.init has run.
		return env.getCode();
	}

	@Override
	public String getAppId() {
		return appId;
	}

	@Override
	public String getVersionCode() {
		return versionCode;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getKryShopId() {
		// Returns the same outShopId field that getOutShopId returns.
		return outShopId;
	}

	@Override
	public String getAppName() {
		return appName;
	}

	@Override
	public String getDeviceMode() {
		return deviceMode;
	}

	@Override
	public String getEmulatePath() {
		// Returns an empty path in this class regardless of any field.
		return "";
	}

	@Override
	public String getOsType() {
		return osType;
	}

	@Override
	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public String getBrandId() {
		return brandId;
	}

	@Override
	public String getShopId() {
		return shopId;
	}

	@Override
	public String getShopName() {
		return shopName;
	}

	@Override
	public String getBrandName() {
		return brandName;
	}

	@Override
	public String getGroupName() {
		return groupName;
	}

	@Override
	public String getEnterpriseId() {
		return enterpriseId;
	}

	@Override
	public String getGroupId() {
		return groupId;
	}

	@Override
	public String getUttid() {
		return uttid;
	}

	@Override
	public EnvEnum getEnv() {
		return env;
	}

	@Override
	public ContainerStatusEnum getStatus() {
		return status;
	}

	@Override
	public ContainerProcessEnum getCurrentProcess() {
		return currentProcess;
	}

	public Map<ContextKey, Object> getCache() {
		// Returns the live map, not a copy, so callers who write to it bypass putValue's null
		// check and lock.
		return cache;
	}

	@Override
	public String getDbPath() {
		return dbPath;
	}

	@Override
	public String getFilePath() {
		return filePath;
	}

	@Override
	public int getDevicePort() {
		return devicePort;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceMode(String deviceMode) {
		this.deviceMode = deviceMode;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setUttid(String uttid) {
		this.uttid = uttid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public void setEnv(EnvEnum env) {
		this.env = env;
	}

	public void setCurrentProcess(ContainerProcessEnum currentProcess) {
		// Skips BootMetrics, unlike updateCurrentProcess, and is not synchronized.
		this.currentProcess = currentProcess;
	}

	public void setCache(Map<ContextKey, Object> cache) {
		// Replaces the shared map reference without carrying over entries from the old map. The
		// volatile field makes the new map visible to later reads.
		this.cache = cache;
	}

	public void setDbPath(String dbPath) {
		this.dbPath = dbPath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setMockDeviceIp(String mockDeviceIp) {
		this.mockDeviceIp = mockDeviceIp;
	}

	public void setDevicePort(int devicePort) {
		this.devicePort = devicePort;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	@Override
	public String toString() {
		// Builds the text through the getters and prints the full cache contents. It does not call
		// getEnvStr, so it also works while env is null.
		return "AbstractLocalServerSpringContext(super=" + super.toString() + ", deviceId=" + this.getDeviceId() + ", deviceMode=" + this.getDeviceMode() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", outBrandId=" + this.getOutBrandId() + ", outShopId=" + this.getOutShopId() + ", shopName=" + this.getShopName() + ", brandName=" + this.getBrandName() + ", groupName=" + this.getGroupName() + ", enterpriseId=" + this.getEnterpriseId() + ", groupId=" + this.getGroupId() + ", uttid=" + this.getUttid() + ", version=" + this.getVersion() + ", versionCode=" + this.getVersionCode() + ", env=" + this.getEnv() + ", status=" + this.getStatus() + ", currentProcess=" + this.getCurrentProcess() + ", cache=" + this.getCache() + ", isMock=" + this.isMock() + ", dbPath=" + this.getDbPath() + ", filePath=" + this.getFilePath() + ", cloudMode=" + this.isCloudMode() + ", kposVersionCode=" + this.getKposVersionCode() + ", mockDeviceIp=" + this.getMockDeviceIp() + ", devicePort=" + this.getDevicePort() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", osType=" + this.getOsType() + ")";
	}
}
