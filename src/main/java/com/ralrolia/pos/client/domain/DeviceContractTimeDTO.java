/*
 * Carries a device's contract period for one product in one shop, with the effective and expiry
 * times held as strings rather than dates. Equality and hashing treat the object as a value:
 * equals compares all five fields with null-aware checks, and hashCode mixes the same five in the
 * same order, so equal objects hash alike. No parsing or ordering of the time strings happens
 * here.
 */
package com.ralrolia.pos.client.domain;

public class DeviceContractTimeDTO {
    private Long shopId;
    private String deviceId;
    private String contractProductCode;

    /** 合同生效时间 */
    private String effectTime;

    /** 合同过期时间 */
    private String expireTime;

    public Long getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setContractProductCode(String contractProductCode) {
        this.contractProductCode = contractProductCode;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceContractTimeDTO)) return false;
        DeviceContractTimeDTO other = (DeviceContractTimeDTO) o;
        // Also consults the other object's canEqual, so a subclass that overrides canEqual can
        // decline equality and keep equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        Object this$shopId = this.getShopId();
        Object other$shopId = other.getShopId();
        // Each field check treats two nulls as equal and a null against a non-null as unequal;
        // otherwise it defers to the field's own equals.
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$deviceId = this.getDeviceId();
        Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        Object this$contractProductCode = this.getContractProductCode();
        Object other$contractProductCode = other.getContractProductCode();
        if (this$contractProductCode == null ? other$contractProductCode != null : !this$contractProductCode.equals(other$contractProductCode))
            return false;
        Object this$effectTime = this.getEffectTime();
        Object other$effectTime = other.getEffectTime();
        // Times are compared as exact text, so the same moment written in two different formats
        // counts as different.
        if (this$effectTime == null ? other$effectTime != null : !this$effectTime.equals(other$effectTime))
            return false;
        Object this$expireTime = this.getExpireTime();
        Object other$expireTime = other.getExpireTime();
        if (this$expireTime == null ? other$expireTime != null : !this$expireTime.equals(other$expireTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceContractTimeDTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $shopId = this.getShopId();
        // A null field contributes 43 instead of a hash code; with every field null the result
        // runs 1*59+43=102, then 102*59+43=6061, and so on for five steps, wrapping silently on
        // int overflow.
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $contractProductCode = this.getContractProductCode();
        result = result * PRIME + ($contractProductCode == null ? 43 : $contractProductCode.hashCode());
        Object $effectTime = this.getEffectTime();
        result = result * PRIME + ($effectTime == null ? 43 : $effectTime.hashCode());
        Object $expireTime = this.getExpireTime();
        result = result * PRIME + ($expireTime == null ? 43 : $expireTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order, with null fields shown as the word null.
        return "DeviceContractTimeDTO(shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", contractProductCode=" + this.getContractProductCode() + ", effectTime=" + this.getEffectTime() + ", expireTime=" + this.getExpireTime() + ")";
    }
}
