/*
 * Carries a scanned code and a monitor station id for a batch operation.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

@Data
public class StrokeByScanCodeOnMonitorStationRequest extends OprBatchOrderRequest {

    private String code;

    private Long monitorStationId;
}
