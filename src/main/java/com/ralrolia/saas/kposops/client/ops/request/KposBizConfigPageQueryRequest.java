/*
 * Wraps a page query DTO in the common IoT base request for the paged config query; the query
 * stays null until setQuery is called.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigPageQueryDTO;

public class KposBizConfigPageQueryRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1;
    /**
     * 查询对象.
     */
    private KposBizConfigPageQueryDTO query;

    public KposBizConfigPageQueryDTO getQuery() {
        return query;
    }

    public void setQuery(KposBizConfigPageQueryDTO query) {
        this.query = query;
    }
}
