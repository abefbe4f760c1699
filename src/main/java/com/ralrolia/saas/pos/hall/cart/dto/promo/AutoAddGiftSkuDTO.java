/*
 * Lombok @Data pair of a SKU id and its BigDecimal item quantity.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AutoAddGiftSkuDTO {

    private String skuId;
    private BigDecimal itemNum;
}
