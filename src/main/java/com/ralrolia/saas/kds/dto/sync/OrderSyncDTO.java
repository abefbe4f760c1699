/*
 * Carries one order's id, a KDS order version and the order content as a string, through plain
 * getters and setters that check nothing.
 */
package com.ralrolia.saas.kds.dto.sync;

public class OrderSyncDTO {

    private String orderId;

    /**
     * A boxed Long, so an unset version stays null rather than zero.
     */
    private Long kdsOrderVersion;

    private String content;

    public String getOrderId() {
        return orderId;
    }

    public Long getKdsOrderVersion() {
        return kdsOrderVersion;
    }

    public String getContent() {
        return content;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setKdsOrderVersion(Long kdsOrderVersion) {
        this.kdsOrderVersion = kdsOrderVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The output starts with Object's toString, so two instances with equal fields still print
     * different identity hashes.
     */
    @Override
    public String toString() {
        return "OrderSyncDTO(super=" + super.toString() + ", orderId=" + this.getOrderId() + ", kdsOrderVersion=" + this.getKdsOrderVersion() + ", content=" + this.getContent() + ")";
    }
}
