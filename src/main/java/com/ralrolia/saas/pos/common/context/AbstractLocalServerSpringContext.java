/*
 * Holds a local server container's device, shop, brand and application identity as volatile
 * fields, alongside a lifecycle status, a boot process stage and a key-value cache keyed by
 * ContextKey. Values are written through the public setters and read through the interface
 * getters. Status and process changes go through synchronized methods that also push each new
 * value to BootMetrics. isMaster asks DeviceMngUtils unless mock mode is on. Bean lookups return
 * null here, and the cloud server date is read live from GloabContext rather than from a field.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.runtime.RuntimeSystemConfigContext;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.base.GloabContext;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

public abstract class AbstractLocalServerSpringContext implements LocalServerSpringContext {
    protected static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
    /**
     * Untyped on purpose; getShopInfo casts it to whatever type the caller assigns to, so a wrong
     * type shows up as a ClassCastException at the caller.
     */
    protected volatile Object shopInfo; //门店三方返回的内容

    /**
     * 绑定状态
     */
    protected volatile Boolean bindStatus;

    protected volatile String deviceId;

    protected volatile String sn;

    protected volatile String deviceMode;

    protected volatile String brandId;

    protected volatile String shopId;


    protected volatile String shopName;

    protected volatile String brandName;

    protected volatile String saleVersion;

    protected volatile String groupName;

    protected volatile String enterpriseId; //集团ID

    protected volatile String groupId; //集团ID

    protected volatile String kryShopId; //口岁三方门店ID

    protected volatile String kryBrandId; //口岁三方品牌id

    protected volatile String uttid;

    protected volatile String version;

    protected volatile String appId;

    protected volatile String appName;

    protected volatile String versionCode;

    protected volatile String appVersion;

    protected volatile EnvEnum env;

    /**
     * A fresh context starts DOWN with process NONE; setStatus and updateCurrentProcess move both
     * forward.
     */
    protected volatile ContainerStatusEnum status = ContainerStatusEnum.DOWN;

    protected volatile ContainerProcessEnum currentProcess = ContainerProcessEnum.NONE;

    /**
     * Concurrent so unsynchronized getValue reads can run beside the synchronized putValue and
     * removeValue.
     */
    protected volatile Map<ContextKey, Object> cache = new ConcurrentHashMap<>();

    /**
     * When true, isMaster answers true without asking DeviceMngUtils.
     */
    protected volatile boolean isMock = false;

    protected volatile String dbPath;

    protected volatile String filePath;

    protected volatile String mockDeviceIp;

    protected volatile int devicePort = 1374;

    private String deviceActiveTime;

    protected volatile ContainerTypeEnum containerType = ContainerTypeEnum.LS;

    private java.util.Date cloudServerDate; //云端时间

    private volatile boolean dbCrypt = false;

    /**
     * 存储运行态配置
     */
    private RuntimeSystemConfigContext runtimeConfigContext = new RuntimeSystemConfigContext();

    /**
     * Mock mode short-circuits to true. Otherwise an unsuccessful device query yields false, and a
     * successful one yields its data flag.
     */
    @Override
    public Boolean isMaster() {
        if (isMock) {
            return true;
        }

        Result<Boolean> result = DeviceMngUtils.isMaster(false);

        if(BooleanUtil.isFalse(result.isSuccessful())) {
            return false;
        }

        if (result.getData()) {
            return true;
        }
        return false;
    }

    /**
     * bindStatus may be null; getBindStatus returns it raw, while this method passes it through
     * BooleanUtil.isTrue.
     */
    @Override
    public Boolean isBind() {
        return BooleanUtil.isTrue(bindStatus);
    }

    /**
     * Reads the same shopName field as getShopName; likewise getKryBrandName reads brandName.
     */
    @Override
    public String getKryShopName() {
        return this.shopName;
    }

    @Override
    public String getKryBrandName() {
        return this.brandName;
    }


    /**
     * Unchecked cast: T is inferred from the caller's target type, so a mismatch fails as a
     * ClassCastException where the result is assigned, not here.
     */
    @Override
    public <T> T getValue(ContextKey key) {
        return (T) cache.get(key);
    }

    @Override
    public <T> T getShopInfo() {
        return (T) shopInfo;
    }


    /**
     * Null values are dropped, because ConcurrentHashMap rejects them. As a result, putting null
     * does not remove an existing entry; use removeValue for that.
     */
    @Override
    public synchronized void putValue(ContextKey key, Object value) {
        if (value != null) {
            cache.put(key, value);
        }

    }

    /**
     * Returns null both when the key is absent and when nothing was stored. Synchronizing with
     * putValue keeps the containsKey check and the remove from interleaving with a put.
     */
    @Override
    public synchronized <T> T removeValue(ContextKey key) {
        if(!cache.containsKey(key)) {
            return null;
        }
        return (T) cache.remove(key);
    }

    /**
     * Always returns null at this level, whatever class is passed; getBeansOfType below does the
     * same.
     */
    @Override
    public <T> T getBean(Class<T> clazz) {
        return null;
    }

    @Override
    public <T> List<T> getBeansOfType(Class<T> clazz) {
        return null;
    }


    /**
     * Every status change is reported to BootMetrics. For example, setStatus(READY) stores READY,
     * reports it, then reports a rate of 100 and calls the error collector with empty arguments.
     */
    public synchronized void setStatus(ContainerStatusEnum status) {
        this.status = status;
        BootMetrics.bootMetrics().conllectMetricsStatus(status);

        if (ContainerStatusEnum.READY.equals(status)) {
            BootMetrics.bootMetrics().conllectMetricsRate(100);
            BootMetrics.bootMetrics().conllectMetricsError("", "");
        }
    }

    /**
     * Use this rather than setCurrentProcess when the stage change should reach BootMetrics; the
     * plain setter only assigns the field.
     */
    public synchronized void updateCurrentProcess(ContainerProcessEnum process) {
        this.currentProcess = process;

        BootMetrics.bootMetrics().conllectMetricsProcess(process);
    }

    @Override
    public Boolean isMock() {
        return isMock;
    }


    public void setMock(boolean mock) {
        this.isMock = mock;
    }

    @Override
    public ContainerTypeEnum getContainerType() {
        return this.containerType;
    }


    public void setContainerType(ContainerTypeEnum containerType) {
        this.containerType = containerType;
    }

    /**
     * Requires env to be set first; with env still null this throws NullPointerException.
     */
    @Override
    public String getEnvStr() {
        return env.getCode();
    }

    @Override
    public String getEmulatePath() {
        // 模拟环境下，emulate的路径
        return "";
    }

    /**
     * Compares from the constant side, so a null env gives false instead of throwing.
     */
    public boolean isProd() {
        return EnvEnum.PROD.equals(this.getEnv());
    }

    /**
     * Reads from GloabContext on every call. Any Throwable is logged and turned into null, so
     * callers such as toString never see an exception from here.
     */
    @Override
    public Date getCloudServerDate() {
        try {
            return GloabContext.getCloudServerDate();
        } catch(Throwable e) {
            LoggerAsynUtil.error(LOGGER,"get cloud server date error");
            return null;
        }
    }

    @Override
    public boolean isDbCrypt() {
        return dbCrypt;
    }

    public void setDbCrypt(boolean dbCrypt) {
        this.dbCrypt = dbCrypt;
    }

    public Boolean getBindStatus() {
        return this.bindStatus;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String getSn() {
        return this.sn;
    }

    @Override
    public String getDeviceMode() {
        return this.deviceMode;
    }

    @Override
    public String getBrandId() {
        return this.brandId;
    }

    @Override
    public String getShopId() {
        return this.shopId;
    }

    @Override
    public String getShopName() {
        return this.shopName;
    }

    @Override
    public String getBrandName() {
        return this.brandName;
    }

    @Override
    public String getSaleVersion() {
        return this.saleVersion;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    @Override
    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    /**
     * 分组 id
     */
    @Override
    public String getGroupId(){
        return this.groupId;
    }

    @Override
    public String getKryShopId() {
        return this.kryShopId;
    }

    @Override
    public String getKryBrandId() {
        return this.kryBrandId;
    }

    @Override
    public String getUttid() {
        return this.uttid;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public String getAppName() {
        return this.appName;
    }

    @Override
    public String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public EnvEnum getEnv() {
        return this.env;
    }

    @Override
    public ContainerStatusEnum getStatus() {
        return this.status;
    }

    @Override
    public ContainerProcessEnum getCurrentProcess() {
        return this.currentProcess;
    }

    /**
     * Returns the live map, not a copy; writes through it bypass putValue's null filtering and
     * synchronization.
     */
    public Map<ContextKey, Object> getCache() {
        return this.cache;
    }

    @Override
    public String getDbPath() {
        return this.dbPath;
    }

    @Override
    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public String getMockDeviceIp() {
        return this.mockDeviceIp;
    }

    @Override
    public int getDevicePort() {
        return this.devicePort;
    }

    @Override
    public String getDeviceActiveTime() {
        return this.deviceActiveTime;
    }

    @Override
    public RuntimeSystemConfigContext getRuntimeConfigContext() {
        return this.runtimeConfigContext;
    }

    public void setShopInfo(Object shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setBindStatus(Boolean bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSn(String sn) {
        this.sn = sn;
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

    public void setSaleVersion(String saleVersion) {
        this.saleVersion = saleVersion;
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

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setUttid(String uttid) {
        this.uttid = uttid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEnv(EnvEnum env) {
        this.env = env;
    }

    /**
     * Assigns without synchronization and without a BootMetrics report, unlike
     * updateCurrentProcess.
     */
    public void setCurrentProcess(ContainerProcessEnum currentProcess) {
        this.currentProcess = currentProcess;
    }

    /**
     * Replaces the whole map; entries already stored in the old map are no longer visible through
     * getValue.
     */
    public void setCache(Map<ContextKey, Object> cache) {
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

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public void setCloudServerDate(java.util.Date cloudServerDate) {
        this.cloudServerDate = cloudServerDate;
    }

    public void setRuntimeConfigContext(RuntimeSystemConfigContext runtimeConfigContext) {
        this.runtimeConfigContext = runtimeConfigContext;
    }

    /**
     * Builds the text through the getters, so it calls GloabContext for the cloud date, which may
     * log an error. It also prints the whole cache and shopInfo.
     */
    @Override
    public String toString() {
        return "AbstractLocalServerSpringContext(super=" + super.toString() + ", shopInfo=" + this.getShopInfo() + ", bindStatus=" + this.getBindStatus() + ", deviceId=" + this.getDeviceId() + ", sn=" + this.getSn() + ", deviceMode=" + this.getDeviceMode() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", brandName=" + this.getBrandName() + ", saleVersion=" + this.getSaleVersion() + ", groupName=" + this.getGroupName() + ", enterpriseId=" + this.getEnterpriseId() + ", groupId=" + this.getGroupId() + ", kryShopId=" + this.getKryShopId() + ", kryBrandId=" + this.getKryBrandId() + ", uttid=" + this.getUttid() + ", version=" + this.getVersion() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", versionCode=" + this.getVersionCode() + ", appVersion=" + this.getAppVersion() + ", env=" + this.getEnv() + ", status=" + this.getStatus() + ", currentProcess=" + this.getCurrentProcess() + ", cache=" + this.getCache() + ", isMock=" + this.isMock() + ", dbPath=" + this.getDbPath() + ", filePath=" + this.getFilePath() + ", mockDeviceIp=" + this.getMockDeviceIp() + ", devicePort=" + this.getDevicePort() + ", deviceActiveTime=" + this.getDeviceActiveTime() + ", containerType=" + this.getContainerType() + ", cloudServerDate=" + this.getCloudServerDate() + ", dbCrypt=" + this.isDbCrypt() + ", runtimeConfigContext=" + this.getRuntimeConfigContext() + ")";
    }
}
