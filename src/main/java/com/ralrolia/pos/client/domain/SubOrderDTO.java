/*
 * Plain sub-order record; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class SubOrderDTO {

    /**
     * 子订单号
     */
    private String subDeliveryNo;

    private String outShopId;

    private Boolean status;
}
