/*
 * Wraps several DinnerModifyOrderRequest entries in one BaseRequest, so a batch of order updates
 * travels together with the ticket exit ids and the receipt types whose print data should come
 * back. The class only stores the three lists.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 批量订单操作请求
 */
public class BatchOrderRequest extends BaseRequest {

    /**
     * 取单id
     */
    private List<String> ticketExitIds;

    /**
     * 需要返回的打印数据类型
     */
    private List<String> receiptTypes;

    /**
     * 订单数据
     */
    private List<DinnerModifyOrderRequest> dinnerModifyOrderRequestList;

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    /**
     * Each element is a full DinnerModifyOrderRequest, which carries its own receiptTypes and
     * ticketExitIds besides the ones held here.
     */
    public List<DinnerModifyOrderRequest> getDinnerModifyOrderRequestList() {
        return dinnerModifyOrderRequestList;
    }

    public void setDinnerModifyOrderRequestList(List<DinnerModifyOrderRequest> dinnerModifyOrderRequestList) {
        this.dinnerModifyOrderRequestList = dinnerModifyOrderRequestList;
    }
}
