/*
 * Holds a boxed master flag, a device id, one address and the two address lists for a device, with
 * a Lombok toString.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class MasterIpSetupResultDTO {

    private Boolean isMaster;

    private String deviceId;

    private String ipAddr;

    /**
     * Unlike DeviceIpDTO, which keeps IPv4 and IPv6 addresses as sets, this holds each list as a
     * single string, so callers must produce and parse its text form.
     */
    private String ipv4List;

    private String ipv6List;

    public Boolean getIsMaster() {
        return isMaster;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getIpv4List() {
        return ipv4List;
    }

    public String getIpv6List() {
        return ipv6List;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setIpv4List(String ipv4List) {
        this.ipv4List = ipv4List;
    }

    public void setIpv6List(String ipv6List) {
        this.ipv6List = ipv6List;
    }
}
