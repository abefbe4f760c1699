/*
 * Asks for a goods summary for one ticket outlet id, with a flag for whether to forward by the
 * default printer.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GoodsSummaryRequest extends BaseRequest {

    /**
     * 分单id
     */
    private String ticketOutletId;

    /**
     * 是否按默认打印机转发
     */
    private boolean selfFlag = true;

    public String getTicketOutletId() {
        return ticketOutletId;
    }

    public void setTicketOutletId(String ticketOutletId) {
        this.ticketOutletId = ticketOutletId;
    }

    /**
     * Returns a primitive boolean, so the flag is never null and defaults to true until
     * setSelfFlag(false) is called.
     */
    public boolean isSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(boolean selfFlag) {
        this.selfFlag = selfFlag;
    }
}
