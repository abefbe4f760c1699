package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 订单产品数据
 */

@Getter
@Setter
public class OrderFulfillDTO {

    /**
     * 订单产品集
     */
    private List<FulfillOrderBatchDTO> orderFulfillItems;

}
