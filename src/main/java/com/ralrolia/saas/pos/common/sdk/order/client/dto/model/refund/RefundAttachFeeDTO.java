package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;

/**
 * 退款退附加费Request
 */
@Setter
@Getter
@Deprecated
public class RefundAttachFeeDTO extends BaseDTO {

    /**
     * 订单附加费ID
     */
    private String refundAttachId;
}
