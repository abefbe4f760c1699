/*
 * Query holder pairing a numeric shop id with a sub-order number string.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class ShopOrderQueryDTO {

    private Long outShopId;

    private String subOrderNo;
}
