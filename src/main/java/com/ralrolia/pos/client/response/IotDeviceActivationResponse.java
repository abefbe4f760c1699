/*
 * Holds the outcome of activating an IoT device as a mutable bean with fourteen fields, each with
 * a plain getter and setter. equals, hashCode and toString are built from all of those fields.
 * Callers fill the object through the setters in any order, and no method checks or links fields:
 * mode and deviceMode, for example, are stored and compared on their own. equals and hashCode read
 * every field through its getter and must keep covering the same set, so that equal objects always
 * produce the same hash.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.DeviceModeEnum;

/**
 * 类描述：IoT设备激活结果
 **/
public class IotDeviceActivationResponse {

    /**
     * ID
     */
    private Long id;

    /**
     * 模式
     */
    private Integer mode;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 外部设备号
     */
    private String outDeviceId;

    /**
     * 模型ID
     */
    private String modelId;

    /**
     * 设备类型
     */
    private String deviceTypeCode;

    /**
     * IoT类型
     */
    private String iotType;

    /**
     * IoT认证密钥
     */
    private String iotAuthKey;

    /**
     * IoT ID
     */
    private String iotId;

    /**
     * 店铺ID
     */
    private Long shopId;

    /**
     * 设备类型数量
     */
    private Integer deviceTypeNumber;

    /**
     * 模式枚举
     */
    private DeviceModeEnum deviceMode;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 外部店铺ID
     */
    private String outShopId;

    /**
     * Each getter returns the stored value as is. No constructor or default fills any field, so
     * every getter returns null until its setter has been called.
     */
    public Long getId() {
        return id;
    }

    public Integer getMode() {
        return mode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public String getIotType() {
        return iotType;
    }

    public String getIotAuthKey() {
        return iotAuthKey;
    }

    public String getIotId() {
        return iotId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public DeviceModeEnum getDeviceMode() {
        return deviceMode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    /**
     * Setters assign without any check, so null and out-of-range values are accepted. equals,
     * hashCode and toString then handle null as an ordinary value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setIotType(String iotType) {
        this.iotType = iotType;
    }

    public void setIotAuthKey(String iotAuthKey) {
        this.iotAuthKey = iotAuthKey;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    /**
     * shopId is a Long here, while outShopId in this class is a String; moving either value into a
     * field of another type needs an explicit conversion.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    /**
     * Setting deviceMode does not change mode, and setting mode does not change deviceMode, so a
     * caller that needs both must set both.
     */
    public void setDeviceMode(DeviceModeEnum deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    /**
     * Compares field by field in a fixed order (numeric fields first, then strings and the enum)
     * and returns false at the first mismatch. The order changes only how early it stops, not the
     * result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IotDeviceActivationResponse)) return false;
        final IotDeviceActivationResponse other = (IotDeviceActivationResponse) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type will refuse to equal a plain instance from either
        // side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal, a null and a non-null count as unequal, and two non-nulls are
        // compared with the value's own equals. Id 5L therefore matches another 5L even when they
        // are different Long objects.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$mode = this.getMode();
        final Object other$mode = other.getMode();
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$deviceTypeNumber = this.getDeviceTypeNumber();
        final Object other$deviceTypeNumber = other.getDeviceTypeNumber();
        if (this$deviceTypeNumber == null ? other$deviceTypeNumber != null : !this$deviceTypeNumber.equals(other$deviceTypeNumber))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$outDeviceId = this.getOutDeviceId();
        final Object other$outDeviceId = other.getOutDeviceId();
        if (this$outDeviceId == null ? other$outDeviceId != null : !this$outDeviceId.equals(other$outDeviceId))
            return false;
        final Object this$modelId = this.getModelId();
        final Object other$modelId = other.getModelId();
        if (this$modelId == null ? other$modelId != null : !this$modelId.equals(other$modelId)) return false;
        final Object this$deviceTypeCode = this.getDeviceTypeCode();
        final Object other$deviceTypeCode = other.getDeviceTypeCode();
        if (this$deviceTypeCode == null ? other$deviceTypeCode != null : !this$deviceTypeCode.equals(other$deviceTypeCode))
            return false;
        final Object this$iotType = this.getIotType();
        final Object other$iotType = other.getIotType();
        if (this$iotType == null ? other$iotType != null : !this$iotType.equals(other$iotType)) return false;
        final Object this$iotAuthKey = this.getIotAuthKey();
        final Object other$iotAuthKey = other.getIotAuthKey();
        if (this$iotAuthKey == null ? other$iotAuthKey != null : !this$iotAuthKey.equals(other$iotAuthKey))
            return false;
        final Object this$iotId = this.getIotId();
        final Object other$iotId = other.getIotId();
        if (this$iotId == null ? other$iotId != null : !this$iotId.equals(other$iotId)) return false;
        // Enum constants are singletons, so this comparison succeeds only when both sides hold the
        // same constant or both are null.
        final Object this$deviceMode = this.getDeviceMode();
        final Object other$deviceMode = other.getDeviceMode();
        if (this$deviceMode == null ? other$deviceMode != null : !this$deviceMode.equals(other$deviceMode))
            return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        // Reaching this line means all fourteen fields matched.
        return true;
    }

    /**
     * Any object of this class or of a subclass passes this test; a subclass can narrow it so that
     * equals stays symmetric across the hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IotDeviceActivationResponse;
    }

    /**
     * Folds the fields in the same order as equals with result = result * 59 + fieldHash, with 43
     * standing in for null. With only id = 7L set, the first step gives 1 * 59 + 7 = 66, because
     * Long.hashCode(7) is 7. Each of the thirteen null fields then applies result * 59 + 43, and
     * int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $mode = this.getMode();
        result = result * PRIME + ($mode == null ? 43 : $mode.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $deviceTypeNumber = this.getDeviceTypeNumber();
        result = result * PRIME + ($deviceTypeNumber == null ? 43 : $deviceTypeNumber.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $outDeviceId = this.getOutDeviceId();
        result = result * PRIME + ($outDeviceId == null ? 43 : $outDeviceId.hashCode());
        final Object $modelId = this.getModelId();
        result = result * PRIME + ($modelId == null ? 43 : $modelId.hashCode());
        final Object $deviceTypeCode = this.getDeviceTypeCode();
        result = result * PRIME + ($deviceTypeCode == null ? 43 : $deviceTypeCode.hashCode());
        final Object $iotType = this.getIotType();
        result = result * PRIME + ($iotType == null ? 43 : $iotType.hashCode());
        final Object $iotAuthKey = this.getIotAuthKey();
        result = result * PRIME + ($iotAuthKey == null ? 43 : $iotAuthKey.hashCode());
        final Object $iotId = this.getIotId();
        result = result * PRIME + ($iotId == null ? 43 : $iotId.hashCode());
        final Object $deviceMode = this.getDeviceMode();
        // An enum's hashCode is identity-based, so when deviceMode is set this hash can differ
        // between JVM runs; it is suitable for in-memory maps and sets only, not for persisting.
        result = result * PRIME + ($deviceMode == null ? 43 : $deviceMode.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        return result;
    }

    /**
     * Lists all fourteen fields in declaration order, printing null for unset ones, and the field
     * names are hard-coded, so a renamed or added field must be edited here by hand.
     */
    public String toString() {
        return "IotDeviceActivationResponse(id=" + this.getId() + ", mode=" + this.getMode() + ", deviceId=" + this.getDeviceId() + ", outDeviceId=" + this.getOutDeviceId() + ", modelId=" + this.getModelId() + ", deviceTypeCode=" + this.getDeviceTypeCode() + ", iotType=" + this.getIotType() + ", iotAuthKey=" + this.getIotAuthKey() + ", iotId=" + this.getIotId() + ", shopId=" + this.getShopId() + ", deviceTypeNumber=" + this.getDeviceTypeNumber() + ", deviceMode=" + this.getDeviceMode() + ", brandId=" + this.getBrandId() + ", outShopId=" + this.getOutShopId() + ")";
    }
}
