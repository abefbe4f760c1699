/*
 * Wraps a single KposDeviceDTO list; equals, hashCode and toString all delegate to that list.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.KposDeviceDTO;

import java.util.List;

public class QueryKposDeviceListRepond {

    private List<KposDeviceDTO> kposDevices;


    public List<KposDeviceDTO> getKposDevices() {
        return kposDevices;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so outside changes to it change this
     * object's equality and hash.
     */
    public void setKposDevices(List<KposDeviceDTO> kposDevices) {
        this.kposDevices = kposDevices;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryKposDeviceListRepond)) return false;
        final QueryKposDeviceListRepond other = (QueryKposDeviceListRepond) o;
        if (!other.canEqual((Object) this)) return false;
        // Null-safe: two null lists match. Non-null lists must hold equal devices in the same
        // order.
        final Object this$list = this.getKposDevices();
        final Object other$list = other.getKposDevices();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryKposDeviceListRepond;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 102 and an empty list to 60, from 1*59+43 and 1*59+1.
        final int PRIME = 59;
        int result = 1;
        final Object $list = this.getKposDevices();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryKposDeviceListRepond(kposDevices=" + this.getKposDevices() + ")";
    }
}
