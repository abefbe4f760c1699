/*
 * Stores one KDS device setting row as four strings: a record id, the device id, a module code
 * naming the setting, and that setting's value. SettingsListDTO carries a list of these rows.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

public class KdsSettingsDTO {
    private String id;
    private String deviceId;
    private String moduleCode;
    /**
     * Opaque text whose format depends on moduleCode; it is not parsed or validated here.
     */
    private String moduleValue;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleValue() {
        return moduleValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleValue(String moduleValue) {
        this.moduleValue = moduleValue;
    }

    @Override
    public String toString() {
        // super.toString() resolves to Object's version, adding the class name and hash before the
        // fields.
        return "KdsSettingsDTO(super=" + super.toString() + ", id=" + getId() + ", deviceId=" + getDeviceId() + ", moduleCode=" + getModuleCode() + ", moduleValue=" + getModuleValue() + ")";
    }
}
