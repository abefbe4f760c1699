/*
 * Wraps a single KmDeviceDTO list; equality, hashing and the text form all delegate to that list.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.KmDeviceDTO;

import java.util.List;

public class QueryKmDeviceRespond {

    private List<KmDeviceDTO> kmDevices;

    public List<KmDeviceDTO> getKmDevices() {
        return kmDevices;
    }

    public void setKmDevices(List<KmDeviceDTO> kmDevices) {
        this.kmDevices = kmDevices;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryKmDeviceRespond)) return false;
        final QueryKmDeviceRespond other = (QueryKmDeviceRespond) o;
        if (!other.canEqual((Object) this)) return false;
        // Both null counts as equal; otherwise List.equals decides, which requires the same
        // elements in the same order.
        final Object this$list = this.getKmDevices();
        final Object other$list = other.getKmDevices();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryKmDeviceRespond;
    }

    @Override
    public int hashCode() {
        // A null list gives 1*59+43 = 102; an empty list gives 1*59+1 = 60, so null and empty hash
        // differently.
        final int PRIME = 59;
        int result = 1;
        final Object $list = this.getKmDevices();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryKmDeviceRespond(kmDevices=" + this.getKmDevices() + ")";
    }
}
