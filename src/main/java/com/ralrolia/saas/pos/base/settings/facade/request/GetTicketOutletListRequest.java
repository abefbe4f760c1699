/*
 * Filters a ticket outlet list by a list of Integer types and defines value equality on that list
 * plus the base request.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 获取门店分单函数请求
 */

public class GetTicketOutletListRequest extends BaseRequest {

    /**
     * 按钮分单函数类型
     */
    private List<Integer> ticketOutletTypes;

    public List<Integer> getTicketOutletTypes() {
        return ticketOutletTypes;
    }

    public void setTicketOutletTypes(List<Integer> ticketOutletTypes) {
        this.ticketOutletTypes = ticketOutletTypes;
    }

    @Override
    public String toString() {
        // Prints only the type list. The base request's fields do not appear here, although equals
        // and hashCode do include them.
        return "GetTicketOutletListRequest(ticketOutletTypes=" + this.getTicketOutletTypes() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetTicketOutletListRequest)) {
            return false;
        } else {
            GetTicketOutletListRequest other = (GetTicketOutletListRequest)o;
            // Checks canEqual in both directions, so a subclass that overrides canEqual is never
            // equal to a plain instance, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$ticketOutletTypes = this.getTicketOutletTypes();
                Object other$ticketOutletTypes = other.getTicketOutletTypes();
                // Two null lists count as equal. A null list against a non-null list is unequal,
                // and non-null lists are compared element by element through List.equals.
                if (this$ticketOutletTypes == null) {
                    if (other$ticketOutletTypes != null) {
                        return false;
                    }
                } else if (!this$ticketOutletTypes.equals(other$ticketOutletTypes)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetTicketOutletListRequest;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $ticketOutletTypes = this.getTicketOutletTypes();
        // Mixes the base hash with the list's hash using 59 as the multiplier and 43 for a null
        // list. For example, a base hash of 1 and a null list give 1*59+43 = 102.
        result = result * 59 + ($ticketOutletTypes == null ? 43 : $ticketOutletTypes.hashCode());
        return result;
    }
}
