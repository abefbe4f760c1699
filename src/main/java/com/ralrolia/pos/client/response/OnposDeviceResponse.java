/*
 * Describes an external POS device: the shop it belongs to, its device id, its application type,
 * its POS number and its device mode. Fields are set one by one through the setters with no
 * checks, and equals, hashCode and toString all cover the same six fields in declaration order.
 * Null is allowed everywhere and is compared and hashed like an ordinary value.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.DeviceModeEnum;

/**
 * 类描述：外部设备响应
 **/
public class OnposDeviceResponse {

    /**
     * 外部店铺ID
     */
    private Long outShopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 应用类型名称
     */
    private String appTypeName;

    /**
     * POS编号
     */
    private String padNo;

    /**
     * 设备模式枚举
     */
    private DeviceModeEnum deviceModeEnum;

    public Long getOutShopId() {
        return outShopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppTypeName() {
        return appTypeName;
    }

    public String getPadNo() {
        return padNo;
    }

    public DeviceModeEnum getDeviceModeEnum() {
        return deviceModeEnum;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppTypeName(String appTypeName) {
        this.appTypeName = appTypeName;
    }

    public void setPadNo(String padNo) {
        this.padNo = padNo;
    }

    public void setDeviceModeEnum(DeviceModeEnum deviceModeEnum) {
        this.deviceModeEnum = deviceModeEnum;
    }

    /**
     * Fields are compared in declaration order and the method stops at the first difference. Two
     * instances whose six fields are all unset are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnposDeviceResponse)) return false;
        final OnposDeviceResponse other = (OnposDeviceResponse) o;
        // Asking the other side's canEqual means a subclass that narrows canEqual will not be
        // equal to a plain instance, whichever object equals is called on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$appTypeName = this.getAppTypeName();
        final Object other$appTypeName = other.getAppTypeName();
        if (this$appTypeName == null ? other$appTypeName != null : !this$appTypeName.equals(other$appTypeName))
            return false;
        final Object this$padNo = this.getPadNo();
        final Object other$padNo = other.getPadNo();
        if (this$padNo == null ? other$padNo != null : !this$padNo.equals(other$padNo)) return false;
        final Object this$deviceModeEnum = this.getDeviceModeEnum();
        final Object other$deviceModeEnum = other.getDeviceModeEnum();
        // A difference in device mode alone is enough to make two otherwise identical devices
        // unequal.
        if (this$deviceModeEnum == null ? other$deviceModeEnum != null : !this$deviceModeEnum.equals(other$deviceModeEnum))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; override together with equals and hashCode when adding
     * fields in a subclass.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OnposDeviceResponse;
    }

    /**
     * Uses the same six fields as equals, so equal instances always hash alike. With all fields
     * null the result is built from 1 by applying result * 59 + 43 six times, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $appTypeName = this.getAppTypeName();
        result = result * PRIME + ($appTypeName == null ? 43 : $appTypeName.hashCode());
        final Object $padNo = this.getPadNo();
        result = result * PRIME + ($padNo == null ? 43 : $padNo.hashCode());
        final Object $deviceModeEnum = this.getDeviceModeEnum();
        // An enum's hash is identity-based, so this hash can change between JVM runs and should
        // not be stored.
        result = result * PRIME + ($deviceModeEnum == null ? 43 : $deviceModeEnum.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order with null for unset values, and the field names are
     * written out by hand, so they must be kept in step with any field renames.
     */
    public String toString() {
        return "OnposDeviceResponse(outShopId=" + this.getOutShopId() + ", shopName=" + this.getShopName() + ", deviceId=" + this.getDeviceId() + ", appTypeName=" + this.getAppTypeName() + ", padNo=" + this.getPadNo() + ", deviceModeEnum=" + this.getDeviceModeEnum() + ")";
    }
}
