/*
 * Extends BasePayRequest with refund entries, a paid flag and an auto-checkout switch.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QrPayRequest extends BasePayRequest {
    private List<PayRefundDTO> payRefundDTOList;
    private String isPaid;

    private boolean autoCheckout;
}
