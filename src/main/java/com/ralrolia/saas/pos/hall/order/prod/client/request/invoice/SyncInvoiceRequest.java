/*
 * Carries an order number, an order id, a cloud order number and an invoice UUID, with accessors
 * plus value-based equals and hashCode. Two requests are equal when all four strings match, nulls
 * included, so they behave as values in hash-based collections.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SyncInvoiceRequest extends BaseRequest {
    private String orderNo;
    private String orderId;
    private String cloudOrderNo;
    private String invoiceUUID;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public String getInvoiceUUID() {
        return invoiceUUID;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public void setInvoiceUUID(String invoiceUUID) {
        this.invoiceUUID = invoiceUUID;
    }

    /**
     * Compares only the four fields of this class, so state held by BaseRequest plays no part.
     * canEqual runs on the other object, so a subclass that overrides it can refuse equality in
     * both directions.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyncInvoiceRequest)) {
            return false;
        }
        SyncInvoiceRequest other = (SyncInvoiceRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$orderNo = getOrderNo(), other$orderNo = other.getOrderNo();
        // Null-safe check: two nulls count as equal, a null against a value does not, and
        // otherwise String equals decides.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        Object this$orderId = getOrderId(), other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$cloudOrderNo = getCloudOrderNo(), other$cloudOrderNo = other.getCloudOrderNo();
        if (this$cloudOrderNo == null ? other$cloudOrderNo != null : !this$cloudOrderNo.equals(other$cloudOrderNo)) {
            return false;
        }
        Object this$invoiceUUID = getInvoiceUUID(), other$invoiceUUID = other.getInvoiceUUID();
        if (this$invoiceUUID == null ? other$invoiceUUID != null : !this$invoiceUUID.equals(other$invoiceUUID)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields would override it
     * to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SyncInvoiceRequest;
    }

    /**
     * Mixes the fields in the same order as equals, with multiplier 59 and 43 for null, so equal
     * requests get equal hashes. With all four fields null: 1*59+43=102, 102*59+43=6061,
     * 6061*59+43=357642, 357642*59+43=21100921.
     */
    public int hashCode() {
        int result = 1;
        Object $orderNo = getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $orderId = getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $cloudOrderNo = getCloudOrderNo();
        result = result * 59 + ($cloudOrderNo == null ? 43 : $cloudOrderNo.hashCode());
        Object $invoiceUUID = getInvoiceUUID();
        return result * 59 + ($invoiceUUID == null ? 43 : $invoiceUUID.hashCode());
    }

    public String toString() {
        return "SyncInvoiceRequest(super=" + super.toString() + ", orderNo=" + getOrderNo() + ", orderId=" + getOrderId() + ", cloudOrderNo=" + getCloudOrderNo() + ", invoiceUUID=" + getInvoiceUUID() + ")";
    }
}
