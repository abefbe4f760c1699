/*
 * Carries what an invoice sync needs: ids for the invoice, the local order and the cloud order, a
 * system-sync flag and an optional invoice DTO. Each field has a plain getter and setter, and
 * toString joins them with the base request text.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;

public class SyncCloudInvoiceRequest extends BaseRequest {
    private String invoiceUUID;

    private String orderNo;

    private String orderId;

    private String cloudOrderNo;

    /**
     * Primitive boolean, so it can never be null; it stays false unless a caller sets it to true.
     */
    private boolean systemSync = false;

    /**
     * The setter stores the caller's reference. toString calls this object's own toString, so its
     * text appears inside this request's text.
     */
    private InvoiceDTO invoiceDTO;

    public String getInvoiceUUID() {
        return invoiceUUID;
    }

    public void setInvoiceUUID(String invoiceUUID) {
        this.invoiceUUID = invoiceUUID;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public boolean isSystemSync() {
        return systemSync;
    }

    public void setSystemSync(boolean systemSync) {
        this.systemSync = systemSync;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public InvoiceDTO getInvoiceDTO() {
        return invoiceDTO;
    }

    public void setInvoiceDTO(InvoiceDTO invoiceDTO) {
        this.invoiceDTO = invoiceDTO;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "SyncCloudInvoiceRequest(super=" + super.toString() + ", invoiceUUID=" + getInvoiceUUID() + ", orderNo=" + getOrderNo() + ", orderId=" + getOrderId() + ", cloudOrderNo=" + getCloudOrderNo() + ", systemSync=" + isSystemSync() + ", invoiceDTO=" + getInvoiceDTO() + ")";
    }
}
