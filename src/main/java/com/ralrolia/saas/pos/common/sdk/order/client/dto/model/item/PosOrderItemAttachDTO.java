package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 订单商品行附加项（做法、属性等）
 */
@Data
public class PosOrderItemAttachDTO {

    /**
     * 附加项唯一标识
     */
    private String attachUuid;

    /**
     * 附加项总数量
     */
    private BigDecimal attachNum;

    /**
     * 单份商品的附加项数量
     */
    private BigDecimal singleItemAttachNum;
}
