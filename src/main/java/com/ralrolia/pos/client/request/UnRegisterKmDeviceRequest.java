/*
 * Carries a device key and an outside brand id. Although it extends BaseRequest, equals and
 * hashCode look only at these two fields, so inherited state is ignored when comparing or hashing.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

public class UnRegisterKmDeviceRequest extends BaseRequest {

    /**
     * Null until set, and compared with String.equals, so two keys must match character for
     * character.
     */
    private String deviceKey;

    private String outBrandId;

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UnRegisterKmDeviceRequest)) return false;
        UnRegisterKmDeviceRequest other = (UnRegisterKmDeviceRequest) o;
        // Lets a subclass veto equality through its own canEqual, which keeps the relation
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$deviceKey = this.getDeviceKey();
        Object other$deviceKey = other.getDeviceKey();
        if (this$deviceKey == null ? other$deviceKey != null : !this$deviceKey.equals(other$deviceKey)) return false;
        Object this$outBrandId = this.getOutBrandId();
        Object other$outBrandId = other.getOutBrandId();
        if (this$outBrandId == null ? other$outBrandId != null : !this$outBrandId.equals(other$outBrandId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UnRegisterKmDeviceRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 instead of the super hash. With both fields null the two steps give 102 and
        // then 6061.
        int result = 1;
        Object $deviceKey = this.getDeviceKey();
        result = result * PRIME + ($deviceKey == null ? 43 : $deviceKey.hashCode());
        Object $outBrandId = this.getOutBrandId();
        result = result * PRIME + ($outBrandId == null ? 43 : $outBrandId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the BaseRequest part and prints only the two own fields.
        return "UnRegisterKmDeviceRequest(deviceKey=" + this.getDeviceKey() + ", outBrandId=" + this.getOutBrandId() + ")";
    }
}
