package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * @Description: 退货商品DTO
 */
@Getter
@Setter
public class RefundOrderItemDTO extends BaseDTO {

    /**
     * 退货商品ID
     */
    private String refundItemId;

    /**
     * 退货商品数量
     */
    private BigDecimal refundItemCount;

    /**
     * 返还库存数量
     */
    private Integer refundStockCount;
}
