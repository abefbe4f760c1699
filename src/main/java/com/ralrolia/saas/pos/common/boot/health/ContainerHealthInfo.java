/*
 * Holds the container-wide health snapshot: device and shop identity and version fields, overall
 * status, error code and message, cost, start time, boot mode, and two maps of per-step
 * BootHealthInfo records. bootHealths is a ConcurrentHashMap, so several threads can put step
 * records into it. moduleHealths is a TreeMap ordered by each module's ModuleTypeEnum order and
 * has no synchronization of its own. Most setters return this for chaining, though several are
 * void. LocalHealth writes this object to disk as JSON and reads it back, and the facade returns
 * it to callers.
 */
package com.ralrolia.saas.pos.common.boot.health;

import com.ralrolia.saas.pos.common.context.enums.ModuleTypeEnum;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 容器的监控信息
 */
public class ContainerHealthInfo {

    /**
     * 容器状态
     */
    private String status;

    /**
     * 容器状态描述
     */
    private String statusDesc;

    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 企业id
     */
    private String enterpriseId;

    private String kryShopId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 是否主机设备
     */
    private Boolean master;
    /**
     * 收银版本
     */
    private String lsVersion;

    /**
     * 渠道收银版本号
     */
    private String cashierVersion;

    /**
     * 启动耗时
     */
    private Long costTime;

    /**
     * This is a primitive int, so an unset value reads and serializes as 0 rather than null.
     */
    private int processReta;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 错误码
     */
    private String errorCode ="";

    /**
     * 启动时间
     */
    private String startTs;

    /**
     * MOCK模式
     */
    private Boolean mock;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 启动环境
     */
    private String env;

    /**
     * 进程id
     */
    private String containerProcess;

    /**
     * 设备信息来源
     */
    private String deviceInfoSource;

    /**
     * 请求追踪id
     */
    private String traceId;

    /**
     * 虚拟机名称
     */
    private String vnName;

    /**
     * 数据库是否加密
     */
    private Boolean dbCrypt;

    /**
     * 启动模式,主客切换、升级启动、二次启动
     */
    private String initBackground;

    /**
     * The output lists every field except traceId, vnName and dbCrypt. Map entries print through
     * the maps' own toString, and BootHealthInfo defines no toString, so each record appears in
     * the default Object form.
     */
    @Override
    public String toString() {
        return "ContainerHealthInfo{" +
            "status='" + status + '\'' +
            ", statusDesc='" + statusDesc + '\'' +
            ", brandId='" + brandId + '\'' +
            ", deviceId='" + deviceId + '\'' +
            ", enterpriseId='" + enterpriseId + '\'' +
            ", kryShopId='" + kryShopId + '\'' +
            ", shopId='" + shopId + '\'' +
            ", master=" + master +
            ", lsVersion='" + lsVersion + '\'' +
            ", cashierVersion='" + cashierVersion + '\'' +
            ", costTime=" + costTime +
            ", processReta=" + processReta +
            ", errorMsg='" + errorMsg + '\'' +
            ", errorCode='" + errorCode + '\'' +
            ", startTs='" + startTs + '\'' +
            ", mock=" + mock +
            ", deviceModel='" + deviceModel + '\'' +
            ", env='" + env + '\'' +
            ", containerProcess='" + containerProcess + '\'' +
            ", deviceInfoSource='" + deviceInfoSource + '\'' +
            ", initBackground='" + initBackground + '\'' +
            ", bootHealths=" + bootHealths +
            ", moduleHealths=" + moduleHealths +
            '}';
    }

    /**
     * 启动各功能点的信息
     */
    private Map<String,BootHealthInfo> bootHealths = new ConcurrentHashMap<>();

    /**
     * 各业务模块的信息, 按模块顺序排序
     */
    private Map<String,BootHealthInfo> moduleHealths = new TreeMap<String,BootHealthInfo>(new Comparator<String>() {

        // Keys are resolved through ModuleTypeEnum.getModuleTypeByDesc. A key that resolves to
        // null sorts before any resolved module. All such keys compare equal to each other, so the
        // TreeMap keeps a single entry for them and a later put of a different unknown name
        // replaces its value.
        @Override
        public int compare(String o1, String o2) {
            ModuleTypeEnum obj1 = ModuleTypeEnum.getModuleTypeByDesc(o1);
            ModuleTypeEnum obj2 = ModuleTypeEnum.getModuleTypeByDesc(o2);
            // Two unresolved keys count as the same key for the TreeMap.
            if(obj1 ==null && obj2== null){
                return 0;
            }
            if(obj1 !=null && obj2== null){
                return 1;
            }
            if(obj1 ==null && obj2 !=null){
                return -1;
            }
            // The same constant means equal keys, so putting a module's description again replaces
            // that module's record.
            if(obj1 == obj2){
                return 0;
            }
            // Modules sort by ascending getOrder. For example, orders 5 and 2 give 1 for (5, 2)
            // and -1 for (2, 5), so the order-2 module comes first when iterating.
            return (obj1.getOrder()>obj2.getOrder())?1:-1;
        }
    });

    public String getStatus() {
        return status;
    }

    public ContainerHealthInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    public ContainerHealthInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    /**
     * This stores into the vnName field, which getVnName reads and toString leaves out.
     */
    public ContainerHealthInfo setVmName(String vmName) {
        this.vnName = vmName;
        return this;
    }

    public String getVnName() {
        return vnName;
    }

    public String getTraceId() {
        return traceId;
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

    /**
     * This is a boxed Long, so it stays null until set, while processReta reads 0 in the same
     * state.
     */
    public Long getCostTime() {
        return costTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    public int getProcessReta() {
        return processReta;
    }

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

    /**
     * This starts as an empty string, not null like the other string fields, so it is non-null
     * unless a caller sets null. The facade overwrites it with DATA_BASE_ERROR's code in the
     * repair case.
     */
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
        return mock;
    }

    public void getMock(Boolean mock) {
        this.mock = mock;
    }

    public ContainerHealthInfo setMock(Boolean mock) {
        this.mock = mock;
        return this;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public ContainerHealthInfo setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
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

    /**
     * This returns the live map, not a copy, so module records put through it land directly in the
     * sorted map and follow the comparator above.
     */
    public Map<String,BootHealthInfo> getModuleHealths() {
        return moduleHealths;
    }

    /**
     * This returns the live ConcurrentHashMap. The facade reads the disk-database step from it,
     * keyed by HealthEnum display name.
     */
    public Map<String,BootHealthInfo> getBootHealths() {
        return bootHealths;
    }

    public String getDeviceInfoSource() {
        return deviceInfoSource;
    }

    public void setDeviceInfoSource(String deviceInfoSource) {
        this.deviceInfoSource = deviceInfoSource;
    }

    public String getInitBackground() {
        return initBackground;
    }

    /**
     * This takes free text. InitBackgroundEnum names the boot modes, but nothing here checks the
     * value against them.
     */
    public void setInitBackground(String initBackground) {
        this.initBackground = initBackground;
    }

    /**
     * This is a boxed Boolean, so null (never set) is distinct from false.
     */
    public Boolean getDbCrypt() {
        return dbCrypt;
    }

    public void setDbCrypt(Boolean dbCrypt) {
        this.dbCrypt = dbCrypt;
    }
}
