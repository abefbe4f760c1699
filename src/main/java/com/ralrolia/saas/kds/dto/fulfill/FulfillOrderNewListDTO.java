package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**订单列表
 *
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillOrderNewListDTO {
    /**
     * kds单集合
     */
    private List<FulfillOrderNewDTO> fulfillOrders;
}
