/*
 * Carries the details of a device activation: the device id, the shop and brand it belongs to
 * inside and outside the system, device type code and numbers, model, data source, app key and
 * utdid. It is a mutable bean of twelve private fields with a getter and setter each and no
 * validation, so any field may be null. equals, hashCode and toString read every field through the
 * getters. equals and hashCode walk the fields in the same order, so objects that are equal always
 * hash alike.
 */
package com.ralrolia.pos.client.domain;

/**
 * @action 激活设备相关信息
 **/
public class DeviceActiveInfoDTO {
    //deviceId
    private String deviceId;
    //门店id
    private Long shopId;
    //外部门店id
    private String outShopId;
    //外部品牌id
    private String outBrandId;
    //外部设备id
    private String oudDeviceId;
    //设备类型码
    private String deviceTypeCode;
    //设备类型数字
    private Integer deviceTypeNumber;
    //设备型号
    private String deviceModel;
    //数据来源
    private String operateSource;
    //设备的appKey
    private String appKey;
    //utdid
    private String utdId;
    //主设备类型
    private Integer mainDeviceTypeNumber;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Numeric internal shop id; getOutShopId below returns a separate text id, and neither is
     * derived from the other here.
     */
    public Long getShopId() {
        return shopId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public String getOutBrandId() {
        return outBrandId;
    }

    public String getOudDeviceId() {
        return oudDeviceId;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUtdId() {
        return utdId;
    }

    public Integer getMainDeviceTypeNumber() {
        return mainDeviceTypeNumber;
    }

    /**
     * Each setter here stores its argument as given, with no null, blank or format check.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public void setOudDeviceId(String oudDeviceId) {
        this.oudDeviceId = oudDeviceId;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUtdId(String utdId) {
        this.utdId = utdId;
    }

    public void setMainDeviceTypeNumber(Integer mainDeviceTypeNumber) {
        this.mainDeviceTypeNumber = mainDeviceTypeNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceActiveInfoDTO)) return false;
        final DeviceActiveInfoDTO other = (DeviceActiveInfoDTO) o;
        // Asking the other object's canEqual lets a subclass refuse equality with this class in
        // both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // The three numeric fields are compared first and the strings after; the order only
        // changes which mismatch ends the check, not the result.
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Null-safe test used for every field: both null match, one null does not, else the
        // field's equals decides. Long.equals compares values, so two distinct Long objects
        // holding 5 are equal where == could fail.
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$deviceTypeNumber = this.getDeviceTypeNumber();
        final Object other$deviceTypeNumber = other.getDeviceTypeNumber();
        if (this$deviceTypeNumber == null ? other$deviceTypeNumber != null : !this$deviceTypeNumber.equals(other$deviceTypeNumber))
            return false;
        final Object this$mainDeviceTypeNumber = this.getMainDeviceTypeNumber();
        final Object other$mainDeviceTypeNumber = other.getMainDeviceTypeNumber();
        if (this$mainDeviceTypeNumber == null ? other$mainDeviceTypeNumber != null : !this$mainDeviceTypeNumber.equals(other$mainDeviceTypeNumber))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        final Object this$outBrandId = this.getOutBrandId();
        final Object other$outBrandId = other.getOutBrandId();
        if (this$outBrandId == null ? other$outBrandId != null : !this$outBrandId.equals(other$outBrandId))
            return false;
        final Object this$oudDeviceId = this.getOudDeviceId();
        final Object other$oudDeviceId = other.getOudDeviceId();
        if (this$oudDeviceId == null ? other$oudDeviceId != null : !this$oudDeviceId.equals(other$oudDeviceId))
            return false;
        final Object this$deviceTypeCode = this.getDeviceTypeCode();
        final Object other$deviceTypeCode = other.getDeviceTypeCode();
        if (this$deviceTypeCode == null ? other$deviceTypeCode != null : !this$deviceTypeCode.equals(other$deviceTypeCode))
            return false;
        final Object this$deviceModel = this.getDeviceModel();
        final Object other$deviceModel = other.getDeviceModel();
        if (this$deviceModel == null ? other$deviceModel != null : !this$deviceModel.equals(other$deviceModel))
            return false;
        final Object this$operateSource = this.getOperateSource();
        final Object other$operateSource = other.getOperateSource();
        if (this$operateSource == null ? other$operateSource != null : !this$operateSource.equals(other$operateSource))
            return false;
        final Object this$appKey = this.getAppKey();
        final Object other$appKey = other.getAppKey();
        if (this$appKey == null ? other$appKey != null : !this$appKey.equals(other$appKey)) return false;
        final Object this$utdId = this.getUtdId();
        final Object other$utdId = other.getUtdId();
        if (this$utdId == null ? other$utdId != null : !this$utdId.equals(other$utdId)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that overrides it narrows what it
     * can equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DeviceActiveInfoDTO;
    }

    /**
     * Changing any field after the object is placed in a hash-based set or map changes this value
     * and leaves the entry under the old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        // Uses the same fold as equals' field order: result = result * 59 + fieldHash, 43 for
        // null. Example: shopId 7 gives Long.hashCode 7, so 1 * 59 + 7 = 66; a null
        // deviceTypeNumber then gives 66 * 59 + 43 = 3937.
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $deviceTypeNumber = this.getDeviceTypeNumber();
        result = result * PRIME + ($deviceTypeNumber == null ? 43 : $deviceTypeNumber.hashCode());
        final Object $mainDeviceTypeNumber = this.getMainDeviceTypeNumber();
        // Over twelve steps the int product wraps around silently; that is harmless because only
        // agreement with equals matters.
        result = result * PRIME + ($mainDeviceTypeNumber == null ? 43 : $mainDeviceTypeNumber.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $outBrandId = this.getOutBrandId();
        result = result * PRIME + ($outBrandId == null ? 43 : $outBrandId.hashCode());
        final Object $oudDeviceId = this.getOudDeviceId();
        result = result * PRIME + ($oudDeviceId == null ? 43 : $oudDeviceId.hashCode());
        final Object $deviceTypeCode = this.getDeviceTypeCode();
        result = result * PRIME + ($deviceTypeCode == null ? 43 : $deviceTypeCode.hashCode());
        final Object $deviceModel = this.getDeviceModel();
        result = result * PRIME + ($deviceModel == null ? 43 : $deviceModel.hashCode());
        final Object $operateSource = this.getOperateSource();
        result = result * PRIME + ($operateSource == null ? 43 : $operateSource.hashCode());
        final Object $appKey = this.getAppKey();
        result = result * PRIME + ($appKey == null ? 43 : $appKey.hashCode());
        final Object $utdId = this.getUtdId();
        result = result * PRIME + ($utdId == null ? 43 : $utdId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, which differs from the order equals and
        // hashCode use; null fields print as "null".
        return "DeviceActiveInfoDTO(deviceId=" + this.getDeviceId() + ", shopId=" + this.getShopId() + ", outShopId=" + this.getOutShopId() + ", outBrandId=" + this.getOutBrandId() + ", oudDeviceId=" + this.getOudDeviceId() + ", deviceTypeCode=" + this.getDeviceTypeCode() + ", deviceTypeNumber=" + this.getDeviceTypeNumber() + ", deviceModel=" + this.getDeviceModel() + ", operateSource=" + this.getOperateSource() + ", appKey=" + this.getAppKey() + ", utdId=" + this.getUtdId() + ", mainDeviceTypeNumber=" + this.getMainDeviceTypeNumber() + ")";
    }
}
