/*
 * Lombok @Data bean for a cart item, whose Boolean matchResult stays null until set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoAssociateItemDTO {
    private String cartItemId;
    private String itemName;
    private String itemType;
    private String itemId;
    private String skuId;

    private Boolean matchResult;
}
