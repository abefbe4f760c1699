/*
 * Holds the data for creating an invoice for one order: a print flag, the total amount, the
 * invoice kind and the order id. Each field is reached through a plain getter and setter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;

public class CreateInvoiceRequest extends BaseRequest {

    /**
     * Boxed Boolean, so it stays null until set, and readers must handle null as well as true and
     * false.
     */
    private Boolean needPrint;
    /**
     * 开票总金额*
     */
    private Long invoiceTotalFee;

    /**
     * 开票类型*
     */
    private InvoiceKindEnum invoiceKind;

    /**
     * 订单号*
     */
    private String orderId;

    public Long getInvoiceTotalFee() {
        return invoiceTotalFee;
    }

    public void setInvoiceTotalFee(Long invoiceTotalFee) {
        this.invoiceTotalFee = invoiceTotalFee;
    }

    public InvoiceKindEnum getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(InvoiceKindEnum invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(Boolean needPrint) {
        this.needPrint = needPrint;
    }

    @Override
    public String toString() {
        // Builds the text from this class's fields first, then appends the base request's own
        // toString output after the closing brace.
        return "CreateInvoiceRequest{" +
                "invoiceTotalFee=" + invoiceTotalFee +
                ", invoiceKind=" + invoiceKind +
                ", orderId='" + orderId + '\'' +
                "} " + super.toString();
    }
}
