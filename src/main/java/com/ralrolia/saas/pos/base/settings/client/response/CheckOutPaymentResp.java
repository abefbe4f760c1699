/*
 * Describes checkout payment options: a list of payment modes, two flags and a custom sort string.
 * The flags are primitives that start false, so an unset response reports both features off. The
 * list and the sort string start as null.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import java.util.List;

public class CheckOutPaymentResp {

    private List<PaymentModeResp> paymentModeList;

    /**
     * This is set to false explicitly, which matches the primitive default; it is read through the
     * bean-style isAggPaySwitch getter.
     */
    private boolean aggPaySwitch = false;

    private boolean mergeCustom = false;

    private String customSort;

    public List<PaymentModeResp> getPaymentModeList() {
        return paymentModeList;
    }

    public void setPaymentModeList(List<PaymentModeResp> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }

    public boolean isAggPaySwitch() {
        return aggPaySwitch;
    }

    public void setAggPaySwitch(boolean aggPaySwitch) {
        this.aggPaySwitch = aggPaySwitch;
    }

    public boolean isMergeCustom() {
        return mergeCustom;
    }

    public void setMergeCustom(boolean mergeCustom) {
        this.mergeCustom = mergeCustom;
    }

    public String getCustomSort() {
        return customSort;
    }

    public void setCustomSort(String customSort) {
        this.customSort = customSort;
    }
}
