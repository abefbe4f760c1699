/*
 * Request for emptying a shop booking cart; it adds no fields, so only the inherited common cart
 * fields are sent.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class ShopBookCartEmptyReq extends ShopBookCartBaseReq {


}
