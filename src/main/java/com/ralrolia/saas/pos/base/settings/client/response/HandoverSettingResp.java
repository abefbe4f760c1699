/*
 * Holds three handover settings: a boxed autoClean flag and the handoverType and orderBelong
 * strings. All three start null, and the plain accessors pass values through without validating
 * the strings.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class HandoverSettingResp {
    private Boolean autoClean;
    private String handoverType;
    private String orderBelong;

    public Boolean getAutoClean() {
        return autoClean;
    }

    public void setAutoClean(Boolean autoClean) {
        this.autoClean = autoClean;
    }

    public String getHandoverType() {
        return handoverType;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    public String getOrderBelong() {
        return orderBelong;
    }

    public void setOrderBelong(String orderBelong) {
        this.orderBelong = orderBelong;
    }
}
