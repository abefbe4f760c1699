package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.kitchen.print.dto.delivery.FulfillOrderDetailDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 按取餐码查询履约订单的响应实体
 */
@Getter
@Setter
public class QueryFulfillOrderByMealCodeResponse {
    
    /**
     * 业务唯一id
     */
    @OpenField
    private String bizId;
    
    /**
     * 关联订单列表
     */
    @OpenField
    private List<FulfillOrderDetailDTO> relateOrderList;
}
