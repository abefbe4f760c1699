/*
 * Carries one config query DTO on top of the base IoT request for the single-code config lookup;
 * the query is null until set.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigQueryDTO;

public class KposBizConfigQueryRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1;
    /**
     * 查询对象.
     */
    private KposBizConfigQueryDTO query;

    public KposBizConfigQueryDTO getQuery() {
        return query;
    }

    public void setQuery(KposBizConfigQueryDTO query) {
        this.query = query;
    }
}
