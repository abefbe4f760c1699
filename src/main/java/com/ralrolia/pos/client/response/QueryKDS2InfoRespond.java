/*
 * Reply for a KDS query carrying a DeviceDTO list and two free-form strings for KDS control mode
 * and POS type. Equality, hashing and the text form cover all three fields with null-safe
 * comparison.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceDTO;

import java.util.List;

public class QueryKDS2InfoRespond {
    //kds设备信息
    private List<DeviceDTO> devices;
    //当前门店kds控制方式
    private String kdsType;
    //当前pos类型
    private String posType;

    /**
     * Returns the stored list itself, so callers that modify it also modify this response.
     */
    public List<DeviceDTO> getDevices() {
        return devices;
    }

    public String getKdsType() {
        return kdsType;
    }

    public String getPosType() {
        return posType;
    }

    /**
     * Stores the given reference, so later changes to that list are visible here.
     */
    public void setDevices(List<DeviceDTO> devices) {
        this.devices = devices;
    }

    public void setKdsType(String kdsType) {
        this.kdsType = kdsType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryKDS2InfoRespond)) return false;
        final QueryKDS2InfoRespond other = (QueryKDS2InfoRespond) o;
        if (!other.canEqual((Object) this)) return false;
        // Lists compare element by element in order; kdsType and posType compare as exact,
        // case-sensitive strings, so "A" and "a" do not match.
        final Object this$devices = this.getDevices();
        final Object other$devices = other.getDevices();
        if (this$devices == null ? other$devices != null : !this$devices.equals(other$devices)) return false;
        final Object this$kdsType = this.getKdsType();
        final Object other$kdsType = other.getKdsType();
        if (this$kdsType == null ? other$kdsType != null : !this$kdsType.equals(other$kdsType)) return false;
        final Object this$posType = this.getPosType();
        final Object other$posType = other.getPosType();
        if (this$posType == null ? other$posType != null : !this$posType.equals(other$posType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryKDS2InfoRespond;
    }

    @Override
    public int hashCode() {
        // Same fold as the other responses: with every field null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $devices = this.getDevices();
        result = result * PRIME + ($devices == null ? 43 : $devices.hashCode());
        final Object $kdsType = this.getKdsType();
        result = result * PRIME + ($kdsType == null ? 43 : $kdsType.hashCode());
        final Object $posType = this.getPosType();
        result = result * PRIME + ($posType == null ? 43 : $posType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each device prints through DeviceDTO's own toString, called by the list's string form.
        return "QueryKDS2InfoRespond(devices=" + this.getDevices() + ", kdsType=" + this.getKdsType() + ", posType=" + this.getPosType() + ")";
    }
}
