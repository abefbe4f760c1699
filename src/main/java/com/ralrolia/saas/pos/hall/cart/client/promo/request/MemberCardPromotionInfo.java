/*
 * Mutable holder for one promotion id, with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MemberCardPromotionInfo {
    private String promotionId;

}
