/*
 * Links a coupon to a dish item and SKU with quantity and type codes; Lombok generates getters,
 * setters and toString only.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CouponDishMappingDTO {

    private String itemId;

    private String skuId;

    private Integer itemNum;

    private Integer mappingType;

    private Integer dishType;

    private String itemType;

    private String skuName;

}
