/*
 * Mutable request object for adding a device model. Callers fill it through setters and read it
 * back through getters, with no checks and no defaults beyond Java's own: null for strings and
 * lists, false for the boolean, 0 for the ints. Value semantics come from equals, hashCode and
 * toString, and each of them reads every field through its getter. Two instances with the same
 * field values are therefore equal and hash alike. Lists are kept by reference, so later changes a
 * caller makes to a list it passed in show through the getters and also change equality and the
 * hash.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceUsageDTO;
import com.ralrolia.pos.client.domain.SubDeviceDTO;

import java.util.List;

public class AddDeviceModelRequest {

    /**
     * 设备型号名称
     */
    private String deviceModelName;

    /**
     * 设备型号编码
     */
    private String deviceModelCode;

    /**
     * 设备类型id
     */
    private String deviceTypeId;

    /**
     * 操作系统类型
     */
    private String deviceOsType;

    /**
     * 设备厂家id
     */
    private String manufacturerId;

    /**
     * 设备型号图片
     */
    private String deviceModelImgUrl;

    /**
     * 创建人id
     */
    private String creatorId;

    /**
     * 是否是IOT设备
     */
    private boolean isIotDevice;

    /**
     * IOT消息通道类型
     */
    private String iotChannelType;

    /**
     * IOT消息通道鉴权key
     */
    private String iotChannelAuthKey;

    /**
     * 设备型号物理型号
     */
    private String devicePhysicsModel;

    /**
     * 设备识别图片地址
     */
    private String imgRecognitionUrl;

    /**
     * 主从机类型
     */
    private int masterSlaveType;

    /**
     * 是否允许解绑
     */
    private int allowUnbindFlag;

    /**
     * 图片类型
     */
    private int pictureType;

    /**
     * 该型号支持的用法信息
     */
    private List<DeviceUsageDTO> deviceUsageList;

    /**
     * 从机信息列表
     */
    private List<SubDeviceDTO> subDeviceList;

    /**
     * 软件标识
     */
    private String softwareFlag;

    /**
     * 产品编码
     */
    private String productCode;

    /**
     * 其他标识
     */
    private String otherFlag;

    /**
     * 扫描动作
     */
    private String scanActive;

    /**
     * 合同产品编码
     */
    private String contractProductCode;

    /**
     * 型号别名编码
     */
    private String aliasModelCode;

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceModelCode() {
        return deviceModelCode;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceOsType() {
        return deviceOsType;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getDeviceModelImgUrl() {
        return deviceModelImgUrl;
    }

    public String getCreatorId() {
        return creatorId;
    }

    /**
     * Under JavaBeans naming, this getter and setIotDevice together define a property called
     * iotDevice, not isIotDevice, even though the backing field is isIotDevice.
     */
    public boolean isIotDevice() {
        return isIotDevice;
    }

    public String getIotChannelType() {
        return iotChannelType;
    }

    public String getIotChannelAuthKey() {
        return iotChannelAuthKey;
    }

    public String getDevicePhysicsModel() {
        return devicePhysicsModel;
    }

    public String getImgRecognitionUrl() {
        return imgRecognitionUrl;
    }

    public int getMasterSlaveType() {
        return masterSlaveType;
    }

    public int getAllowUnbindFlag() {
        return allowUnbindFlag;
    }

    public int getPictureType() {
        return pictureType;
    }

    /**
     * Returns the same list instance that was passed to setDeviceUsageList, or null if none was
     * set, so a caller that edits the returned list edits this request's state.
     */
    public List<DeviceUsageDTO> getDeviceUsageList() {
        return deviceUsageList;
    }

    public List<SubDeviceDTO> getSubDeviceList() {
        return subDeviceList;
    }

    public String getSoftwareFlag() {
        return softwareFlag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getOtherFlag() {
        return otherFlag;
    }

    public String getScanActive() {
        return scanActive;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public String getAliasModelCode() {
        return aliasModelCode;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public void setDeviceModelCode(String deviceModelCode) {
        this.deviceModelCode = deviceModelCode;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceOsType(String deviceOsType) {
        this.deviceOsType = deviceOsType;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setDeviceModelImgUrl(String deviceModelImgUrl) {
        this.deviceModelImgUrl = deviceModelImgUrl;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setIotDevice(boolean isIotDevice) {
        this.isIotDevice = isIotDevice;
    }

    public void setIotChannelType(String iotChannelType) {
        this.iotChannelType = iotChannelType;
    }

    public void setIotChannelAuthKey(String iotChannelAuthKey) {
        this.iotChannelAuthKey = iotChannelAuthKey;
    }

    public void setDevicePhysicsModel(String devicePhysicsModel) {
        this.devicePhysicsModel = devicePhysicsModel;
    }

    public void setImgRecognitionUrl(String imgRecognitionUrl) {
        this.imgRecognitionUrl = imgRecognitionUrl;
    }

    public void setMasterSlaveType(int masterSlaveType) {
        this.masterSlaveType = masterSlaveType;
    }

    public void setAllowUnbindFlag(int allowUnbindFlag) {
        this.allowUnbindFlag = allowUnbindFlag;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check; an empty list and null
     * are kept apart and are not equal to each other in equals.
     */
    public void setDeviceUsageList(List<DeviceUsageDTO> deviceUsageList) {
        this.deviceUsageList = deviceUsageList;
    }

    public void setSubDeviceList(List<SubDeviceDTO> subDeviceList) {
        this.subDeviceList = subDeviceList;
    }

    public void setSoftwareFlag(String softwareFlag) {
        this.softwareFlag = softwareFlag;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setOtherFlag(String otherFlag) {
        this.otherFlag = otherFlag;
    }

    public void setScanActive(String scanActive) {
        this.scanActive = scanActive;
    }

    public void setContractProductCode(String contractProductCode) {
        this.contractProductCode = contractProductCode;
    }

    public void setAliasModelCode(String aliasModelCode) {
        this.aliasModelCode = aliasModelCode;
    }

    /**
     * Two requests are equal when every field matches: the boolean and the three ints with ==, and
     * each reference field by value. The comparison returns false at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddDeviceModelRequest)) return false;
        final AddDeviceModelRequest other = (AddDeviceModelRequest) o;
        // Asking the other object's canEqual, not just checking instanceof, keeps equality
        // symmetric with subclasses. A subclass that overrides canEqual to accept only its own
        // type will refuse a plain AddDeviceModelRequest, so neither side reports equality.
        if (!other.canEqual(this)) return false;
        // Primitive fields are compared first because they are cheap, so requests that differ in
        // flags or types are rejected before any string or list comparison runs.
        if (this.isIotDevice() != other.isIotDevice()) return false;
        if (this.getMasterSlaveType() != other.getMasterSlaveType()) return false;
        if (this.getAllowUnbindFlag() != other.getAllowUnbindFlag()) return false;
        if (this.getPictureType() != other.getPictureType()) return false;
        final Object this$deviceModelName = this.getDeviceModelName();
        final Object other$deviceModelName = other.getDeviceModelName();
        // Null-safe comparison used for every reference field below: both null counts as equal,
        // one null counts as unequal, otherwise the field's own equals decides. For example,
        // deviceModelName null here and "" on the other side returns false.
        if (this$deviceModelName == null ? other$deviceModelName != null : !this$deviceModelName.equals(other$deviceModelName))
            return false;
        final Object this$deviceModelCode = this.getDeviceModelCode();
        final Object other$deviceModelCode = other.getDeviceModelCode();
        if (this$deviceModelCode == null ? other$deviceModelCode != null : !this$deviceModelCode.equals(other$deviceModelCode))
            return false;
        final Object this$deviceTypeId = this.getDeviceTypeId();
        final Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        final Object this$deviceOsType = this.getDeviceOsType();
        final Object other$deviceOsType = other.getDeviceOsType();
        if (this$deviceOsType == null ? other$deviceOsType != null : !this$deviceOsType.equals(other$deviceOsType))
            return false;
        final Object this$manufacturerId = this.getManufacturerId();
        final Object other$manufacturerId = other.getManufacturerId();
        if (this$manufacturerId == null ? other$manufacturerId != null : !this$manufacturerId.equals(other$manufacturerId))
            return false;
        final Object this$deviceModelImgUrl = this.getDeviceModelImgUrl();
        final Object other$deviceModelImgUrl = other.getDeviceModelImgUrl();
        if (this$deviceModelImgUrl == null ? other$deviceModelImgUrl != null : !this$deviceModelImgUrl.equals(other$deviceModelImgUrl))
            return false;
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
        final Object this$iotChannelType = this.getIotChannelType();
        final Object other$iotChannelType = other.getIotChannelType();
        if (this$iotChannelType == null ? other$iotChannelType != null : !this$iotChannelType.equals(other$iotChannelType))
            return false;
        final Object this$iotChannelAuthKey = this.getIotChannelAuthKey();
        final Object other$iotChannelAuthKey = other.getIotChannelAuthKey();
        if (this$iotChannelAuthKey == null ? other$iotChannelAuthKey != null : !this$iotChannelAuthKey.equals(other$iotChannelAuthKey))
            return false;
        final Object this$devicePhysicsModel = this.getDevicePhysicsModel();
        final Object other$devicePhysicsModel = other.getDevicePhysicsModel();
        if (this$devicePhysicsModel == null ? other$devicePhysicsModel != null : !this$devicePhysicsModel.equals(other$devicePhysicsModel))
            return false;
        final Object this$imgRecognitionUrl = this.getImgRecognitionUrl();
        final Object other$imgRecognitionUrl = other.getImgRecognitionUrl();
        if (this$imgRecognitionUrl == null ? other$imgRecognitionUrl != null : !this$imgRecognitionUrl.equals(other$imgRecognitionUrl))
            return false;
        // List equality follows the java.util.List contract: same size and equal elements in the
        // same positions. So two usage lists holding the same DTOs in a different order make the
        // requests unequal.
        final Object this$deviceUsageList = this.getDeviceUsageList();
        final Object other$deviceUsageList = other.getDeviceUsageList();
        if (this$deviceUsageList == null ? other$deviceUsageList != null : !this$deviceUsageList.equals(other$deviceUsageList))
            return false;
        final Object this$subDeviceList = this.getSubDeviceList();
        final Object other$subDeviceList = other.getSubDeviceList();
        // Sub-device lists are compared the same way, so both the order and each SubDeviceDTO's
        // equals matter.
        if (this$subDeviceList == null ? other$subDeviceList != null : !this$subDeviceList.equals(other$subDeviceList))
            return false;
        final Object this$softwareFlag = this.getSoftwareFlag();
        final Object other$softwareFlag = other.getSoftwareFlag();
        if (this$softwareFlag == null ? other$softwareFlag != null : !this$softwareFlag.equals(other$softwareFlag))
            return false;
        final Object this$productCode = this.getProductCode();
        final Object other$productCode = other.getProductCode();
        if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
            return false;
        final Object this$otherFlag = this.getOtherFlag();
        final Object other$otherFlag = other.getOtherFlag();
        if (this$otherFlag == null ? other$otherFlag != null : !this$otherFlag.equals(other$otherFlag)) return false;
        final Object this$scanActive = this.getScanActive();
        final Object other$scanActive = other.getScanActive();
        if (this$scanActive == null ? other$scanActive != null : !this$scanActive.equals(other$scanActive))
            return false;
        final Object this$contractProductCode = this.getContractProductCode();
        final Object other$contractProductCode = other.getContractProductCode();
        if (this$contractProductCode == null ? other$contractProductCode != null : !this$contractProductCode.equals(other$contractProductCode))
            return false;
        final Object this$aliasModelCode = this.getAliasModelCode();
        final Object other$aliasModelCode = other.getAliasModelCode();
        if (this$aliasModelCode == null ? other$aliasModelCode != null : !this$aliasModelCode.equals(other$aliasModelCode))
            return false;
        // Reached only when all fields compared above matched; any field added to the class must
        // also be checked here, or two requests differing only in that field would be equal.
        return true;
    }

    /**
     * Overridable hook used by equals; a subclass that adds fields should override it to accept
     * only its own type, so mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddDeviceModelRequest;
    }

    /**
     * Folds each field into an int with result = result * 59 + fieldHash, in the same field set
     * equals uses, so equal requests always get equal hash codes. Worked start: with isIotDevice
     * true and masterSlaveType 2, result goes 1 → 1*59+79 = 138 → 138*59+2 = 8144.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The boolean contributes 79 for true and 97 for false, so flipping it changes the hash
        // even when every other field is the same.
        result = result * PRIME + (this.isIotDevice() ? 79 : 97);
        // The int fields are added as they are, so a negative or zero value is valid input and
        // simply shifts the result.
        result = result * PRIME + this.getMasterSlaveType();
        result = result * PRIME + this.getAllowUnbindFlag();
        result = result * PRIME + this.getPictureType();
        final Object $deviceModelName = this.getDeviceModelName();
        // A null reference field contributes the fixed value 43. For example, with isIotDevice
        // false and all three ints zero, the running value before this line is 156*59*59*59, and a
        // null name adds 43.
        result = result * PRIME + ($deviceModelName == null ? 43 : $deviceModelName.hashCode());
        final Object $deviceModelCode = this.getDeviceModelCode();
        result = result * PRIME + ($deviceModelCode == null ? 43 : $deviceModelCode.hashCode());
        final Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        final Object $deviceOsType = this.getDeviceOsType();
        result = result * PRIME + ($deviceOsType == null ? 43 : $deviceOsType.hashCode());
        final Object $manufacturerId = this.getManufacturerId();
        result = result * PRIME + ($manufacturerId == null ? 43 : $manufacturerId.hashCode());
        final Object $deviceModelImgUrl = this.getDeviceModelImgUrl();
        result = result * PRIME + ($deviceModelImgUrl == null ? 43 : $deviceModelImgUrl.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $iotChannelType = this.getIotChannelType();
        result = result * PRIME + ($iotChannelType == null ? 43 : $iotChannelType.hashCode());
        final Object $iotChannelAuthKey = this.getIotChannelAuthKey();
        result = result * PRIME + ($iotChannelAuthKey == null ? 43 : $iotChannelAuthKey.hashCode());
        final Object $devicePhysicsModel = this.getDevicePhysicsModel();
        result = result * PRIME + ($devicePhysicsModel == null ? 43 : $devicePhysicsModel.hashCode());
        final Object $imgRecognitionUrl = this.getImgRecognitionUrl();
        result = result * PRIME + ($imgRecognitionUrl == null ? 43 : $imgRecognitionUrl.hashCode());
        final Object $deviceUsageList = this.getDeviceUsageList();
        // List hash codes follow the List contract: computed from the elements in order.
        // Reordering the list, or changing an element after it was set, changes this request's
        // hash, which matters if the request is already a key in a hash-based collection.
        result = result * PRIME + ($deviceUsageList == null ? 43 : $deviceUsageList.hashCode());
        final Object $subDeviceList = this.getSubDeviceList();
        result = result * PRIME + ($subDeviceList == null ? 43 : $subDeviceList.hashCode());
        final Object $softwareFlag = this.getSoftwareFlag();
        result = result * PRIME + ($softwareFlag == null ? 43 : $softwareFlag.hashCode());
        final Object $productCode = this.getProductCode();
        result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
        final Object $otherFlag = this.getOtherFlag();
        result = result * PRIME + ($otherFlag == null ? 43 : $otherFlag.hashCode());
        final Object $scanActive = this.getScanActive();
        result = result * PRIME + ($scanActive == null ? 43 : $scanActive.hashCode());
        final Object $contractProductCode = this.getContractProductCode();
        result = result * PRIME + ($contractProductCode == null ? 43 : $contractProductCode.hashCode());
        final Object $aliasModelCode = this.getAliasModelCode();
        result = result * PRIME + ($aliasModelCode == null ? 43 : $aliasModelCode.hashCode());
        // The int arithmetic wraps on overflow rather than failing, so large or negative results
        // are normal.
        return result;
    }

    /**
     * Prints every field in declaration order as name=value, using each value's own toString; null
     * fields print as "null" and lists print their elements.
     */
    @Override
    public String toString() {
        return "AddDeviceModelRequest(deviceModelName=" + this.getDeviceModelName() + ", deviceModelCode=" + this.getDeviceModelCode() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceOsType=" + this.getDeviceOsType() + ", manufacturerId=" + this.getManufacturerId() + ", deviceModelImgUrl=" + this.getDeviceModelImgUrl() + ", creatorId=" + this.getCreatorId() + ", isIotDevice=" + this.isIotDevice() + ", iotChannelType=" + this.getIotChannelType() + ", iotChannelAuthKey=" + this.getIotChannelAuthKey() + ", devicePhysicsModel=" + this.getDevicePhysicsModel() + ", imgRecognitionUrl=" + this.getImgRecognitionUrl() + ", masterSlaveType=" + this.getMasterSlaveType() + ", allowUnbindFlag=" + this.getAllowUnbindFlag() + ", pictureType=" + this.getPictureType() + ", deviceUsageList=" + this.getDeviceUsageList() + ", subDeviceList=" + this.getSubDeviceList() + ", softwareFlag=" + this.getSoftwareFlag() + ", productCode=" + this.getProductCode() + ", otherFlag=" + this.getOtherFlag() + ", scanActive=" + this.getScanActive() + ", contractProductCode=" + this.getContractProductCode() + ", aliasModelCode=" + this.getAliasModelCode() + ")";
    }
}
