/*
 * Request for saving a shop booking cart; it declares no fields of its own and relies on the
 * common cart fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class ShopBookCartSaveReq extends ShopBookCartBaseReq {
}
