/*
 * A cancel event giving the upstream voucher ID and a kitchen-print flag.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CancelDTO extends BaseMessageDTO {
    /**
     * 上游的唯一核销凭证主键ID
     */
    private String orderId;

    /**
     * 是否厨打标识
     */
    private boolean kitchenFlag;
}
