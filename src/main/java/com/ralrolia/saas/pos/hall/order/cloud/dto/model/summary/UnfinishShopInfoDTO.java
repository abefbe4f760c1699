/*
 * Holds a shop's to-be-completed order amount and order count, with Lombok accessors, and extends
 * the SDK ToString base class.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.summary;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class UnfinishShopInfoDTO extends ToString {
    /**
     * 待完成订单金额
     */
    private BigDecimal toBeCompletedAmount;
    /**
     * 待完成订单数
     */
    private Long toBeCompletedCount;
}
