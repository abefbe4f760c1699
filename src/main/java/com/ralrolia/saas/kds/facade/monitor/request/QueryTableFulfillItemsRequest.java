/*
 * Request for the table dynamics query: a station id, string flags for showing empty tables and
 * combos, and a sort type.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryTableFulfillItemsRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
    private String showEmptyTableFlag;
    private String sortType;
    private String showComboFlag;
}
