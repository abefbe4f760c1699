/*
 * Adds only a parent cart item id to the inherited cart item save fields, with Lombok supplying
 * accessors.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartItemSaveReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ShopBookModifyItemReq extends ShopBookCartItemSaveReq {

    private String parentCartItemId;
}
