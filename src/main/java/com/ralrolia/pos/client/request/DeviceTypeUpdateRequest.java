/*
 * Input for editing an existing device category, identified by deviceTypeId and uuid, with the
 * same editable fields as the add request. Accessors are written by hand, so each setter is a
 * plain assignment with no null check, whatever the field annotations say. The class has no
 * equals, hashCode or toString of its own.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.NonNull;

public class DeviceTypeUpdateRequest extends BaseRequest {

    /**
     * Nothing in this class requires deviceTypeId to be set.
     */
    private String deviceTypeId;

    /**
     *UUID
     */
    private String uuid;

    /**
     * 设备分类编号,当前默认传该字段
     */
    private String deviceTypeCode = "MANUALLY_ENTER_THE_PRESET_VALUE";

    /**
     * 设备分类名称
     */
    @NonNull
    private String deviceTypeName;

    /**
     * 父分类
     */
    @NonNull
    private String parentId;

    /**
     * 主从设备类型
     */
    @NonNull
    private int masterSlaveType;

    /**
     * 设备图片类型
     */
    @NonNull
    private int pictureType;

    /**
     * 编号
     */
    @NonNull
    private int number;

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * masterSlaveType, pictureType and number are primitives, so an unset value reads as 0 rather
     * than null.
     */
    public int getMasterSlaveType() {
        return masterSlaveType;
    }

    public void setMasterSlaveType(int masterSlaveType) {
        this.masterSlaveType = masterSlaveType;
    }

    public int getPictureType() {
        return pictureType;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
