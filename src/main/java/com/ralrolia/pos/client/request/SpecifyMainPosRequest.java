/*
 * Holds a device id, a shop id and a new and an original main address for re-pointing the main POS
 * of a shop. The fields have package access but are always read through the getters in equals,
 * hashCode and toString. Equality and hashing fold in the BaseRequest part through super before
 * the four own fields are compared, and null matches only null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

public class SpecifyMainPosRequest extends BaseRequest {

    /**
     * Package access, so classes in this package can assign it directly. The setters perform no
     * checks, so both routes store the value as given.
     */
    String deviceId;
    Long shopId;
    String mainIp;
    String oriMainIp;

    public String getDeviceId() {
        return this.deviceId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getMainIp() {
        return this.mainIp;
    }

    public String getOriMainIp() {
        return this.oriMainIp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setMainIp(String mainIp) {
        this.mainIp = mainIp;
    }

    public void setOriMainIp(String oriMainIp) {
        this.oriMainIp = oriMainIp;
    }

    @Override
    public String toString() {
        return "SpecifyMainPosRequest(deviceId=" + this.getDeviceId() + ", shopId=" + this.getShopId() + ", mainIp=" + this.getMainIp() + ", oriMainIp=" + this.getOriMainIp() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpecifyMainPosRequest)) return false;
        SpecifyMainPosRequest other = (SpecifyMainPosRequest) o;
        if (!other.canEqual((Object) this)) return false;
        // Compares the BaseRequest part, and a mismatch there ends the check before any own field
        // is read.
        if (!super.equals(o)) return false;
        Object this$shopId = this.getShopId();
        Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$deviceId = this.getDeviceId();
        Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        Object this$mainIp = this.getMainIp();
        Object other$mainIp = other.getMainIp();
        if (this$mainIp == null ? other$mainIp != null : !this$mainIp.equals(other$mainIp)) return false;
        Object this$oriMainIp = this.getOriMainIp();
        Object other$oriMainIp = other.getOriMainIp();
        if (this$oriMainIp == null ? other$oriMainIp != null : !this$oriMainIp.equals(other$oriMainIp)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SpecifyMainPosRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the super hash and adds four fields. With all four null this gives 12117361
        // times s plus 8983560, with s the super hash and int overflow wrapping.
        int result = super.hashCode();
        Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $mainIp = this.getMainIp();
        result = result * PRIME + ($mainIp == null ? 43 : $mainIp.hashCode());
        Object $oriMainIp = this.getOriMainIp();
        result = result * PRIME + ($oriMainIp == null ? 43 : $oriMainIp.hashCode());
        return result;
    }
}
