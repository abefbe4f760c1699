/*
 * Mutable data holder for one device connection's state: its name, device id, numeric type,
 * whether it is connected and its heartbeat interval. Every field is exposed through a plain
 * getter and setter, and toString prints all of them.
 */
package com.ralrolia.saas.pos.common.lan.server.dto;

public class ConnStatDTO {
    private String name;
    private String deviceId;
    private Integer type;
    private Boolean connected;
    /**
     * Starts at -1 rather than null, so an instance whose interval was never set reports -1 until
     * setHeartbeatInterval overwrites it.
     */
    private Integer heartbeatInterval = -1;

    public ConnStatDTO() {
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Integer getType() {
        return this.type;
    }

    public Boolean getConnected() {
        return this.connected;
    }

    public Integer getHeartbeatInterval() {
        return this.heartbeatInterval;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void setHeartbeatInterval(Integer heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public String toString() {
        // The super.toString() part is Object's class-name-and-hash form, so two instances with
        // equal fields still print differently.
        return "ConnStatDTO(super=" + super.toString() + ", name=" + this.getName() + ", deviceId=" + this.getDeviceId() + ", type=" + this.getType() + ", connected=" + this.getConnected() + ", heartbeatInterval=" + this.getHeartbeatInterval() + ")";
    }
}
