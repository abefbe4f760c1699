/*
 * Carries the outcome of a payment submission: pay, order and detail identifiers plus flags about
 * completion.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.result;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class PayResultDTO {
    private String payId;

    private String orderId;

    private String orderNo;

    @Deprecated
    private List<String> payDetailIds;

    private List<PayDetailDTO> payDetailDTOS;

    private Boolean allOnlinePaid;

    @Deprecated
    private String qrCode;

    /**
     * Boxed flags stay null when unset, while allPaid is primitive and defaults to false; Lombok
     * names their getters getIsZeroPay and isAllPaid.
     */
    private Boolean isZeroPay;
    /**
     * 判断本次支付(提交动作)后，当前payId下是否全部支付完成
     */
    private boolean allPaid;
}
