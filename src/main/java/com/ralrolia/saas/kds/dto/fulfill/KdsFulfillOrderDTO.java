/*
 * Lombok data bean with an order id, a fulfill code and a nullable diner count.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

@Data
public class KdsFulfillOrderDTO {
    private String orderId;
    private String fulfillCode;
    private Integer dinnerNum;
}
