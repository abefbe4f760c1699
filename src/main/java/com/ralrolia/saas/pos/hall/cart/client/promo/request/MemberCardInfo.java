/*
 * Mutable request holder pairing a card id with its promotion list, using Lombok accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class MemberCardInfo {
    private String cardId;

    private List<MemberCardPromotionInfo> promotionList;
}
