/*
 * A Lombok @Data bean holding an order id, fulfill code and diner count.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

@Data
public class KdsFulfillOrderModel {

    private String orderId;

    private String fulfillCode;

    private Integer dinnerNum;

}
