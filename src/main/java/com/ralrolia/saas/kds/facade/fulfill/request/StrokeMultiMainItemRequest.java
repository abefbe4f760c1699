/*
 * Carries a station, one kitchen order item id and a decimal quantity for one order.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class StrokeMultiMainItemRequest extends OprOrderRequest {
    private Long stationId;
    private BigDecimal num;
    private String kitchenOrderItemId;

}
