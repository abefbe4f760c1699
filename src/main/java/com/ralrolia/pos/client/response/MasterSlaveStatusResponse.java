/*
 * Wraps a single MasterSlaveStatusEnum value in a mutable response bean. equals, hashCode and
 * toString all depend on that one field alone.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;

public class MasterSlaveStatusResponse{

    /**
     * Stays null until the setter is called, and equals treats two unset instances as equal.
     */
    private MasterSlaveStatusEnum statusEnum;

    public MasterSlaveStatusEnum getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(MasterSlaveStatusEnum statusEnum) {
        this.statusEnum = statusEnum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MasterSlaveStatusResponse)) return false;
        final MasterSlaveStatusResponse other = (MasterSlaveStatusResponse) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$statusEnum = this.getStatusEnum();
        final Object other$statusEnum = other.getStatusEnum();
        if (this$statusEnum == null ? other$statusEnum != null : !this$statusEnum.equals(other$statusEnum))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MasterSlaveStatusResponse;
    }

    /**
     * An unset status gives 1 * 59 + 43 = 102. When a status is set the result is 59 plus the
     * enum's identity-based hash, which can differ between runs.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $statusEnum = this.getStatusEnum();
        result = result * PRIME + ($statusEnum == null ? 43 : $statusEnum.hashCode());
        return result;
    }

    public String toString() {
        return "MasterSlaveStatusResponse(statusEnum=" + this.getStatusEnum() + ")";
    }
}
