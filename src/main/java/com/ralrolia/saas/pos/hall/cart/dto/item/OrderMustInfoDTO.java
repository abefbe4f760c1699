package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 点餐必点码信息
 */
@Data
public class OrderMustInfoDTO {

    /**
     * 实际满足的必点码
     */
    private List<OrderMustPlanDTO> orderMustPlans;

    /**
     * 已触发但未满足的
     */
    private Set<String> triggeredCartItemIds;

}
