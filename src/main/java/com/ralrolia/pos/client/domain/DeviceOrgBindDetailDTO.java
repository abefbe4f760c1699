/*
 * Carries the binding of one device to a shop and its owning organisation, plus the device's
 * model, type and contract window, as a mutable bean with no logic of its own. Each getter returns
 * its field as last set and each setter overwrites it. Nothing is validated, every field starts
 * null until set, and the class imposes no order on the calls.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/**
 * 设备组织绑定详情DTO
 */
public class DeviceOrgBindDetailDTO {

    /** 所属店铺 */
    private String shopId;
    /** 门店编号 */
    private String outShopId;
    /** 设备ID */
    private String deviceId;
    /** 外部设备ID */
    private String outDeviceId;
    /** 企业编号 */
    private String brandId;
    /** 事业部编号 */
    private String enterpriseId;
    /** 设备使用模式 */
    private Integer mode;
    /** 激活时间 */
    private Date deviceActiveTime;
    /** 设备型号 */
    private String productModel;
    /** 设备类型 */
    private Integer deviceTypeNumber;
    /** 合约商品Code */
    private String contractProductCode;
    /** 合约起始时间 */
    private Date contractEffectTime;
    /** 合约终止时间 */
    private Date contractExpireTime;

    /**
     * shopId and outShopId are set independently, and nothing here keeps the two in step.
     */
    public String getShopId() {
        return this.shopId;
    }
    
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOutShopId() {
        return this.outShopId;
    }
    
    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }
    
    public String getDeviceId() {
        return this.deviceId;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getBrandId() {
        return this.brandId;
    }
    
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
    
    public String getEnterpriseId() {
        return this.enterpriseId;
    }
    
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
    
    /**
     * mode is a boxed Integer that stays null until set, so unboxing it into an int at the caller
     * throws NullPointerException.
     */
    public Integer getMode() {
        return this.mode;
    }
    
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
     * this DTO's activation time.
     */
    public Date getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public void setDeviceActiveTime(Date deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    /**
     * Like mode, this boxed Integer may be null and must be null-checked before unboxing.
     */
    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public void setContractProductCode(String contractProductCode) {
        this.contractProductCode = contractProductCode;
    }

    /**
     * The effect and expire times are stored independently; nothing here requires either to be set
     * or the effect time to precede the expire time.
     */
    public Date getContractEffectTime() {
        return contractEffectTime;
    }

    public void setContractEffectTime(Date contractEffectTime) {
        this.contractEffectTime = contractEffectTime;
    }

    public Date getContractExpireTime() {
        return contractExpireTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through
     * getContractExpireTime.
     */
    public void setContractExpireTime(Date contractExpireTime) {
        this.contractExpireTime = contractExpireTime;
    }

}
