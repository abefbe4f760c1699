/*
 * Requests a pre-checkout receipt for one order, with an option to show a scan-to-pay code and an
 * optional list of ticket ids to print.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PrintPreCheckoutReceiptRequest extends BaseRequest {

    private String orderId;

    /**
     * Set explicitly to false, the same as the primitive default, so the scan-pay code stays off
     * unless setShowScanPayCode(true) is called.
     */
    private boolean showScanPayCode=false;

    /**
     * 非必要入参，指定打印票据
     */
    private List<String> ticketExitIds;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isShowScanPayCode() {
        return showScanPayCode;
    }

    public void setShowScanPayCode(boolean showScanPayCode) {
        this.showScanPayCode = showScanPayCode;
    }

    /**
     * Null means no specific tickets were named; the list is returned exactly as stored.
     */
    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }
}
