/*
 * Common base for cart requests, adding a cart id and booking order number to BaseRequest;
 * subclasses leave these fields out of their equality checks.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ShopBookCartBaseReq extends BaseRequest {

    private String cartId;

    private String bookingOrderNo;

}
