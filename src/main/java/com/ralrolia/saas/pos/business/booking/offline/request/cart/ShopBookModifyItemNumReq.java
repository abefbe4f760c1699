/*
 * Request data for changing a cart item's quantity, with both amounts held as BigDecimal so
 * fractional values fit.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Equality compares only the three fields declared here and ignores the inherited cart and booking
 * ids.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ShopBookModifyItemNumReq extends ShopBookCartBaseReq {

    private String cartItemId;

    private BigDecimal itemNum;

    private BigDecimal orderUnitNum;
}
