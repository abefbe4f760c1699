/*
 * Carries a station id and a bar code for a batch operation.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StrokeItemByCodeRequest extends OprBatchOrderRequest {
    private Long stationId;
    private String barCode;
}
