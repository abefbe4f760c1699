/*
 * Gathers what is needed to address a printer and print a test ticket: shop and printer ids,
 * network and proxy addresses, device and brand identifiers, template, paper size and ring
 * settings. Several fields start with defaults: empty strings for printIp, deviceId and
 * proxyDeviceId, 1 for proxyType and printerKind, "4" for devicePlatform, 80 for paperWidth, and
 * -1 for deviceModel and deviceBrandId. Plain getters and setters pass values through unchecked,
 * so a setter can overwrite any default, including with null.
 */
package com.ralrolia.pos.cloud.localserver.request;

/**
 * Extends nothing, unlike CloudPrintBackflowRequest, so it carries no inherited request fields.
 */
public class CloudPrintTestTicketRequest {
    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 打印机id
     */
    private String printId;
    /**
     * 打印机地址
     */
    private String printIp = "";
    /**
     * 打印机设备id
     */
    private String deviceId = "";

    /**
     * 代理打印的设备id
     */
    private String proxyDeviceId = "";

    /**
     * 打印机类型
     */
    private int deviceType;

    /**
     * 1 代表本地化
     */
    private int proxyType = 1;

    /**
     * 详细设备id
     */
    private int deviceModel = -1;

    /**
     * 打印机类型
     */
    private int printerKind = 1;

    /**
     * 厂商id
     */
    private int deviceBrandId = -1;

    /**
     * 接单机平台号： 4 POS
     */
    private String devicePlatform = "4";

    /**
     * 打印模版类型
     */
    private String templateType;
    /**
     * 打印机名称
     */
    private String printName;
    /**
     * 单位ｍｍ
     */
    private int paperWidth = 80;
    /**
     * 单位ｍｍ
     */
    private int paperHeight;
    /**
     * 单位ｍｍ
     */
    private int paperSpace;
    /**
     * 是否需要振铃
     */
    private boolean openRing = false;
    /**
     * 振铃次数
     */
    private int ringCount;
    /**
     * 打印附加信息
     */
    private String extendInstructInfo;

    /**
     * brandId and kryBrandId, like shopId and kryShopId, are separate strings with no default;
     * nothing here copies one into the other or keeps a pair in step.
     */
    private String brandId;

    private String kryBrandId;

    private String kryShopId;

    /**
     * proxyAddress and macAddress have no initializer, so they stay null until set, unlike
     * printIp, whose default is an empty string.
     */
    private String proxyAddress;

    private String macAddress;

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

    public String getProxyDeviceId() {
        return proxyDeviceId;
    }

    public void setProxyDeviceId(String proxyDeviceId) {
        this.proxyDeviceId = proxyDeviceId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public String getPrintIp() {
        return printIp;
    }

    /**
     * Passing null replaces the empty-string default, after which getPrintIp returns null.
     */
    public void setPrintIp(String printIp) {
        this.printIp = printIp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Reads 1 until changed; any int is stored, with no check against a set of known proxy types.
     */
    public int getProxyType() {
        return proxyType;
    }

    public void setProxyType(int proxyType) {
        this.proxyType = proxyType;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    /**
     * Being an int, the model can never be null; it reads -1 until this setter runs.
     */
    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(int printerKind) {
        this.printerKind = printerKind;
    }

    /**
     * Like deviceModel, this brand id reads -1 until set, while brandId and kryBrandId are
     * separate strings.
     */
    public int getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(int deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public void setPaperWidth(int paperWidth) {
        this.paperWidth = paperWidth;
    }

    /**
     * paperHeight has no initializer and reads 0 until set, whereas paperWidth starts at 80.
     */
    public int getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(int paperHeight) {
        this.paperHeight = paperHeight;
    }

    /**
     * paperSpace also reads 0 until set.
     */
    public int getPaperSpace() {
        return paperSpace;
    }

    public void setPaperSpace(int paperSpace) {
        this.paperSpace = paperSpace;
    }

    public boolean isOpenRing() {
        return openRing;
    }

    /**
     * openRing and ringCount are stored independently: setting a ring count does not switch
     * ringing on, and openRing starts false.
     */
    public void setOpenRing(boolean openRing) {
        this.openRing = openRing;
    }

    public int getRingCount() {
        return ringCount;
    }

    public void setRingCount(int ringCount) {
        this.ringCount = ringCount;
    }

    public String getExtendInstructInfo() {
        return extendInstructInfo;
    }

    public void setExtendInstructInfo(String extendInstructInfo) {
        this.extendInstructInfo = extendInstructInfo;
    }
}
