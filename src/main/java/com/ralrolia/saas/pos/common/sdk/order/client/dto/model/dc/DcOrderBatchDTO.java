package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderBatchDTO;
import lombok.Data;

import java.util.List;

/**
 * 下单批次：批次信息及批次下的商品行
 */
@Data
public class DcOrderBatchDTO {

    /**
     * 批次信息
     */
    private PosOrderBatchDTO orderBatch;

    /**
     * 批次下的商品行
     */
    private List<PosOrderItemDTO> orderItemList;

    /**
     * 是否配餐（履约）批次
     */
    private boolean hasFulfillBatch;
}
