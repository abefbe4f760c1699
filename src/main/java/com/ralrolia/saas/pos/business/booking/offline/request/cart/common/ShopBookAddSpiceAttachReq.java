/*
 * One attachment entry: a child SKU id and its quantity, kept as BigDecimal.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ShopBookAddSpiceAttachReq {

    private String childSkuId;

    private BigDecimal childNum;
}
