/*
 * Holds one printer's settings as a mutable bean: printer, brand and shop identifiers, kind, type,
 * model and brand codes, network addresses, paper and cash-drawer options, status flags, command
 * timing, server timestamps and smart-printer data. Every field is a boxed or reference type, so
 * it reads as null until its setter runs. Each setter stores its argument unchanged, with no
 * check, no default and no update of any other field. No method calls another, so calls may come
 * in any order. The class keeps Object's equals and hashCode, so two instances holding the same
 * values are still unequal.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/**
 * @Description打印机表
 */
public class PrinterGenDTO {

    /**
     * Numeric key of the printer; setPrinterId does not touch printerIdString, so code that reads
     * both must set both.
     */
    private Long printerId;

    /**
     * String form of the key, kept as its own field: on a new instance, setPrinterId(5L) still
     * leaves getPrinterIdString() returning null.
     */
    private String printerIdString;

    /**
     * outBrandId and outShopId are stored apart from brandId and shopId; nothing in this class
     * maps one pair onto the other.
     */
    private Long outBrandId;

    private Long outShopId;

    private Long brandId;

    private Long shopId;
    /**
     * 打印机名称
     */
    private String name;
    /**
     * '打印机种类,1:客显,0:小票,2:标签
     */
    private Integer printerKind;
    /**
     * 设备类型,5-打印机NET,6-打印机USB,7-打印机485,8-钱箱
     */
    private Integer deviceType;

    /**
     * 设备型号,1:系统选择 '品牌为自定义时，1:ESCPOS,2:TSC,3:CPCL,4:Sunmi，特定品牌，请参照第三方协议文档'
     */
    private Integer deviceModel;

    /**
     * 设备品牌ID，1:自定义,2:Bsmart,3:阿波罗....
     * 自定义：值为1时，设备型号deviceModel范围是1~4，为1时系统选择
     */
    private Integer deviceBrandId;

    /**
     * Brand name text held next to deviceBrandId; changing the ID through its setter leaves this
     * name as it was, so both must be set together.
     */
    private String deviceBrandName;

    /**
     * Model name text with the same relation to deviceModel: neither setter updates the other
     * field.
     */
    private String deviceModelName;

    /**
     * 是否开启备用打印机
     * 0 不开启 1开启
     */
    private Integer openBakPrinter;

    /**
     * 备用打印机ID
     */
    private Long bakPrinterDeviceId;

    //备用打印机ID   字符串形式
    private String bakPrinterDeviceIdString;

    /**
     * 打印机的地址
     */
    private String address;

    /**
     * '打印机的物理mac地址'
     */
    private String macAddress;

    /**
     * '收银机作为代理地址，供客显与后厨打印机机连接'
     */
    private String proxyAddress;

    /**
     * '小票：0:80mm,1:58mm,2:76mm客显与标签无效'
     */
    private Integer paperWidth;

    /**
     * '标签，小票的高'
     */
    private Integer paperHeight;

    /**
     * '标签间距'
     */
    private Integer paperSpace;

    /**
     * '浓度'
     */
    private Integer concentration;

    /**
     * '是否开启钱箱'
     */
    private Integer openRing;

    /**
     * '钱箱脉冲'
     */
    private Integer ringCount;


    /**
     * '打印机状态，0:正常
     */
    private Integer healthStatus;

    /**
     * '打印机启用标识；0 为停用',
     */
    private Integer enableFlag;

    /**
     * '展示的顺序 值越小展示的位置越靠前',
     */
    private Integer sort;

    /**
     * '当前状态；0:正常'
     */
    private Integer statusFlag;

    /**
     * '固件版本（可多个）
     */
    private String firmwareVersion;

    /**
     * Free-form text stored as given; unlike the brand and model names, it has no numeric code
     * beside it in this class.
     */
    private String manufacturer;

    /**
     * 命令间隔时间，单位 ms
     */
    private Long commandInterval;

    /**
     * 命令超时时间，单位 ms
     */
    private Long commandTimeout;

    /**
     * 命令超时次数，超过此次数，打印机状态变为离线
     */
    private Long commandTimeoutTimes;

    /**
     * 连接超时时间
     */
    private Long connectionTimeout;

    /**
     * 扩展指令信息，映射
     */
    private String extendInstructInfo;

    /**
     * 设备分组ID
     * 单【,】分隔
     */
    private String deviceGroupId;

    /**
     * Three-state flag: null until set, then true or false; writing if (dto.getStatusDetection())
     * unboxes it and throws NullPointerException while it is still null.
     */
    private Boolean statusDetection;

    /**
     * '创建时间',
     */
    private Date serverCreateTime;


    /**
     * '修改时间',
     */
    private Date serverUpdateTime;


    /**
     * 打印机设备SN
     */
    private String sn;
    /**
     * 网关地址
     */
    private String gatewayAddress;

    /**
     * 掩码/子网掩码
     */
    private String netmaskAddress;

    /**
     * Reads a field declared further down; Java resolves instance fields from any method body
     * regardless of declaration order, so this placement has no effect.
     */
    public String getIntelligentPrinter() {
        return intelligentPrinter;
    }

    public void setIntelligentPrinter(String intelligentPrinter) {
        this.intelligentPrinter = intelligentPrinter;
    }

    public String getIntelligentPrinterMode() {
        return intelligentPrinterMode;
    }

    public void setIntelligentPrinterMode(String intelligentPrinterMode) {
        this.intelligentPrinterMode = intelligentPrinterMode;
    }

    /**
     * 智能打印防伪码
     */
    private String intelligentPrinter;
    /**
     * 智能打印机模式
     * KTH  kithcen    AMX  amx  BT  bluetooth  WiFi wifi   WL  wireless
     */
    private String intelligentPrinterMode;


    public String getPrinterIdString() {
        return printerIdString;
    }

    public void setPrinterIdString(String printerIdString) {
        this.printerIdString = printerIdString;
    }

    public Long getPrinterId() {
        return printerId;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    public Long getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(Long outBrandId) {
        this.outBrandId = outBrandId;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    /**
     * Accepts any Integer, including null and codes outside the kinds listed on the field; that
     * range is not enforced here.
     */
    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public String getDeviceBrandName() {
        return deviceBrandName;
    }

    public void setDeviceBrandName(String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    /**
     * Returns null, not 0, when the flag was never set, so a check for the 0 or 1 values has to
     * handle null as a third case.
     */
    public Integer getOpenBakPrinter() {
        return openBakPrinter;
    }

    public void setOpenBakPrinter(Integer openBakPrinter) {
        this.openBakPrinter = openBakPrinter;
    }

    /**
     * bakPrinterDeviceId and bakPrinterDeviceIdString are independent in the same way as printerId
     * and printerIdString; setting one leaves the other unchanged.
     */
    public Long getBakPrinterDeviceId() {
        return bakPrinterDeviceId;
    }

    public void setBakPrinterDeviceId(Long bakPrinterDeviceId) {
        this.bakPrinterDeviceId = bakPrinterDeviceId;
    }

    public String getBakPrinterDeviceIdString() {
        return bakPrinterDeviceIdString;
    }

    public void setBakPrinterDeviceIdString(String bakPrinterDeviceIdString) {
        this.bakPrinterDeviceIdString = bakPrinterDeviceIdString;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setProxyAddress(String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public Integer getPaperWidth() {
        return paperWidth;
    }

    /**
     * Stored whatever printerKind holds; the class neither clears nor rejects a width for a kind
     * that the field comment says it does not apply to.
     */
    public void setPaperWidth(Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    public Integer getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public Integer getPaperSpace() {
        return paperSpace;
    }

    public void setPaperSpace(Integer paperSpace) {
        this.paperSpace = paperSpace;
    }

    public Integer getConcentration() {
        return concentration;
    }

    public void setConcentration(Integer concentration) {
        this.concentration = concentration;
    }

    public Integer getOpenRing() {
        return openRing;
    }

    /**
     * Stores the drawer flag only; ringCount is neither cleared nor required here when the flag is
     * turned on or off.
     */
    public void setOpenRing(Integer openRing) {
        this.openRing = openRing;
    }

    public Integer getRingCount() {
        return ringCount;
    }

    public void setRingCount(Integer ringCount) {
        this.ringCount = ringCount;
    }

    public Integer getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }

    public Integer getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(Integer enableFlag) {
        this.enableFlag = enableFlag;
    }

    /**
     * Returns the boxed Integer; comparing two sort values with == tests identity and only matches
     * equal values inside the autobox cache of -128 to 127, so use equals or compareTo when
     * ordering.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Returned as Long; assigning it to a long or doing arithmetic on it throws
     * NullPointerException while the interval is unset.
     */
    public Long getCommandInterval() {
        return commandInterval;
    }

    public void setCommandInterval(Long commandInterval) {
        this.commandInterval = commandInterval;
    }

    public Long getCommandTimeout() {
        return commandTimeout;
    }

    public void setCommandTimeout(Long commandTimeout) {
        this.commandTimeout = commandTimeout;
    }

    /**
     * A count held in a Long; as with the other timing fields, a missing value comes back as null
     * rather than 0.
     */
    public Long getCommandTimeoutTimes() {
        return commandTimeoutTimes;
    }

    public void setCommandTimeoutTimes(Long commandTimeoutTimes) {
        this.commandTimeoutTimes = commandTimeoutTimes;
    }

    public Long getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(Long connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public String getExtendInstructInfo() {
        return extendInstructInfo;
    }

    public void setExtendInstructInfo(String extendInstructInfo) {
        this.extendInstructInfo = extendInstructInfo;
    }

    public String getDeviceGroupId() {
        return deviceGroupId;
    }

    /**
     * Stores the comma-separated group list as one string; no splitting, trimming or duplicate
     * removal happens here, so a value such as 3,3 is kept as written.
     */
    public void setDeviceGroupId(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on the result changes
     * this DTO's update time.
     */
    public Date getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Date serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Date getServerCreateTime() {
        return serverCreateTime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy; later changes to that Date show
     * through getServerCreateTime.
     */
    public void setServerCreateTime(Date serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }

    public Boolean getStatusDetection() {
        return statusDetection;
    }

    public void setStatusDetection(Boolean statusDetection) {
        this.statusDetection = statusDetection;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    /**
     * Gateway and netmask are plain strings; no address syntax is checked, so any text, including
     * an empty string, is accepted.
     */
    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public String getNetmaskAddress() {
        return netmaskAddress;
    }

    public void setNetmaskAddress(String netmaskAddress) {
        this.netmaskAddress = netmaskAddress;
    }
}
