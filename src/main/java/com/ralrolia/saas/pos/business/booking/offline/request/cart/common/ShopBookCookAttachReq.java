/*
 * One chosen cooking attachment, with an optional price change: changeTargetPrice holds the price
 * after the change that priceChangedFlag marks.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import lombok.Data;

@Data
public class ShopBookCookAttachReq {

    /**
     * 配菜id
     */
    private String cookAttachId;

    /**
     * 价格变更标识
     */
    private String priceChangedFlag;

    /**
     * 变更后价格
     */
    private Long changeTargetPrice;

}
