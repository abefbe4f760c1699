/*
 * Carries a station, a decimal quantity and a list of task flow ids for one order.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class StrokeItemRequest extends OprOrderRequest {

    private Long stationId;

    private BigDecimal num;

    private List<String> taskFlowIds;

}
