/*
 * Returns the handover orders for a time-based query in two separate lists. One list holds pay
 * orders and the other holds refund orders, and both use HandOverPosMemberOrderDTO.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import java.util.List;

public class HandOverQueryByTimeResponse {

    /**
     * Both lists start null and are stored exactly as passed. A caller that iterates them needs a
     * null check for the case where no setter was called.
     */
    private List<HandOverPosMemberOrderDTO> payPosMemberOrderDTOS;

    private List<HandOverPosMemberOrderDTO> refundPosMemberOrderDTOS;

    public List<HandOverPosMemberOrderDTO> getPayPosMemberOrderDTOS() {
        return payPosMemberOrderDTOS;
    }

    public void setPayPosMemberOrderDTOS(List<HandOverPosMemberOrderDTO> payPosMemberOrderDTOS) {
        this.payPosMemberOrderDTOS = payPosMemberOrderDTOS;
    }

    public List<HandOverPosMemberOrderDTO> getRefundPosMemberOrderDTOS() {
        return refundPosMemberOrderDTOS;
    }

    public void setRefundPosMemberOrderDTOS(List<HandOverPosMemberOrderDTO> refundPosMemberOrderDTOS) {
        this.refundPosMemberOrderDTOS = refundPosMemberOrderDTOS;
    }
}
