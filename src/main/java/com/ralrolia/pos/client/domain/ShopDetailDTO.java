/*
 * Shop summary holder for which Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

@Data
public class ShopDetailDTO {

    private Long shopId;

    private Long outShopId;

    private String shopName;

    private Date shopCreateTime;

}
