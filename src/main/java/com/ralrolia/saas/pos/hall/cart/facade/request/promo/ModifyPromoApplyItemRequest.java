/*
 * Request body naming a promotion, its sub-type and the set of cart item ids it should apply to.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Set;

/**
 * callSuper is not set, so the generated equals and hashCode ignore the base request's fields.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ModifyPromoApplyItemRequest extends CartBaseRequest {
    private String promotionId;
    private String subPromoType;
    private Set<String> assignApplyCartItemIds;
}
