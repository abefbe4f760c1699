/*
 * Holds one compatibility record tying a device type to a program package and the lowest version
 * code it needs, plus a description. It is a mutable bean of five private fields with plain
 * accessors and no checks. equals, hashCode and toString all read the fields through the getters,
 * so a subclass that overrides a getter changes all three. The deprecated numeric type still takes
 * part in equality, hashing and printing.
 */
package com.ralrolia.pos.client.domain;

/**
 * @action 设备版本及程序兼容关系
 **/
public class DeviceAccsInfoCompatibilityDTO {


    /**
     * 设备数字类型
     */
    @Deprecated
    private Integer deviceTypeNumber;

    /**
     * 设备唯一类型ID
     */
    private String deviceTypeId;
    //最低版本号
    private String minVersionCode;
    //程序包名
    private String packageName;
    //版本描述
    private String desc;

    @Deprecated
    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    /**
     * Stored as text and never parsed here; equals compares it character for character, so "1.0"
     * and "1.00" count as different.
     */
    public String getMinVersionCode() {
        return minVersionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDesc() {
        return desc;
    }

    @Deprecated
    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setMinVersionCode(String minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceAccsInfoCompatibilityDTO)) return false;
        final DeviceAccsInfoCompatibilityDTO other = (DeviceAccsInfoCompatibilityDTO) o;
        // canEqual is asked of the other object, so a subclass that overrides canEqual can refuse
        // equality in both directions and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$deviceTypeNumber = this.getDeviceTypeNumber();
        final Object other$deviceTypeNumber = other.getDeviceTypeNumber();
        // Each field uses the same null-safe test: two nulls match, a null against a value does
        // not, and otherwise the field's own equals decides; the first mismatch returns false.
        if (this$deviceTypeNumber == null ? other$deviceTypeNumber != null : !this$deviceTypeNumber.equals(other$deviceTypeNumber))
            return false;
        final Object this$deviceTypeId = this.getDeviceTypeId();
        final Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        final Object this$minVersionCode = this.getMinVersionCode();
        final Object other$minVersionCode = other.getMinVersionCode();
        if (this$minVersionCode == null ? other$minVersionCode != null : !this$minVersionCode.equals(other$minVersionCode))
            return false;
        final Object this$packageName = this.getPackageName();
        final Object other$packageName = other.getPackageName();
        if (this$packageName == null ? other$packageName != null : !this$packageName.equals(other$packageName))
            return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceAccsInfoCompatibilityDTO;
    }

    /**
     * Folds the fields in the same order as equals, as result = result * 59 + fieldHash, with 43
     * used for a null field. With every field null the steps give 102, 6061, 357642, 21100921 and
     * finally 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deviceTypeNumber = this.getDeviceTypeNumber();
        result = result * PRIME + ($deviceTypeNumber == null ? 43 : $deviceTypeNumber.hashCode());
        final Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        final Object $minVersionCode = this.getMinVersionCode();
        result = result * PRIME + ($minVersionCode == null ? 43 : $minVersionCode.hashCode());
        final Object $packageName = this.getPackageName();
        result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        return result;
    }

    /**
     * Prints the five fields in declaration order; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "DeviceAccsInfoCompatibilityDTO(deviceTypeNumber=" + this.getDeviceTypeNumber() + ", deviceTypeId=" + this.getDeviceTypeId() + ", minVersionCode=" + this.getMinVersionCode() + ", packageName=" + this.getPackageName() + ", desc=" + this.getDesc() + ")";
    }
}
