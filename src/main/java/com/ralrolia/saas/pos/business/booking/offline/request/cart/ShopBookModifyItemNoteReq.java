/*
 * Carries a new list of note strings for one cart item, naming the item, its parent item and its
 * SKU, alongside the cart and booking ids inherited from the base request.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ShopBookModifyItemNoteReq extends ShopBookCartBaseReq {

    private String cartItemId;

    private String parentCartItemId;

    private String skuId;

    private List<String> cartItemNoteList;
}
