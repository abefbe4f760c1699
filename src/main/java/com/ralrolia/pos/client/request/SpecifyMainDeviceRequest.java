/*
 * Carries a request to switch which POS device acts as main for one shop: the shop id plus the new
 * and the previous main device ids, set through plain setters with no validation. Equality and
 * hashing combine the BaseRequest part, reached through super, with the three own fields. Two
 * requests match only when the inherited comparison succeeds and every own field matches, and a
 * null field matches only null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

public class SpecifyMainDeviceRequest extends BaseRequest {

    /**
     * Boxed, so it stays null until set, and null takes part in equals and hashCode like any other
     * value.
     */
    private Long shopId;

    /**
     * 新的主POS设备id
     */
    private String mainId;

    /**
     * 原来的主POS设备id
     */
    private String oriMainId;


    public Long getShopId() {
        return shopId;
    }

    public String getMainId() {
        return mainId;
    }

    public String getOriMainId() {
        return oriMainId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setOriMainId(String oriMainId) {
        this.oriMainId = oriMainId;
    }

    @Override
    public String toString() {
        return "SpecifyMainDeviceRequest(shopId=" + this.getShopId() + ", mainId=" + this.getMainId() + ", oriMainId=" + this.getOriMainId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpecifyMainDeviceRequest)) return false;
        SpecifyMainDeviceRequest other = (SpecifyMainDeviceRequest) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // cannot end up equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$shopId = this.getShopId();
        Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$mainId = this.getMainId();
        Object other$mainId = other.getMainId();
        if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
        Object this$oriMainId = this.getOriMainId();
        Object other$oriMainId = other.getOriMainId();
        if (this$oriMainId == null ? other$oriMainId != null : !this$oriMainId.equals(other$oriMainId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SpecifyMainDeviceRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the BaseRequest hash so inherited state affects the result. With all three
        // fields null the result is 205379 times s plus 152263, where s is the super hash,
        // wrapping on int overflow.
        int result = super.hashCode();
        Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $mainId = this.getMainId();
        result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
        Object $oriMainId = this.getOriMainId();
        result = result * PRIME + ($oriMainId == null ? 43 : $oriMainId.hashCode());
        return result;
    }
}
