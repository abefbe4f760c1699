/*
 * The result of a history order query. It pairs an untyped order payload with its invoice info
 * through plain accessors.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

public class HistoryKposOrderQueryResponse {

    /**
     * joinMapping useKeyFileName = dataKposOrderInfo
     */
    private Object dataKposOrderInfo;

    private OrderInvoiceInfo orderInvoiceInfo;


    /**
     * The payload is typed as Object, so callers must cast or serialize it themselves.
     */
    public Object getDataKposOrderInfo() {
        return dataKposOrderInfo;
    }

    public void setDataKposOrderInfo(Object dataKposOrderInfo) {
        this.dataKposOrderInfo = dataKposOrderInfo;
    }

    public OrderInvoiceInfo getOrderInvoiceInfo() {
        return orderInvoiceInfo;
    }

    public void setOrderInvoiceInfo(OrderInvoiceInfo orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
    }

    /**
     * Both fields go in through their own toString, so how much detail shows depends on the
     * runtime types; null fields print as "null".
     */
    @Override
    public String toString() {
        return "HistoryKposOrderQueryResponse{" +
                "dataKposOrderInfo=" + dataKposOrderInfo +
                ", orderInvoiceInfo=" + orderInvoiceInfo +
                '}';
    }
}
