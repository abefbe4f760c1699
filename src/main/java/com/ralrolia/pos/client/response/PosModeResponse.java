/*
 * Holds a device mode plus a main device's IP and id, with value equality, hashing and a text form
 * over all three fields. The fields are package-private, so code in the same package can read and
 * write them without going through the accessors.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.DeviceModeEnum;

public class PosModeResponse {
    DeviceModeEnum mode;
    String mainIp;
    String mainId;

    public DeviceModeEnum getMode() {
        return mode;
    }

    public String getMainIp() {
        return mainIp;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMode(DeviceModeEnum mode) {
        this.mode = mode;
    }

    public void setMainIp(String mainIp) {
        this.mainIp = mainIp;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PosModeResponse)) return false;
        final PosModeResponse other = (PosModeResponse) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mode = this.getMode();
        final Object other$mode = other.getMode();
        // For an enum, equals is identity, so the check matches only the very same constant.
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) return false;
        final Object this$mainIp = this.getMainIp();
        final Object other$mainIp = other.getMainIp();
        if (this$mainIp == null ? other$mainIp != null : !this$mainIp.equals(other$mainIp)) return false;
        final Object this$mainId = this.getMainId();
        final Object other$mainId = other.getMainId();
        if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosModeResponse;
    }

    @Override
    public int hashCode() {
        // Each field adds 43 when null; an instance with all three fields null hashes to
        // ((1*59+43)*59+43)*59+43 = 357642. The mode's contribution is the enum constant's
        // identity hash, so the result can differ between JVM runs and should not be stored.
        final int PRIME = 59;
        int result = 1;
        final Object $mode = this.getMode();
        result = result * PRIME + ($mode == null ? 43 : $mode.hashCode());
        final Object $mainIp = this.getMainIp();
        result = result * PRIME + ($mainIp == null ? 43 : $mainIp.hashCode());
        final Object $mainId = this.getMainId();
        result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PosModeResponse(mode=" + this.getMode() + ", mainIp=" + this.getMainIp() + ", mainId=" + this.getMainId() + ")";
    }
}
