/*
 * Carries the inputs for a ticket outlet configuration check: a ticket type code and a list of
 * device id strings, on top of what BaseRequest holds. Equality, hashing and the text form all
 * read both fields through their getters and never call the superclass versions, so two requests
 * that differ only in inherited fields compare equal and hash alike.
 */
package com.ralrolia.saas.pos.base.settings.client.request.ticket;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 校验出品流程的请求
 */
public class CheckTicketOutletConfigRequest extends BaseRequest {

    private Integer ticketType;
    private List<String> deviceIdList;

    public Integer getTicketType() {
        return ticketType;
    }

    public List<String> getDeviceIdList() {
        return deviceIdList;
    }

    public void setTicketType(Integer ticketType) {
        this.ticketType = ticketType;
    }

    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckTicketOutletConfigRequest)) return false;
        final CheckTicketOutletConfigRequest other = (CheckTicketOutletConfigRequest) o;
        // The reverse canEqual call keeps equality symmetric: a subclass that overrides canEqual
        // to require its own type will refuse to equal a plain instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$ticketType = this.getTicketType();
        final Object other$ticketType = other.getTicketType();
        // The comparison is null-safe: two null ticket types count as equal, and exactly one null
        // does not.
        if (this$ticketType == null ? other$ticketType != null : !this$ticketType.equals(other$ticketType))
            return false;
        final Object this$deviceIdList = this.getDeviceIdList();
        final Object other$deviceIdList = other.getDeviceIdList();
        // List.equals is used here, so the device ids must match in the same order.
        if (this$deviceIdList == null ? other$deviceIdList != null : !this$deviceIdList.equals(other$deviceIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CheckTicketOutletConfigRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ticketType = this.getTicketType();
        // A null field contributes 43, so with both fields null the hash is (1*59+43)*59+43 =
        // 6061.
        result = result * PRIME + ($ticketType == null ? 43 : $ticketType.hashCode());
        final Object $deviceIdList = this.getDeviceIdList();
        result = result * PRIME + ($deviceIdList == null ? 43 : $deviceIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CheckTicketOutletConfigRequest(ticketType=" + this.getTicketType() + ", deviceIdList=" + this.getDeviceIdList() + ")";
    }
}
