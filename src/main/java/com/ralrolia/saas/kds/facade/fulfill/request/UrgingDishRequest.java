/*
 * Carries the kitchen order item ids for a batch urging-dish operation.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

import java.util.List;

@Data
public class UrgingDishRequest extends OprBatchOrderRequest {

    private List<String> kitchenOrderItemId;
}
