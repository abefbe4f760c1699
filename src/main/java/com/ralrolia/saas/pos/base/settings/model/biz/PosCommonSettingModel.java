/*
 * Generic setting record that adds to BaseModel the keys locating a setting (level, data, related
 * data, device, type and subtypes), its value of caller-chosen type T, and sort order, version and
 * status. It holds data only: accessors read and write fields directly, and toString chains
 * BaseModel's output.
 */
package com.ralrolia.saas.pos.base.settings.model.biz;

import com.ralrolia.saas.pos.base.settings.model.BaseModel;

/**
 * T is whatever type the setting value takes, so one class serves every setting kind;
 * CommonSettingClient.saveBatch accepts lists of it.
 */
public class PosCommonSettingModel<T> extends BaseModel {


    /**
     * Starts as "2" on every new instance and keeps that unless setLevel is called, so a fresh
     * instance never has a null level.
     */
    private String level = "2";

    /**
     * 主体ID。非店铺级，非设备接口，则主体ID=店铺ID
     */
    private String dataId;

    /**
     * 关联ID。例如：打印机id
     */
    private String relateDataId;

    /**
     * 设备ID。非设备接口，设备ID=0
     */
    private String deviceId;

    /**
     * 配置类型
     */
    private String type;

    /**
     * 子类型。非必填，只限业务自己使用，请勿写该字段时用作业务
     */
    private String subType;

    /**
     * 三方类型。非必填，设置三方类型
     */
    private String thirdType;

    /**
     * 配置值
     */
    private T value;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * version_key
     */
    private Long version;

    /**
     * 状态
     */
    private Integer statusFlag;

    public String getLevel() {
        return level;
    }

    public String getDataId() {
        return dataId;
    }

    public String getRelateDataId() {
        return relateDataId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getThirdType() {
        return thirdType;
    }

    /**
     * Returns the stored value without conversion, so callers must know which T was used when the
     * model was built.
     */
    public T getValue() {
        return value;
    }

    public Integer getSort() {
        return sort;
    }

    public Long getVersion() {
        return version;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setRelateDataId(String relateDataId) {
        this.relateDataId = relateDataId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    /**
     * The output nests the parent text, e.g. "PosCommonSettingModel(super=BaseModel(super=...,
     * id=1), level=2, ...)", and value prints through its own toString.
     */
    public String toString() {
        return "PosCommonSettingModel(super=" + super.toString() + ", level=" + this.getLevel() + ", dataId=" + this.getDataId() + ", relateDataId=" + this.getRelateDataId() + ", deviceId=" + this.getDeviceId() + ", type=" + this.getType() + ", subType=" + this.getSubType() + ", thirdType=" + this.getThirdType() + ", value=" + this.getValue() + ", sort=" + this.getSort() + ", version=" + this.getVersion() + ", statusFlag=" + this.getStatusFlag() + ")";
    }
}
