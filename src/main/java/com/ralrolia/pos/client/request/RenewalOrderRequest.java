/*
 * Carries a shop id and sub-order number; Lombok's @Data generates the accessors.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class RenewalOrderRequest {

    private Long shopId;

    private String subOrderNo;

}
