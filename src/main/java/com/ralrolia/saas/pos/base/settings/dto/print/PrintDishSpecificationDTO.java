/*
 * Holds an on/off status and the ticket groups it applies to, with plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

public class PrintDishSpecificationDTO {

    //是否启用
    private Boolean status;

    //票组
    private List<String> ticketGroups;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<String> getTicketGroups() {
        return ticketGroups;
    }

    public void setTicketGroups(List<String> ticketGroups) {
        this.ticketGroups = ticketGroups;
    }

    /**
     * Status is boxed and may print as null, and the group list prints via List.toString.
     */
    @Override
    public String toString() {
        return "PrintDishSpecificationDTO{" +
            "status=" + status +
            ", ticketGroups=" + ticketGroups +
            '}';
    }
}
