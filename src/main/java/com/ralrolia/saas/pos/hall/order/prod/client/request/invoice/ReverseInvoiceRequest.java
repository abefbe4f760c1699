/*
 * Names an invoice to reverse by its UUID, the owning order's id and number, and the invoice kind.
 * All four fields start null and are filled through setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;

public class ReverseInvoiceRequest extends BaseRequest {
    private String invoiceUUID;
    private String orderId;
    private String orderNo;
    /**
     * Enum field, so it can hold only a constant that enum declares, or null.
     */
    private InvoiceKindEnum invoiceKind;

    public String getInvoiceUUID() {
        return invoiceUUID;
    }

    public void setInvoiceUUID(String invoiceUUID) {
        this.invoiceUUID = invoiceUUID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public InvoiceKindEnum getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(InvoiceKindEnum invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        // Reads each field through its getter and puts the base request's toString text first,
        // inside the super= entry.
        return "ReverseInvoiceRequest(super=" + super.toString() + ", invoiceUUID=" + getInvoiceUUID() + ", orderId=" + getOrderId() + ", orderNo=" + getOrderNo() + ", invoiceKind=" + getInvoiceKind() + ")";
    }
}
