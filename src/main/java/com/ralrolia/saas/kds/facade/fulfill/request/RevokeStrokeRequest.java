/*
 * Carries a station, a revoke type, a record id, and lists of order item ids and task flow ids for
 * a batch revoke operation.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class RevokeStrokeRequest extends OprBatchOrderRequest {

    private Long stationId;

    private String revokeType;

    /**
     * record id
     */
    private String recordId;

    /**
     * order item list
     */
    private List<String> orderItemIds;

    /**
     * task flow list
     */
    private List<String> taskFlowDetailIds;


}
