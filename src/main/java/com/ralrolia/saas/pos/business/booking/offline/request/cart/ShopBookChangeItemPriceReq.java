/*
 * Request for changing the unit price of one cart item, naming the cart item, its SKU ID and the
 * adjusted price as a Long.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class ShopBookChangeItemPriceReq extends ShopBookCartBaseReq {

    /**
     * 操作的购物车项ID
     */
    private String cartItemId;

    /**
     * 商品skuId
     */
    private String skuId;

    /**
     * 调整后的商品单价
     */
    private Long changePrice;
}
