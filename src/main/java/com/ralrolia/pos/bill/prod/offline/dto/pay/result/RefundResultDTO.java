/*
 * Groups the outcome of a refund request for one order and payment, with per-refund details, the
 * refund ids involved and an overall status string.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.result;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class RefundResultDTO {

    private String orderId;

    private String payId;

    /**
     * 每一个退款主动作对应参与退款的细项。
     */
    private List<RefundResultDetailDTO> refundDetails;

    /**
     * 参与退款的refundId
     */
    private List<String> refundIds;

    private String totalRefundStatus;

}
