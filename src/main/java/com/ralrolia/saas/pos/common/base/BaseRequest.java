/*
 * Common request base that adds tenant scope (enterprise, brand and shop ids, plus kry-prefixed
 * shop and brand ids), device, user, client app and routing data to Request. Most fields carry
 * fixed protostuff Tag numbers from 102 to 120, while CartBaseRequest uses the 200s. Many fields
 * also carry the runtime OpenField marker. Accessors are plain getters and setters with no checks
 * or defaults, so any field may be null.
 */
package com.ralrolia.saas.pos.common.base;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.component.base.Request;

import io.protostuff.Tag;

/**
 * 通用请求基类
 *
 */
public class BaseRequest extends Request {

    /**
     * Pinned so Java serialization does not derive a new id when members change; changing it stops
     * earlier serialized requests from being read.
     */
    private static final long serialVersionUID = 1077028204433270867L;

    /**
     * "企业"ID
     */
    @Tag(value = 102)
    @OpenField
    private String enterpriseId;

    /**
     * "品牌"ID
     */
    @Tag(value = 103)
    @OpenField
    private String brandId;

    /**
     * "门店"ID
     */
    @Tag(value = 104)
    @OpenField
    private String shopId;

    /**
     * 原体系的"门店"ID
     */
    @Tag(value = 105)
    @OpenField
    private String kryShopId;

    /**
     * 原体系的"品牌"ID
     */
    @Tag(value = 106)
    @OpenField
    private String kryBrandId;

    /**
     * 设备号
     */
    @Tag(value = 107)
    @OpenField
    private String deviceId;

    /**
     * 设备名称(用于打印小票)
     */
    @OpenField
    private String deviceName;

    /**
     * 用户信息
     */
    @Tag(value = 108)
    @OpenField
    private UserInfo userInfo;

    /**
     * 请求来源
     */
    @Tag(value = 109)
    @OpenField
    private String requestSource;

    /**
     * 请求源
     */
    @Tag(value = 110)
    @OpenField
    private String requestOrigin;

    /**
     * 业务模式
     */
    @Tag(value = 111)
    @OpenField
    private String businessFormat;

    /**
     * 业务类别
     */
    @Tag(value = 111)
    private String businessCategory;

    /**
     * 应用类型
     */
    @Tag(value = 113)
    @OpenField
    private String appType;

    /**
     * 应用版本
     */
    @Tag(value = 114)
    @OpenField
    private String appVersion;

    /**
     * 是否是mock(上层业务自己根据透传字段判断)
     */
    @Tag(value = 115)
    private Boolean mock;

    /**
     * 是否进行租用时间的校验
     */
    private Boolean dateCheck;

    /**
     * 统一业务类型
     */
    @Tag(value = 116)
    private BizType baseBizType;

    /**
     * 业务动作类型
     */
    @Tag(value = 117)
    private ActionType baseActionType;

    /**
     * 所使用的网络通道(外网、内网...)
     */
    @Tag(value = 118)
    private String netChannel;

    /**
     * 应用版本号
     */
    @Tag(value = 119)
    private Long appVersionCode;

    /**
     * 客户端系统类型 iOS/Android/Windows
     */
    @Tag(value = 120)
    private String osType;

    /**
     * 开放文档的APP ID
     */
    @OpenField
    private String opAppId;

    /**
     * 开放文档的APP Name
     */
    @OpenField
    private String opAppName;

    /**
     * Getters return the stored field unchanged; nothing is computed or defaulted, so an unset id
     * reads back as null.
     */
    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * kryShopId and kryBrandId are kept beside shopId and brandId; nothing here links or converts
     * between them.
     */
    public String getKryShopId() {
        return kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * deviceName carries OpenField but no Tag number, unlike deviceId.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns the stored UserInfo reference itself, so changes made through it also change this
     * request.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public String getRequestOrigin() {
        return requestOrigin;
    }

    /**
     * CartBaseRequest overrides this with its own field, so on a cart request callers get the
     * subclass value, not this class's field.
     */
    public String getBusinessFormat() {
        return businessFormat;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Boolean wrapper: null, false and true are three distinct states, and nothing here treats
     * null as false.
     */
    public Boolean getMock() {
        return mock;
    }

    /**
     * dateCheck is also a three-state Boolean and has no Tag number.
     */
    public Boolean getDateCheck() {
        return dateCheck;
    }

    /**
     * Enum-typed, unlike the string fields around it; the stored constant is returned as it is.
     */
    public BizType getBaseBizType() {
        return baseBizType;
    }

    public ActionType getBaseActionType() {
        return baseActionType;
    }

    public String getNetChannel() {
        return netChannel;
    }

    /**
     * Numeric Long kept beside the free-form appVersion string; the two are not checked against
     * each other here.
     */
    public Long getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * A plain string set by the caller, not the OsInfo.OsType enum; nothing here converts between
     * them.
     */
    public String getOsType() {
        return osType;
    }

    /**
     * opAppId and opAppName carry OpenField but no Tag number.
     */
    public String getOpAppId() {
        return opAppId;
    }

    public String getOpAppName() {
        return opAppName;
    }

    /**
     * Setters assign without checks, so passing null clears a value and nothing is trimmed or
     * normalised.
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Stores the caller's UserInfo object itself; later changes to that object show up here.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setRequestOrigin(String requestOrigin) {
        this.requestOrigin = requestOrigin;
    }

    /**
     * CartBaseRequest overrides this as well, so on a cart request the value goes into the
     * subclass field and this class's businessFormat stays null.
     */
    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setMock(Boolean mock) {
        this.mock = mock;
    }

    public void setDateCheck(Boolean dateCheck) {
        this.dateCheck = dateCheck;
    }

    public void setBaseBizType(BizType baseBizType) {
        this.baseBizType = baseBizType;
    }

    public void setBaseActionType(ActionType baseActionType) {
        this.baseActionType = baseActionType;
    }

    public void setNetChannel(String netChannel) {
        this.netChannel = netChannel;
    }

    public void setAppVersionCode(Long appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOpAppId(String opAppId) {
        this.opAppId = opAppId;
    }

    public void setOpAppName(String opAppName) {
        this.opAppName = opAppName;
    }

    @Override
    public String toString() {
        // Builds the text through getters rather than fields, so subclass overrides such as
        // CartBaseRequest's businessFormat show their own values. The text starts with whatever
        // Request's toString gives. Fields declared only in subclasses are left out unless a
        // subclass overrides this method.
        return "BaseRequest(" +
                "super=" + super.toString() +
                ", enterpriseId=" + getEnterpriseId() +
                ", brandId=" + getBrandId() +
                ", shopId=" + getShopId() +
                ", kryShopId=" + getKryShopId() +
                ", kryBrandId=" + getKryBrandId() +
                ", deviceId=" + getDeviceId() +
                ", deviceName=" + getDeviceName() +
                ", userInfo=" + getUserInfo() +
                ", requestSource=" + getRequestSource() +
                ", requestOrigin=" + getRequestOrigin() +
                ", businessFormat=" + getBusinessFormat() +
                ", businessCategory=" + getBusinessCategory() +
                ", appType=" + getAppType() +
                ", appVersion=" + getAppVersion() +
                ", mock=" + getMock() +
                ", dateCheck=" + getDateCheck() +
                ", baseBizType=" + getBaseBizType() +
                ", baseActionType=" + getBaseActionType() +
                ", netChannel=" + getNetChannel() +
                ", appVersionCode=" + getAppVersionCode() +
                ", osType=" + getOsType() +
                ", opAppId=" + getOpAppId() +
                ", opAppName=" + getOpAppName() +
                ")";
    }
}
