/*
 * Holds one pickup cabinet's id, code and name as plain strings with getters and setters and no
 * checks, so any of them may be null.
 */
package com.ralrolia.saas.pos.kds.dto;

public class CabinetDto {
    // 取餐柜id
    private String cabinetId;

    // 取餐柜编码
    private String deviceId;

    /**
     * These accessors sit above the cabinetName field they use, and where they sit in the source
     * has no effect on them.
     */
    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    // 取餐柜名称
    private String cabinetName;

    public String getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(String cabinetId) {
        this.cabinetId = cabinetId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
