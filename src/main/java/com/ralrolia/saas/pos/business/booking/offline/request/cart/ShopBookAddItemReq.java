/*
 * Request for adding an item to the shop booking cart.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartItemSaveReq;
import lombok.Data;
import lombok.ToString;

/**
 * Declares no fields; callSuper makes toString include the inherited item fields.
 */
@Data
@ToString(callSuper = true)
public class ShopBookAddItemReq extends ShopBookCartItemSaveReq {

}
