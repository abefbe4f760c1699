/*
 * Wraps one TicketOutletDTO for a call that creates or updates a ticket outlet. ticketOutletInfo
 * is null until setTicketOutletInfo supplies it, so a receiver must check it.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 新增或修改分单函数请求类
 */
public class AddOrModifyTicketOutletRequest extends BaseRequest {
    private TicketOutletDTO ticketOutletInfo;

    public TicketOutletDTO getTicketOutletInfo() {
        return ticketOutletInfo;
    }

    public void setTicketOutletInfo(TicketOutletDTO ticketOutletInfo) {
        this.ticketOutletInfo = ticketOutletInfo;
    }

}
