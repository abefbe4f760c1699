/*
 * Response holding a total order count beside a second order count.
 */
package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

@Data
public class PickMealAllResult {

    private Integer totalOrderCount;

    private Integer orderCount;
}
