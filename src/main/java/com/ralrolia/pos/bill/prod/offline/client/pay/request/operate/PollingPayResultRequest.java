/*
 * Bundles the state for one poll of a payment result: a PayOnlineTaskDTO, a CloudPayResultDTO, the
 * order id and an ignoreStatus flag that starts as FALSE. Its equals and hashCode run over exactly
 * these four fields and skip everything inherited from BaseRequest, so two requests differing only
 * in base fields compare equal and hash alike. Its toString, by contrast, does include
 * super.toString().
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudPayResultDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayOnlineTaskDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PollingPayResultRequest extends BaseRequest {
    private PayOnlineTaskDTO payOnlineTaskDTO;
    private CloudPayResultDTO payResultDTO;
    private String orderId;

    /**
     * Starts as Boolean.FALSE rather than null, but the setter accepts null, and equals and
     * hashCode treat null as a value of its own.
     */
    Boolean ignoreStatus = Boolean.FALSE;

    public PayOnlineTaskDTO getPayOnlineTaskDTO() {
        return payOnlineTaskDTO;
    }

    public CloudPayResultDTO getPayResultDTO() {
        return payResultDTO;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getIgnoreStatus() {
        return ignoreStatus;
    }

    public void setPayOnlineTaskDTO(PayOnlineTaskDTO payOnlineTaskDTO) {
        this.payOnlineTaskDTO = payOnlineTaskDTO;
    }

    public void setPayResultDTO(CloudPayResultDTO payResultDTO) {
        this.payResultDTO = payResultDTO;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setIgnoreStatus(Boolean ignoreStatus) {
        this.ignoreStatus = ignoreStatus;
    }

    /**
     * Checks ignoreStatus first, then the task, the result DTO and the order id, and returns false
     * at the first mismatch; two nulls count as a match.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PollingPayResultRequest)) return false;
        PollingPayResultRequest other = (PollingPayResultRequest) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse to equal a
        // plain instance, so a.equals(b) and b.equals(a) stay in step.
        if (!other.canEqual((Object) this)) return false;
        Object this$ignoreStatus = this.getIgnoreStatus();
        Object other$ignoreStatus = other.getIgnoreStatus();
        if (this$ignoreStatus == null ? other$ignoreStatus != null : !this$ignoreStatus.equals(other$ignoreStatus))
            return false;
        Object this$payOnlineTaskDTO = this.getPayOnlineTaskDTO();
        Object other$payOnlineTaskDTO = other.getPayOnlineTaskDTO();
        if (this$payOnlineTaskDTO == null ? other$payOnlineTaskDTO != null : !this$payOnlineTaskDTO.equals(other$payOnlineTaskDTO))
            return false;
        Object this$payResultDTO = this.getPayResultDTO();
        Object other$payResultDTO = other.getPayResultDTO();
        if (this$payResultDTO == null ? other$payResultDTO != null : !this$payResultDTO.equals(other$payResultDTO))
            return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PollingPayResultRequest;
    }

    /**
     * Folds the four fields in the same order as equals, each step being result*59 plus the
     * field's hash, or 43 when it is null. With the defaults (ignoreStatus FALSE, hash 1237, the
     * rest null) this goes 1296, 76507, 4513956, 266323447. Larger values wrap silently in int
     * arithmetic.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $ignoreStatus = this.getIgnoreStatus();
        result = result * PRIME + ($ignoreStatus == null ? 43 : $ignoreStatus.hashCode());
        Object $payOnlineTaskDTO = this.getPayOnlineTaskDTO();
        result = result * PRIME + ($payOnlineTaskDTO == null ? 43 : $payOnlineTaskDTO.hashCode());
        Object $payResultDTO = this.getPayResultDTO();
        result = result * PRIME + ($payResultDTO == null ? 43 : $payResultDTO.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        return result;
    }

    /**
     * Field order here differs from equals, which affects only the printed text, not equality.
     */
    public String toString() {
        return "PollingPayResultRequest(super=" + super.toString() + ", payOnlineTaskDTO=" + getPayOnlineTaskDTO() + ", payResultDTO=" + getPayResultDTO() + ", orderId=" + getOrderId() + ", ignoreStatus=" + getIgnoreStatus() + ")";
    }
}
