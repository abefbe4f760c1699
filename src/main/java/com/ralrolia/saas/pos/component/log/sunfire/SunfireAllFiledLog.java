/*
 * Builds a log record that carries every field of a base log plus store, device, version and
 * service fields taken from the current application context. The constructor copies the base
 * fields and, when a context exists, fills the extra fields once. After that they change only
 * through the setters. toString appends every extra field to the parent's text.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

public class SunfireAllFiledLog extends com.ralrolia.saas.pos.common.sunfire.SunfireLog {

    /**
     * storeId and storeShopId hold the same values as brandId and shopId, because the constructor
     * fills both pairs from the context's brand id and shop id.
     */
    private String storeId;
    private String storeShopId;
    private String deviceId;
    private String versionCode;
    private String serviceName;

    private String brandId;
    private String shopId;
    private String versionName;//版本名
    private String brandName;//品牌名
    private String shopName;//门店名
    /**
     * Filled from the context's getDeviceMode value.
     */
    private String deviceModel;

    /**
     * @desc 复制基础日志字段，并从应用上下文补充门店、设备等字段
     * @param log 基础日志
     */
    public SunfireAllFiledLog(com.ralrolia.saas.pos.common.sunfire.SunfireLog log) {
        // Copies eleven base fields one by one, from business action through error message, so the
        // new record keeps the caller's business and result data.
        setBizAction(log.getBizAction());
        setBizCategory(log.getBizCategory());
        setBizProperty(log.getBizProperty());
        setBizGroup(log.getBizGroup());
        setBizExtra1(log.getBizExtra1());
        setBizExtra2(log.getBizExtra2());
        setStatus(log.getStatus());
        setRt(log.getRt());
        this.setLogLevel(log.getLogLevel());
        this.setErrorCode(log.getErrorCode());
        this.setErrorMessage(log.getErrorMessage());

        // With no context, all eleven extra fields stay null and only the copied base fields are
        // set.
        AppContext ctx = AppContextHolder.get();
        if (ObjectUtil.isNotNull(ctx)) {
            this.storeId = ctx.getBrandId();
            this.storeShopId = ctx.getShopId();
            this.deviceId = ctx.getDeviceId();
            this.versionCode = ctx.getVersionCode();
            // serviceName comes from the context's app name and versionName from its version,
            // while versionCode keeps the separate version code.
            this.serviceName = ctx.getAppName();

            this.shopId = ctx.getShopId();
            this.brandId = ctx.getBrandId();
            this.versionName = ctx.getVersion();
            this.brandName = ctx.getBrandName();
            this.shopName = ctx.getShopName();
            this.deviceModel = ctx.getDeviceMode();
        }
    }


    public String getStoreId() {
        return storeId;
    }

    public String getStoreShopId() {
        return storeShopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * The setters can replace any context-derived value after construction; nothing reads the
     * context again.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreShopId(String storeShopId) {
        this.storeShopId = storeShopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public String toString() {
        // Produces SunfireAllFiledLog(super=<parent text>, storeId=..., ..., deviceModel=...),
        // with null shown for any field the context did not fill.
        return "SunfireAllFiledLog(super=" + super.toString() + ", storeId=" + this.getStoreId() + ", storeShopId=" + this.getStoreShopId() + ", deviceId=" + this.getDeviceId() + ", versionCode=" + this.getVersionCode() + ", serviceName=" + this.getServiceName() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", versionName=" + this.getVersionName() + ", brandName=" + this.getBrandName() + ", shopName=" + this.getShopName() + ", deviceModel=" + this.getDeviceModel() + ")";
    }
}
