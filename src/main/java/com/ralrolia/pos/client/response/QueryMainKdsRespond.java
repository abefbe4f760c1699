/*
 * Holds one DeviceDTO; equals and hashCode delegate to that object's own equals and hashCode, so
 * this wrapper's value semantics follow whatever DeviceDTO defines.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceDTO;

public class QueryMainKdsRespond {

    private DeviceDTO deviceDTO;

    public DeviceDTO getDeviceDTO() {
        return deviceDTO;
    }

    public void setDeviceDTO(DeviceDTO deviceDTO) {
        this.deviceDTO = deviceDTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryMainKdsRespond)) return false;
        final QueryMainKdsRespond other = (QueryMainKdsRespond) o;
        if (!other.canEqual((Object) this)) return false;
        // Two wrappers match when both devices are null, or when deviceDTO.equals reports the two
        // devices equal.
        final Object this$deviceDTO = this.getDeviceDTO();
        final Object other$deviceDTO = other.getDeviceDTO();
        if (this$deviceDTO == null ? other$deviceDTO != null : !this$deviceDTO.equals(other$deviceDTO)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryMainKdsRespond;
    }

    @Override
    public int hashCode() {
        // A null device gives 1*59+43 = 102; otherwise the result is 59 plus the device's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $deviceDTO = this.getDeviceDTO();
        result = result * PRIME + ($deviceDTO == null ? 43 : $deviceDTO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryMainKdsRespond(deviceDTO=" + this.getDeviceDTO() + ")";
    }
}
