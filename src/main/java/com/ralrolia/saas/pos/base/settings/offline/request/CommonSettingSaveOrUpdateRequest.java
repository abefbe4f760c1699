/*
 * Carries one typed setting value for saveOrUpdate, together with its shop, device, type and
 * version, plus flags that steer how the save propagates. saveOrUpdate bounds T to
 * AbstractSettingConfig, though the class itself does not. Upload defaults to on, while
 * incremental-update support, notifying all apps and version checking default to off.
 */
package com.ralrolia.saas.pos.base.settings.offline.request;

import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;

public class CommonSettingSaveOrUpdateRequest<T> {

    private String shopId;
    private String deviceId;
    private DeviceSettingsEnum type;
    /**
     * Boxed, so it stays null unless set, unlike the boolean flags below, which start as false or
     * true.
     */
    private Long version;
    private T value;

    /**
     * 是否需要上传影响其他端
     */
    private boolean needUpload = true;

    /**
     * 是否支持废弃的 INC_UPDATE 增量更新上报  默认false
     */
    private boolean supportIncUpdate;

    /**
     * Like the other plain booleans, it is false unless set.
     */
    private boolean notifyAllApp;

    /**
     * 是否需要检查服务端数据版本, default:false
     */
    private boolean needCheckVersion;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public DeviceSettingsEnum getType() {
        return type;
    }

    public void setType(DeviceSettingsEnum type) {
        this.type = type;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * Reads true for a fresh request because of the field initializer.
     */
    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public boolean isSupportIncUpdate() {
        return supportIncUpdate;
    }

    public void setSupportIncUpdate(boolean supportIncUpdate) {
        this.supportIncUpdate = supportIncUpdate;
    }

    public boolean isNotifyAllApp() {
        return notifyAllApp;
    }

    public void setNotifyAllApp(boolean notifyAllApp) {
        this.notifyAllApp = notifyAllApp;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public boolean isNeedCheckVersion() {
        return needCheckVersion;
    }

    public void setNeedCheckVersion(boolean needCheckVersion) {
        this.needCheckVersion = needCheckVersion;
    }
}
