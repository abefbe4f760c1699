/*
 * Holds search filters: one station, several stall ids, type and view-type strings, and a Boolean
 * flag that stays null when the caller leaves it unset.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class SearchTipRequest extends BaseRequest {
    private Long stationId;
    private List<Long> stallIds;
    private String type;
    private String viewType;

    private Boolean containUnMake;
}
