/*
 * Carries per-request data: request id, timing, shop, brand, enterprise and device ids, industry,
 * merchant details and the current user. BaseProcessContext stores one instance per thread. Every
 * field starts null, except serviceGenerate, which starts false. All fields are plain,
 * non-volatile and unsynchronized, so an instance should be filled and read on one thread. Being
 * Serializable, it can be serialized only when the StopWatch and UserInfo it holds can be too.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.base.StopWatch;
import com.ralrolia.saas.pos.common.model.UserInfo;

import java.io.Serializable;

public class BasicContext implements Serializable {
    /**
     * Identifies the request this context belongs to; nothing here generates it, so it stays null
     * until setRequestId is called.
     */
    private String requestId;

    /**
     * Timer kept with the request so later steps can record timings against the same watch.
     */
    private StopWatch stopWatch;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 品牌ID
     */
    private String brandId;


    /**
     * Enterprise id, kept separately from shopId and brandId; it has its own getter and setter
     * near the end of the class.
     */
    private String enterpriseId;


    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 所属行业
     */
    private String industry;


    /**
     * 口岁品牌id
     */
    private String kryBrandId;

    /**
     * 口岁门店id
     */
    private String kryShopId;


    /**
     * 口岁类型
     */
    private String merchantType;

    /**
     * 是否自动产生的
     */
    private boolean serviceGenerate = false;

    /**
     * The user tied to this request; null until setUserInfo is called.
     */
    private UserInfo userInfo;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public StopWatch getStopWatch() {
        return stopWatch;
    }

    public void setStopWatch(StopWatch stopWatch) {
        this.stopWatch = stopWatch;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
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

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Reports the serviceGenerate flag and is false unless setServiceGenerate(true) was called.
     */
    public boolean isServiceGenerate() {
        return serviceGenerate;
    }

    public void setServiceGenerate(boolean serviceGenerate) {
        this.serviceGenerate = serviceGenerate;
    }
}
