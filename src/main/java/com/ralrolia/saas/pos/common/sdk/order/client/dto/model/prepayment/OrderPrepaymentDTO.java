package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment;

import lombok.Data;

/**
 * 订单预付款
 */
@Data
public class OrderPrepaymentDTO {

    /**
     * 是否有效，见 PrepaymentStatusEnum
     */
    private Integer enable;

    /**
     * 预付金额(单位：分)
     */
    private Long prepaymentFee;
}
