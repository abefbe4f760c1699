/*
 * Links a custom coupon to one dish and SKU, with a per-store quantity limit; Lombok generates the
 * accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

@Data
public class CustomCouponMappingDishDTO {

    //菜品类型
    private String dishType;

    //菜品id
    private String dishId;

    //菜品skuId
    private String skuId;

    //单店菜品数量限制
    private Integer dishNumber;

}
