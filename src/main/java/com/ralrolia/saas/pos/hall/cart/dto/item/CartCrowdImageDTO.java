package com.ralrolia.saas.pos.hall.cart.dto.item;

import lombok.Data;

/**
 * 用餐人圈人信息
 */
@Data
public class CartCrowdImageDTO {
    /**
     * 人群code
     */
    private String crowdTypeCode;
    /**
     * 人群名称
     */
    private String crowdTypeName;
    /**
     * 人群数量
     */
    private Integer dinerNumber;

}
