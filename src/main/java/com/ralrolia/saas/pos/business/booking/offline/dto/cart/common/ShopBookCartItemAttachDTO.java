/*
 * One attachment on a cart item, linked by item ids, with its unit and total fees and group
 * details.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.Data;

@Data
public class ShopBookCartItemAttachDTO {

    private String cartItemId;

    private String  parentCartItemId;

    private String attachId;

    private String attachName;

    private Long attachFee;

    private Long attachTotalFee;

    private String cookAttachGroupId;

    private String attachGroupName;

    private String priceChangedFlag;

}
